/*
 * Wraps another RequestBody so that the listener receives running byte counts during upload.
 * writeTo places a CountingSink between the delegate and the real sink. Every chunk passing
 * through adds to its total and reports that total together with contentLength, which is -1 when
 * the delegate's length is unknown or reading it throws.
 */
package com.mitador.kotlin.network

import java.io.IOException

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.Sink
import okio.buffer

class ProgressiveRequestBody : RequestBody {

    interface Listener {
        fun onRequestProgress(bytesWritten: Long, contentLength: Long)
    }

    var delegate: RequestBody?
    var listener : Listener
    var countingSink: CountingSink? = null

    constructor(delegate: MultipartBody?, listener: Listener) : super() {
        this.delegate = delegate
        this.listener = listener
    }

    constructor(Body: RequestBody?, listener: Listener) : super() {
        delegate = Body
        this.listener = listener
    }

    override fun contentLength(): Long {

        try {
            return delegate!!.contentLength()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        // A length of -1 tells OkHttp the size is unknown, and the listener receives that same -1
        // as its total.
        return (-1).toLong()

    }

    override fun contentType(): MediaType? {
        return delegate!!.contentType()
    }

    @Throws(IOException::class)
    override fun writeTo(sink: BufferedSink) {
        // A new CountingSink is created on each write, so the count restarts at 0 if the body is
        // written again.
        countingSink = CountingSink(sink)
        val bufferedSink = countingSink!!.buffer()

        delegate!!.writeTo(bufferedSink)

        // Without flush, the last bytes would stay in the buffer, never reaching the real sink or
        // being counted.
        bufferedSink.flush()
    }

    inner class CountingSink(delegate: Sink?) : ForwardingSink(delegate!!) {
        private var bytesWritten: Long = 0

        @Throws(IOException::class)
        override fun write(source: Buffer, byteCount: Long) {
            super.write(source, byteCount)

            bytesWritten += byteCount
            // For example, a 10,000-byte body written in chunks of 8192 and 1808 bytes reports
            // 8192/10000 and then 10000/10000.
            listener.onRequestProgress(bytesWritten, contentLength())
        }
    }
}
