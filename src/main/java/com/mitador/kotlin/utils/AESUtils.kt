/*
 * Encrypts strings with AES in CBC mode with PKCS5 padding into lowercase hex, and decrypts such
 * hex back to UTF-8 text. encrypt and decrypt read the key, IV and enabled flag stored by init and
 * hand them to encryptAES and decryptAES, which can also be called with explicit values. Until
 * init supplies a non-null key and IV, both directions return their input unchanged. Decryption
 * falls back to returning its input on failure, while encryption throws.
 */
package com.mitador.kotlin.utils

import java.nio.charset.StandardCharsets
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object AESUtils {

    /**
     * Key and IV are used as the UTF-8 bytes of these strings, so AES needs 16, 24 or 32 key bytes
     * and exactly 16 IV bytes, otherwise cipher.init throws.
     */
    private var keyString: String? = null
    private var ivString: String? = null
    private var enabled = false

    private fun byteArrayToHexString(bytes: ByteArray): String {
        // Each byte becomes two lowercase hex digits, e.g. 10 gives "0a" and -1 gives "ff", so the
        // output is twice the byte count long.
        return bytes.joinToString("") { String.format("%02x", it) }
    }

    private fun hexStringToByteArray(s: String): ByteArray {
        val len = s.length
        val data = ByteArray(len / 2)
        var i = 0
        while (i < len) {
            // High digit shifted left four bits plus low digit: "a5" gives 10*16+5 = 165, stored
            // as the signed byte -91.
            data[i / 2] = ((Character.digit(s[i], 16) shl 4) + Character.digit(s[i + 1], 16)).toByte()
            i += 2
        }
        return data
    }

    fun decrypt(encryptedText: String): String = decryptAES(encryptedText, keyString, ivString)

    fun decryptAES(encryptedText: String, keyString: String?, ivString: String?): String {
        // Input that is not hex, or a missing key or IV, is returned as-is, so values that were
        // never encrypted pass through.
        if (keyString == null || ivString == null || !Utils.isValidHexString(encryptedText)) return encryptedText
        try {
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            val keySpec = SecretKeySpec(keyString.toByteArray(), "AES")
            val ivParamsSpec = IvParameterSpec(ivString.toByteArray())
            cipher.init(Cipher.DECRYPT_MODE, keySpec, ivParamsSpec)
            val encrypted = hexStringToByteArray(encryptedText)
            val decrypted = cipher.doFinal(encrypted)
            return String(decrypted, StandardCharsets.UTF_8)
        } catch (e: Exception) {
            // Any failure, such as a wrong key or bad padding, prints the trace and falls through
            // to return the ciphertext unchanged.
            e.printStackTrace()
        }
        return encryptedText
    }

    fun encrypt(plaintext: String) = encryptAES(plaintext, keyString, ivString, enabled)

    fun encryptAES(
        plaintext: String,
        keyString: String?,
        ivString: String?,
        enabled: Boolean
    ): String {
        // The enabled flag gates only encryption; decryptAES runs whenever key and IV are present.
        if (keyString == null || ivString == null || !enabled) return plaintext
        try {
            val key = SecretKeySpec(keyString.toByteArray(), "AES")
            val iv = IvParameterSpec(ivString.toByteArray())
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            cipher.init(Cipher.ENCRYPT_MODE, key, iv)
            val encryptedBytes: ByteArray = cipher.doFinal(plaintext.toByteArray(StandardCharsets.UTF_8))
            return byteArrayToHexString(encryptedBytes)
        } catch (e: Exception) {
            e.printStackTrace()
            // Failures surface to the caller as IllegalStateException instead of leaking
            // plaintext.
            throw IllegalStateException("Encryption failed", e)
        }
        return plaintext
    }

    /**
     * Replaces all three settings at once; a null key or IV makes both directions pass-through
     * again.
     */
    fun init(keyString: String?, ivString: String?, enabled: Boolean) {
        this.keyString = keyString
        this.ivString = ivString
        this.enabled = enabled
    }
}
