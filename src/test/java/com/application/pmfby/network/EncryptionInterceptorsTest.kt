package com.application.pmfby.network

import com.application.pmfby.core.PmfbyApplication
import com.application.pmfby.utils.AESUtils
import com.mitador.kotlin.utils.SharedPreferencesUtil
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Request bodies go out AES-encrypted as hex with the signed-in user's key; hex replies come back decrypted. */
@RunWith(RobolectricTestRunner::class)
class EncryptionInterceptorsTest {

    private val key = "0123456789abcdef"
    private val iv = "fedcba9876543210"

    @Test
    fun bodiesAreEncryptedOutAndDecryptedIn() {
        SharedPreferencesUtil.save("secret_key", key)
        SharedPreferencesUtil.save("initialization_vector", iv)
        PmfbyApplication.instance.remoteConfig.setRemoteValue("enable_encryption", "true")
        val sent = mutableListOf<String>()
        // the server end: reads what arrives, answers a POST encrypted and a GET in plain text
        val server = Interceptor { chain ->
            val request = chain.request()
            val reply = if (request.method == "POST") {
                val body = EncryptionInterceptor.requestBodyToString(request.body).also { sent += it }
                AESUtils.encryptAES("""{"status":true,"data":${AESUtils.decryptAES(body, key, iv)}}""", key, iv, true)
            } else """{"status":false}"""
            Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(reply.toResponseBody()).build()
        }
        val client = OkHttpClient.Builder().addInterceptor(EncryptionInterceptor(true))
            .addInterceptor(DecryptionInterceptor()).addInterceptor(server).build()

        val post = Request.Builder().url("http://localhost/login").post("""{"mobile":"9876543210"}""".toRequestBody()).build()
        assertEquals("""{"status":true,"data":{"mobile":"9876543210"}}""", client.newCall(post).execute().body!!.string())
        assertNotEquals("""{"mobile":"9876543210"}""", sent.single())
        assertEquals(true, sent.single().matches(Regex("[0-9a-f]+")))

        val get = Request.Builder().url("http://localhost/states").build()
        assertEquals("""{"status":false}""", client.newCall(get).execute().body!!.string())
    }
}
