package com.application.pmfby.core

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import com.application.pmfby.BuildConfig
import java.math.BigInteger
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import javax.crypto.KeyGenerator
import javax.crypto.Mac
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec

object HashGenerator {
    private const val ALGORITHM = "HmacSHA256"

    /**
     * Converts a byte array to a hexadecimal string.
     * Params: array - The byte array to convert.
     * Returns: The hex-encoded string.
     */
    private fun toHex(array: ByteArray?): String {
        // Signum 1 reads the bytes as unsigned, so a leading byte of 0x80 or more never yields a
        // minus sign.
        val bi = BigInteger(1, array)
        val hex = bi.toString(16)
        // toString(16) drops leading zeros; this is how many to restore for two hex digits per
        // byte.
        val paddingLength = ((array?.size ?: 1) * 2) - hex.length
        if (paddingLength > 0) {
            // Bytes {0x00, 0x0f} give "f", padding 4 - 1 = 3, and "%03d" gives "000", so "000f".
            return String.format("%0" + paddingLength + "d", 0) + hex
        } else {
            return hex
        }
    }

    /**
     * Generates an HMAC-SHA256 key in the Android keystore and returns its encoded form as hex.
     * Params: password - The password to hash.
     * Returns: The generated hex-encoded hash string.
     */
    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        NoSuchProviderException::class
    )
    fun generateHash(password: String): String {
        val salt = "SALT_PLACEHOLDER".toByteArray(Charsets.UTF_8)

        val factory = SecretKeyFactory.getInstance(ALGORITHM)
        val spec = PBEKeySpec(password.toCharArray(), salt, BuildConfig.ITERATIONS, BuildConfig.KEY_LENGTH)

        val keyGenerator =
            KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_HMAC_SHA256, "AndroidKeyStore")

        // The fixed alias makes each call generate a new key under the same keystore entry.
        keyGenerator.init(
            KeyGenParameterSpec.Builder(
                "key2",
                KeyProperties.PURPOSE_SIGN
            ).build()
        )

        val key = keyGenerator.generateKey()

        val mac = Mac.getInstance(ALGORITHM)
        mac.init(key)
        val hash = key.encoded
        return toHex(hash)
    }
}
