/*
 * Starts a MockWebServer on loopback before each test, points HttpService at it, and records every
 * request it receives in hits. Each reply carries a Date header one hour ahead of the local clock
 * and "no-cache". /file.pdf returns 50,000 patterned bytes, /login returns hex text, and any other
 * path returns JSON echoing that path. The tests send calls through HttpService, its one-hour and
 * offline cache services, ProgressiveRequestBody and PRDownloader. awaitMain then turns the main
 * looper until a callback reports. NETWORK_AVAILABLE and ACCESS_TOKEN are shared state, so each
 * test's setup and teardown resets them.
 */
package com.mitador.kotlin.network

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.mitador.kotlin.core.ElegantApplication
import com.mitador.kotlin.core.LibConstants
import com.mitador.kotlin.downloader.Error
import com.mitador.kotlin.downloader.OnDownloadListener
import com.mitador.kotlin.downloader.PRDownloader
import com.mitador.kotlin.utils.CalendarManager
import java.io.File
import java.net.InetAddress
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** HttpService and its cached services against a server on this machine. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ElegantApplication::class)
class HttpServiceTest {

    /**
     * A request body object. The header test expects it to arrive as JSON carrying both fields.
     */
    private class Land(val area: Double, val share: Double)

    /**
     * One request as the server saw it: its encoded path, its headers as multimaps, and its body
     * as UTF-8 text.
     */
    private class Hit(val path: String, val headers: Map<String, List<String>>, val body: String)

    /**
     * The server's threads add to this list while the test thread reads it, so a copy-on-write
     * list keeps iteration consistent.
     */
    private val hits = CopyOnWriteArrayList<Hit>()
    /**
     * One hour in milliseconds, added to every Date header so that clock calibration shows up as a
     * measurable shift.
     */
    private val serverOffsetMillis = 3_600_000L
    private lateinit var server: MockWebServer
    private lateinit var baseUrl: String

