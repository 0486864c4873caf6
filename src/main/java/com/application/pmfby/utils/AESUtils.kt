/*
 * Converts text to and from hex-encoded AES/CBC/PKCS5Padding ciphertext, using the key and IV
 * strings that DataProvider supplies. decrypt and encrypt read the key material from DataProvider
 * and delegate to decryptAES and encryptAES, which take it as arguments. The two directions treat
 * failure differently: decryption hands back its input unchanged when the key or IV is missing,
 * the input is not hex, or the cipher fails. Encryption passes plaintext through only when the key
 * or IV is missing or encryption is disabled, and throws on any cipher error.
 */
package com.application.pmfby.utils

import com.application.pmfby.core.DataProvider
import com.mitador.kotlin.utils.Utils
import java.nio.charset.StandardCharsets
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object AESUtils {

    /**
     * Writes each byte as two lowercase hex digits, so a negative byte such as -1 becomes "ff"
     * rather than a signed value.
     */
    private fun byteArrayToHexString(bytes: ByteArray) =
        bytes.joinToString("") { "%02x".format(it) }

    /**
     * Turns each pair of hex characters into one byte, for example "3f" gives 3 shl 4 plus 15,
     * which is 63. An odd-length string makes hex[i + 1] run past the end and throw.
     */
    private fun hexStringToByteArray(hex: String): ByteArray {
        val len = hex.length
        val bytes = ByteArray(len / 2)
        var i = 0
        while (i < len) {
            bytes[i / 2] = ((Character.digit(hex[i], 16) shl 4) + Character.digit(
                hex[i + 1], 16
            )).toByte()
            i += 2
        }
        return bytes
    }

    fun decrypt(encryptedText: String): String = decryptAES(
        encryptedText, DataProvider.secretKey, DataProvider.initVector
    )

    fun decryptAES(encryptedText: String, keyString: String?, ivString: String?): String {
        return try {
            // Specify encoding explicitly (typically UTF-8), as strings are text
            if (keyString != null && ivString != null && Utils.isValidHexString(encryptedText)) {
                val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
                // The UTF-8 bytes of the key string become the raw AES key, so they must be 16, 24
                // or 32 bytes long, and the IV must be 16 bytes, or init throws and the catch
                // below applies.
                val keySpec = SecretKeySpec(keyString.toByteArray(Charsets.UTF_8), "AES")
                val ivSpec = IvParameterSpec(ivString.toByteArray(Charsets.UTF_8))

                cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec)
                // Decode the hex encoded ciphertext
                val decodedBytes = hexStringToByteArray(encryptedText)

                // Perform decryption
                val decryptedBytes = cipher.doFinal(decodedBytes)

                // Convert decrypted bytes back to string
                String(decryptedBytes, StandardCharsets.UTF_8) // Specify encoding for safety
            } else {
                // Input that fails the checks is assumed to be plain text and is returned as is.
                encryptedText
            }
        } catch (e: Exception) {
            e.printStackTrace()
            encryptedText // Return original text on error
        }
    }

    fun encrypt(plaintext: String): String = encryptAES(
        plaintext, DataProvider.secretKey, DataProvider.initVector, DataProvider.doEncrypt
    )

    fun encryptAES(
        plaintext: String,
        keyString: String?,
        ivString: String?,
        enabled: Boolean
    ): String {
        return try {
            // Specify encoding explicitly (typically UTF-8)
            if (keyString != null && ivString != null && enabled) {
                val keySpec = SecretKeySpec(keyString.toByteArray(Charsets.UTF_8), "AES")
                val ivSpec = IvParameterSpec(ivString.toByteArray(Charsets.UTF_8))

                val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
                cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec)

                val bytes = cipher.doFinal(plaintext.toByteArray(StandardCharsets.UTF_8)) // Specify encoding for safety
                byteArrayToHexString(bytes)
            } else {
                plaintext
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Failures are wrapped in IllegalStateException, so callers get an exception instead
            // of the plaintext fallback that decryptAES uses.
            throw IllegalStateException("Encryption failed", e)
        }
    }
}
