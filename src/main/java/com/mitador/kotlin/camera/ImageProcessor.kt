package com.mitador.kotlin.camera

import android.content.Context
import android.graphics.Bitmap

import androidx.core.graphics.get
import androidx.core.graphics.scale

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder

import org.tensorflow.lite.Interpreter
import org.tensorflow.lite.gpu.CompatibilityList
import org.tensorflow.lite.gpu.GpuDelegate
import org.tensorflow.lite.support.common.ops.NormalizeOp
import org.tensorflow.lite.support.image.TensorImage
import org.tensorflow.lite.support.image.ops.ResizeOp

/**
 * Labels are matched to model outputs by position: 0 is "Blurry", 1 is "Clear". Call close() when
 * done to release the interpreter.
 */
class ImageProcessor(context: Context) {

    private val interpreter: Interpreter
    private val labels = listOf("Blurry", "Clear")
    private val IMAGE_SIZE = 224
    private var gpuDelegate: GpuDelegate? = null

    val compatList = CompatibilityList()

    init {
        // Load the TFLite model from assets into a ByteBuffer
        val buffer = context.assets.open("tflite/model.tflite").use { input ->
            val outputStream = ByteArrayOutputStream()
            val buffer = ByteArray(1024)
            var bytesRead: Int
            while (input.read(buffer).also { bytesRead = it } != -1) {
                outputStream.write(buffer, 0, bytesRead)
            }
            outputStream.toByteArray()
        }

        // The interpreter is given a direct buffer in native byte order; rewind moves it back to
        // position 0 after put, so the model is read from its start.
        val modelBuffer = ByteBuffer.allocateDirect(buffer.size)
        modelBuffer.order(ByteOrder.nativeOrder())
        modelBuffer.put(buffer)
        modelBuffer.rewind()

        // Check for GPU delegate compatibility
        val options =
            Interpreter.Options().apply {
                // Uses the GPU delegate when the device supports it, otherwise four CPU threads.
                if (compatList.isDelegateSupportedOnThisDevice) {
                    val delegateOptions = compatList.bestOptionsForThisDevice
                    addDelegate(GpuDelegate(delegateOptions).also { gpuDelegate = it })
                } else {
                    setNumThreads(4) // Use 4 threads if GPU is not available
                }
            }

        interpreter = Interpreter(modelBuffer, options)

    }

    @Throws(IOException::class)
    private fun loadBuffer(buffer: ByteBuffer) {
        val floatBuffer = buffer.asFloatBuffer()
        val gpuBuffer = FloatArray(floatBuffer.remaining())
        floatBuffer.get(gpuBuffer) // Transfer the buffer content to a FloatArray
        println("GPU buffer loaded: " + gpuBuffer.contentToString()) // Log the content of the buffer
    }

    private fun toByteArray(floats: FloatArray): ByteArray {
        val buffer = java.nio.ByteBuffer.allocate(Float.SIZE_BYTES * floats.size)
        buffer.order(java.nio.ByteOrder.nativeOrder())
        buffer.asFloatBuffer().put(floats)
        return buffer.array()
    }


    fun classifyImage(bitmap: Bitmap): Pair<String, Float> {
        // Resize bitmap to the model input size
        val scaledBitmap = bitmap.scale(IMAGE_SIZE, IMAGE_SIZE)

        // Create a processor to resize and normalize the image
        val imageProcessor = org.tensorflow.lite.support.image.ImageProcessor.Builder().add(
            ResizeOp(
                IMAGE_SIZE, IMAGE_SIZE, ResizeOp.ResizeMethod.BILINEAR
            )
        ).add(NormalizeOp(0f, 255f)).build()

        // Convert the bitmap to a TensorImage and process it
        val tensorImage =
            imageProcessor.process(TensorImage.fromBitmap(scaledBitmap))

        // Get the buffer holding the processed image
        val byteBuffer = tensorImage.buffer

        // 224 * 224 * 3 = 150,528 floats; the processed buffer must hold at least this many, or
        // get throws BufferUnderflowException.
        val size = IMAGE_SIZE * IMAGE_SIZE * 3
        // Read the processed image as floats
        val data = FloatArray(size).also {
            // Rewinds so the read starts at the first pixel.
            byteBuffer.rewind()
            byteBuffer.asFloatBuffer().get(it)
        }
        val input = Array(1) { Array(IMAGE_SIZE) { Array(IMAGE_SIZE) { FloatArray(3) } } }
        var idx = 0
        // The buffer is row-major with channels interleaved, so idx advances R, G, B for each
        // pixel.
        for (y in 0 until IMAGE_SIZE) {
            for (x in 0 until IMAGE_SIZE) {
                input[0][y][x][0] = data[idx++] // Red
                input[0][y][x][1] = data[idx++] // Green
                input[0][y][x][2] = data[idx++] // Blue
            }
        }

        // Prepare output array for the model
        val output = Array(1) { FloatArray(2) } // For the 'Blurry' and 'Clear' classes

        // Run inference
        interpreter.run(input, output)

        // Get the label with the highest probability
        val scores = output[0]
        // Index 0 is used only if scores is empty, which a size-2 output never is.
        val maxIndex = scores.indices.maxByOrNull { scores[it] } ?: 0
        return labels[maxIndex] to scores[maxIndex]
    }

    /**
     * Alternative to classifyImage that divides each channel by 255 itself (e.g. 0x80 becomes
     * about 0.502) instead of using NormalizeOp; any failure is rethrown as RuntimeException.
     */
    fun classifyImage1(bitmap: Bitmap): Pair<String, Float> {
        try {


            // Resize bitmap to the model input size
            val scaledBitmap = bitmap.scale(IMAGE_SIZE, IMAGE_SIZE)

            // Prepare input array for the model
            val input = Array(1) {
                Array(IMAGE_SIZE) {
                    Array(IMAGE_SIZE) {
                        FloatArray(3)
                    }
                }
            }

            for (y in 0 until IMAGE_SIZE) {
                for (x in 0 until IMAGE_SIZE) {
                    val pixel = scaledBitmap[x, y]
                    input[0][y][x][0] = ((pixel shr 16) and 0xFF) / 255f // Red
                    input[0][y][x][1] = ((pixel shr 8) and 0xFF) / 255f  // Green
                    input[0][y][x][2] = (pixel and 0xFF) / 255f          // Blue
                }
            }

            // Prepare output array for the model
            val output = Array(1) { FloatArray(2) } // For the 'Blurry' and 'Clear' classes

            // Run inference
            interpreter.run(input, output)


            // Get the label with the highest probability
            val scores = output[0]
            val maxIndex = scores.indices.maxByOrNull { scores[it] } ?: 0
            val maxProbability = scores[maxIndex]
            val predictedLabel = labels[maxIndex]

            // The scores are packed into native-order bytes and printed through loadBuffer; this
            // does not change the returned result.
            val floatBuffer = java.nio.ByteBuffer.wrap(toByteArray(output[0])).order(java.nio.ByteOrder.nativeOrder())
            loadBuffer(floatBuffer)

            return predictedLabel to maxProbability
        } catch (e: Exception) {
            throw RuntimeException("Image classification failed: " + e.message, e)
        }
    }


    /**
     * The interpreter must not be used after this call.
     */
    fun close() {
        interpreter.close()
        gpuDelegate?.close()
    }
}
