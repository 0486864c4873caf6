/*
 * Recomputes the expected hash with the JDK's PBKDF2WithHmacSHA512, using the same salt bytes,
 * 10000 iterations and a 512-bit key. It formats the result as lowercase hex and requires
 * HashUtils.generateHash to match, including for an empty password.
 */
package com.application.pmfby.crypto

import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec
import org.junit.Assert.assertEquals
import org.junit.Test

/** The password hash sent at sign-in: PBKDF2 over the app's own SHA-512 digest. */
class HashUtilsTest {

    @Test
    fun hashIsPbkdf2WithHmacSha512() {
        for (password in listOf("Secret@123", "")) {
            val spec = PBEKeySpec(password.toCharArray(), "SALT_PLACEHOLDER".toByteArray(), 10000, 512)
            val expected = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA512").generateSecret(spec).encoded
                .joinToString("") { "%02x".format(it) }
            assertEquals(expected, HashUtils.generateHash(password))
        }
    }
}
