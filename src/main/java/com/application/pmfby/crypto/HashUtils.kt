/*
 * Turns a password into a lowercase hex string with PBKDF2 over the package's own SHA512Digest.
 * generateHash fixes the salt, iteration count and key length, the String overload encodes both
 * texts as UTF-8, pbkdf2 derives the raw key through BouncyCastle's generator, and toHex renders
 * it. The object holds no state, and the salt is a constant, so the same password always yields
 * the same 128-character result.
 */
package com.application.pmfby.crypto

import org.bouncycastle.crypto.generators.PKCS5S2ParametersGenerator
import org.bouncycastle.crypto.params.KeyParameter
import java.math.BigInteger
import java.security.NoSuchAlgorithmException
import java.security.spec.InvalidKeySpecException

object HashUtils {

    /**
     * Transform string to Hash
     */
    private fun createHash(
        password: String,
        salt: String,
        iterations: Int,
        keyLength: Int
    ): String {
        return createHash(password.toByteArray(), salt.toByteArray(), iterations, keyLength)
    }

    /**
     * Transform byte array to hash
     */
    private fun createHash(
        password: ByteArray,
        salt: ByteArray,
        iterations: Int,
        keyLength: Int
    ): String {
        return toHex(pbkdf2(password, salt, iterations, keyLength))
    }

    private fun pbkdf2(
        password: ByteArray,
        salt: ByteArray,
        iterations: Int,
        bytes: Int
    ): ByteArray {
        val gen = PKCS5S2ParametersGenerator(SHA512Digest())
        gen.init(password, salt, iterations)
        // The generator measures key length in bits, so 64 bytes asks for 512 bits.
        val key = gen.generateDerivedParameters(bytes * 8) as KeyParameter
        return key.key
    }

    @Throws(InvalidKeySpecException::class, NoSuchAlgorithmException::class)
    fun generateHash(password: String): String {
        return createHash(password, "SALT_PLACEHOLDER", 10000, 64)
    }

    /**
     * Byte array to Hex String
     *
     * @return string Hex
     */
    private fun toHex(array: ByteArray): String {
        // Signum 1 reads the bytes as a positive number, so a first byte of 0x80 or more is not
        // taken as negative, but leading zero digits are dropped.
        val bi = BigInteger(1, array)
        val hex = bi.toString(16)
        // A key starting with byte 0x0A prints as "a…" with 127 digits, so 128 - 127 = 1 zero is
        // added back.
        val paddingLength = array.size * 2 - hex.length
        return if (paddingLength > 0) {
            // A padding of 3 gives the format "%03d", which prints 0 as "000".
            String.format("%0" + paddingLength + "d", 0) + hex
        } else {
            hex
        }
    }
}
