/*
 * Scores a bitmap with a TensorFlow Lite model and returns the best label with its value. The
 * constructor loads the model and label list once. detectBlur copies pixel channels into a
 * 1x600x600x3 byte tensor, runs the interpreter into a 1x2 float output, and pairs those two
 * floats with the labels.
 */
package com.mitador.kotlin.camera

import android.content.Context
import android.graphics.Bitmap

import java.io.FileInputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.channels.FileChannel

import org.tensorflow.lite.DataType
import org.tensorflow.lite.Interpreter
import org.tensorflow.lite.support.common.FileUtil
import org.tensorflow.lite.support.common.ops.NormalizeOp
import org.tensorflow.lite.support.image.TensorImage
import org.tensorflow.lite.support.image.ops.ResizeOp
import org.tensorflow.lite.support.label.TensorLabel
import org.tensorflow.lite.support.tensorbuffer.TensorBuffer

class BlurDetector @Throws(IOException::class) constructor(context: Context) {

    private val interpreter: Interpreter
    private val labels: List<String>
    private val IMAGE_SIZE = 600

    init {
        val assetManager = context.assets
        // openFd needs the model stored uncompressed in the package; the start offset and declared
        // length map just that asset's bytes, read-only.
        val model = assetManager.openFd("tflite/model.tflite").use { descriptor ->
            FileInputStream(descriptor.fileDescriptor).use { inputStream ->
                val fileChannel = inputStream.channel
                val startOffset = descriptor.startOffset
                val declaredLength = descriptor.declaredLength
                fileChannel.map(FileChannel.MapMode.READ_ONLY, startOffset, declaredLength)
            }
        }

        interpreter = Interpreter(model)

        // Load labels
        labels = FileUtil.loadLabels(context, "tflite/labels.txt")
    }

    fun detectBlur(bitmap: Bitmap): Pair<String, Float> {
        // Load and preprocess image
        val tensorImage = TensorImage.fromBitmap(bitmap)
        val imageProcessor = org.tensorflow.lite.support.image.ImageProcessor.Builder()
            .add(ResizeOp(IMAGE_SIZE, IMAGE_SIZE, ResizeOp.ResizeMethod.BILINEAR))
            .add(NormalizeOp(0f, 255f))
            .build()

        imageProcessor.process(tensorImage)

        // Prepare input tensor
        val input = Array(1) { Array(IMAGE_SIZE) { Array(IMAGE_SIZE) { ByteArray(3) } } }

        // getPixel is called for every position up to 599, so the bitmap read here must be at
        // least 600 pixels wide and high or the call throws.
        for (y in 0 until IMAGE_SIZE) {
            for (x in 0 until IMAGE_SIZE) {
                val pixel = tensorImage.bitmap.getPixel(x, y)
                // For the ARGB pixel 0xFF336699 this stores red 0x33, green 0x66 and blue 0x99;
                // values above 127 become negative bytes but keep their bit pattern.
                input[0][y][x][0] = ((pixel shr 16) and 0xFF).toByte() // Red
                input[0][y][x][1] = ((pixel shr 8) and 0xFF).toByte()  // Green
                input[0][y][x][2] = (pixel and 0xFF).toByte()         // Blue
            }
        }

        // Run inference
        val output = Array(1) { FloatArray(2) }
        interpreter.run(input, output)

        // Post-process output
        val tensorBuffer = TensorBuffer.createFixedSize(intArrayOf(1, 2), DataType.FLOAT32)
        // The two floats pass through native-order bytes into a [1, 2] FLOAT32 buffer, which
        // TensorLabel pairs with the labels in order.
        tensorBuffer.loadBuffer(ByteBuffer.wrap(output[0].toByteArray()).order(ByteOrder.nativeOrder()))

        val labeledOutput = TensorLabel(labels, tensorBuffer).mapWithFloatValue
        val maxEntry = labeledOutput.maxByOrNull { it.value }
        // Outputs [0.2, 0.8] with labels [A, B] give (B, 0.8); on a tie the first label wins.
        return Pair(maxEntry!!.key, maxEntry.value)
    }

    /**
     * Uses four bytes per float in native byte order, so two floats give an eight-byte array.
     */
    fun FloatArray.toByteArray(): ByteArray {
        val buffer = ByteBuffer.allocate(Float.SIZE_BYTES * size)
        buffer.order(ByteOrder.nativeOrder())
        buffer.asFloatBuffer().put(this)
        return buffer.array()
    }
}
