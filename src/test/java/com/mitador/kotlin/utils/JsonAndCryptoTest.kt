/*
 * JsonUtils.getModel must parse both plain JSON and its Base64 form into Reply, and must give null
 * for malformed text. getJsonFromBase64 must turn URL-safe Base64 back into the same JSON.
 * AESUtils.init sets shared state from two 16-character strings and a flag. With the flag true,
 * encrypt and decrypt must round-trip and decrypt must return non-hex text unchanged. With it
 * false, encrypt must return its input.
 */
package com.mitador.kotlin.utils

import android.app.Application
import android.util.Base64
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JsonAndCryptoTest {

    /**
     * A data class, so assertEquals compares the parsed fields rather than identity.
     */
    data class Reply(val status: Boolean, val message: String?, val count: Int)

    @Test
    fun jsonUtilsReadsPlainAndBase64JsonAndGivesNullForGarbage() {
        val json = """{"status":true,"message":"ok","count":3}"""
        /**
         * NO_WRAP keeps the encoding on one line, with no trailing newline.
         */
        val base64 = Base64.encodeToString(json.toByteArray(), Base64.NO_WRAP)

        assertEquals(Reply(true, "ok", 3), JsonUtils.getModel(json, Reply::class.java))
        assertEquals(Reply(true, "ok", 3), JsonUtils.getModel(base64, Reply::class.java))
        /**
         * URL_SAFE without NO_WRAP ends the text with a newline, which getJsonFromBase64 must
         * tolerate.
         */
        assertEquals(json, JsonUtils.getJsonFromBase64(Base64.encodeToString(json.toByteArray(), Base64.URL_SAFE)))
        /**
         * A truncated array, which fails to parse into Reply and must yield null rather than
         * throw.
         */
        assertNull(JsonUtils.getModel("[1,2", Reply::class.java))
    }

    @Test
    fun aesRoundTripsWhenEnabledAndPassesTextThroughWhenNot() {
        // init configures AESUtils globally, and the later init call replaces this setting.
        AESUtils.init("0123456789abcdef", "fedcba9876543210", true)
        val cipherText = AESUtils.encrypt("""{"mobile":"9876543210"}""")

        assertNotEquals("""{"mobile":"9876543210"}""", cipherText)
        assertEquals("""{"mobile":"9876543210"}""", AESUtils.decrypt(cipherText))
        // Text that is not hex is not cipher text and comes back unchanged.
        assertEquals("plain", AESUtils.decrypt("plain"))

        AESUtils.init("0123456789abcdef", "fedcba9876543210", false)
        assertEquals("plain", AESUtils.encrypt("plain"))
    }
}