    @Before
    fun startServer() {
        server = MockWebServer()
        // A reply served from a client cache never reaches the dispatcher, so the entries in hits
        // count only real network requests.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.requestUrl!!.encodedPath
                // The body is read once here, because reading drains the recorded buffer.
                hits.add(Hit(path, request.headers.toMultimap(), request.body.readUtf8()))
                // A new formatter is built on each request because SimpleDateFormat is not
                // thread-safe. The pattern and GMT zone give an HTTP date such as "Mon, 01 Jan
                // 2024 10:00:00 GMT".
                val dateFormat = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US)
                dateFormat.timeZone = TimeZone.getTimeZone("GMT")
                val response = MockResponse()
                    .setHeader("Date", dateFormat.format(Date(System.currentTimeMillis() + serverOffsetMillis)))
                    .setHeader("Cache-Control", "no-cache")
                // With no-cache from the server, any repeat answered without a hit must come from
                // the client's own cache handling.
                return when (path) {
                    "/file.pdf" -> response.setBody(Buffer().write(ByteArray(50_000) { (it % 251).toByte() }))
                    // An encrypted reply: hex text, which the header service's lenient Gson reads as a string.
                    "/login" -> response.setBody("a1b2c3")
                    else -> response.setBody("""{"status":true,"path":"$path"}""")
                }
            }
        }
        // Port 0 lets the system pick a free port. server.url("/") then gives the base with a
        // trailing slash, so baseUrl + "login" reaches "/login".
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        baseUrl = server.url("/").toString()
        // The cache test switches this flag off, so it is set back on before each test.
        LibConstants.NETWORK_AVAILABLE = true
        HttpService.getInstance().setUp(ApplicationProvider.getApplicationContext(), baseUrl, null)
    }

    @After
    fun stopServer() {
        server.shutdown()
        HttpService.getInstance().ACCESS_TOKEN = null // a static of the app's: no later test sends it
    }

    /**
     * Polls until value() gives a non-null result. Each round first idles the main looper, so
     * callbacks posted there can run, then sleeps 20 ms to let background I/O proceed. With the
     * default 10,000 ms, that is at most about 500 rounds before the AssertionError is thrown.
     */
    private fun <T> awaitMain(timeoutMillis: Long = 10_000, value: () -> T?): T {
        val end = System.currentTimeMillis() + timeoutMillis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    private class Result : Callback<String> {
        @Volatile var response: Response<String>? = null
        override fun onResponse(call: Call<String>, response: Response<String>) { this.response = response }
        override fun onFailure(call: Call<String>, t: Throwable) { t.printStackTrace() }
    }

    /**
     * Hands a fresh Result to the send block and waits on the main looper until a response
     * arrives.
     */
    private fun get(send: (Callback<String>) -> Unit): Response<String> {
        val result = Result()
        send(result)
        return awaitMain { result.response }
    }

    @Test
    fun headerCallSendsTokenAndHeadersAndCalibratesTheClock() {
        HttpService.getInstance().ACCESS_TOKEN = "token-1"
        val response = get {
            HttpService.getInstance().postStringData(
                baseUrl + "login", Land(2.0, 1.5), mapOf<String, Any>("source" to "7"), it
            )
        }

        assertEquals("a1b2c3", response.body())
        val hit = hits.single()
        assertEquals(listOf("token-1"), hit.headers["token"])
        assertEquals(listOf("7"), hit.headers["source"])
        // All whitespace is stripped, so both compact and indented JSON match.
        assertEquals("""{"area":2.0,"share":1.5}""", hit.body.replace(Regex("\\s"), ""))
        // The server's Date header, an hour ahead, now sets the app's clock.
        val drift = CalendarManager.getServerTime() - System.currentTimeMillis() - serverOffsetMillis
        // If the app's clock now follows the server, getServerTime() is about now + 3,600,000, so
        // drift is near 0. The ±5 s window covers the Date header's one-second resolution and the
        // time the call takes.
        assertTrue("drift $drift", drift in -5_000..5_000)
    }

    @Test
    fun cachedServicesAnswerRepeatsFromTheCacheAndOfflineFromItAlone() {
        get { HttpServiceOneHourCache.getInstance().getStringData(baseUrl + "states", it) }
        val again = get { HttpServiceOneHourCache.getInstance().getStringData(baseUrl + "states", it) }
        assertEquals("""{"status":true,"path":"/states"}""", again.body())
        assertEquals(1, hits.count { it.path == "/states" })

        get { HttpServiceOfflineCache.getInstance().getStringData(baseUrl + "districts", it) }
        LibConstants.NETWORK_AVAILABLE = false
        val offline = get { HttpServiceOfflineCache.getInstance().getStringData(baseUrl + "districts", it) }
        val neverFetched = get { HttpServiceOfflineCache.getInstance().getStringData(baseUrl + "blocks", it) }

        assertEquals("""{"status":true,"path":"/districts"}""", offline.body())
        assertEquals(504, neverFetched.code())
        // Exactly two requests went to the network, in this order. Neither cached repeat nor the
        // offline /blocks call reached the server.
        assertEquals(listOf("/states", "/districts"), hits.map { it.path })
    }

    @Test
    fun uploadReportsProgressToTheWholeBodyAndDownloadWritesTheFile() {
        val context = ApplicationProvider.getApplicationContext<ElegantApplication>()
        // 20,000 bytes of a single value give a known content length for the progress check.
        val photo = File(context.cacheDir, "photo.jpg").apply { writeBytes(ByteArray(20_000) { 7 }) }
        val progress = CopyOnWriteArrayList<Pair<Long, Long>>()
        val body = ProgressiveRequestBody(photo.asRequestBody("image/jpeg".toMediaType()), object : ProgressiveRequestBody.Listener {
            override fun onRequestProgress(bytesWritten: Long, contentLength: Long) {
                progress.add(bytesWritten to contentLength)
            }
        })
        val uploaded = get {
            HttpService.getInstance().upload(baseUrl + "upload", mapOf("docType" to "1"), MultipartBody.Part.createFormData("file", photo.name, body), it)
        }
        assertTrue(uploaded.isSuccessful)
        // The final progress report must equal the file's full length as both the bytes written
        // and the content length.
        assertEquals(20_000L to 20_000L, progress.last())
        assertTrue(hits.single { it.path == "/upload" }.body.contains("name=\"docType\""))

        val folder = File(context.cacheDir, "downloads")
        val downloadProgress = CopyOnWriteArrayList<Long>()
        var done = false
        // Downloads the 50,000-byte reply into downloads/policy.pdf in the cache directory. The
        // progress listener records the running byte count.
        PRDownloader.download(baseUrl + "file.pdf", folder.path, "policy.pdf").build()
            .setOnProgressListener { downloadProgress.add(it.currentBytes) }
            .start(object : OnDownloadListener {
                override fun onDownloadComplete() { done = true }
                override fun onError(error: Error?) { throw AssertionError(error?.serverErrorMessage) }
            })
        // takeIf gives null while done is false, which keeps awaitMain polling until the
        // completion callback sets it.
        awaitMain { done.takeIf { it } }
        // The arrays are compared as lists, because assertEquals on two ByteArrays compares
        // identity, not contents.
        assertEquals(ByteArray(50_000) { (it % 251).toByte() }.toList(), File(folder, "policy.pdf").readBytes().toList())
        assertEquals(50_000L, downloadProgress.last())
    }
}
