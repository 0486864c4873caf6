/*
 * Runs a CameraX capture screen. Once the view is laid out, it fetches the camera provider and
 * binds a preview, an image capture and, when asked for, a brightness analyser to the view's
 * lifecycle; it binds them again when the lens is switched. A tap on capture writes a timestamped
 * JPEG. Once that is saved, an optional blur check either deletes it and asks for another, or the
 * path is stored and returned as the file_path extra with RESULT_OK before the activity finishes.
 * imageCapture is set only after a successful bind, so taps before that do nothing.
 */
package com.mitador.kotlin.camera.fragments

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.mitador.kotlin.camera.CameraXActivity
import com.mitador.kotlin.camera.ImageProcessor
import com.mitador.kotlin.core.LibConstants
import com.mitador.kotlin.databinding.CameraUiContainerBinding
import com.mitador.kotlin.databinding.FragmentCameraXBinding
import com.mitador.kotlin.utils.Logger
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Takes one photo into the app's media folder and hands its path back to the caller. The caller's
 * activityData may ask for a blur check (detectBlurryImage, imageBlurThreshold, in percent of the
 * model's confidence) and a low-light warning (enableCameraLightIntensity, cameraLightIntensity,
 * the mean brightness 0-255 below which it shows).
 */
class CameraXFragment : Fragment() {

    private var _binding: FragmentCameraXBinding? = null
    /**
     * This throws between onDestroyView and the next onCreateView, so the asynchronous callbacks
     * read _binding instead.
     */
    private val binding: FragmentCameraXBinding get() = _binding!!
    private var cameraUiContainerBinding: CameraUiContainerBinding? = null
    private var imageCapture: ImageCapture? = null
    private var cameraProvider: ProcessCameraProvider? = null
    private var lensFacing = CameraSelector.LENS_FACING_BACK
    private var activityData = Bundle()
    /**
     * A value of 0 leaves the camera's own zoom; CameraX linear zoom takes values from 0 to 1.
     */
    private var cameraZoom = 0f

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCameraXBinding.inflate(inflater, container, false)
        cameraUiContainerBinding = CameraUiContainerBinding.inflate(inflater, binding.cameraContainer, true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = CameraXFragmentArgs.fromBundle(requireArguments())
        // With no activityData, the empty Bundle answers false to every getBoolean, so the blur
        // check and the low-light warning stay off.
        activityData = args.activityData ?: Bundle()
        cameraZoom = args.cameraZoom
        if (args.cameraId == 1) lensFacing = CameraSelector.LENS_FACING_FRONT
        binding.tvLowLight.visibility = View.GONE
        cameraUiContainerBinding?.cameraCaptureButton?.setOnClickListener { takePhoto() }
        cameraUiContainerBinding?.cameraSwitchButton?.setOnClickListener {
            lensFacing = if (lensFacing == CameraSelector.LENS_FACING_BACK) CameraSelector.LENS_FACING_FRONT
            else CameraSelector.LENS_FACING_BACK
            bindCameraUseCases()
        }
        // Posting waits until the view finder is attached and laid out before the camera is set
        // up.
        binding.viewFinder.post { setUpCamera() }
    }

    private fun setUpCamera() {
        val context = context ?: return
        val cameraProviderFuture = ProcessCameraProvider.getInstance(context)
        cameraProviderFuture.addListener({
            try {
                cameraProvider = cameraProviderFuture.get()
                bindCameraUseCases()
            } catch (e: Exception) {
                Logger.e("Camera is not available: ${e.message}")
            }
        }, ContextCompat.getMainExecutor(context))
    }

    private fun bindCameraUseCases() {
        val provider = cameraProvider ?: return
        // The provider future can complete after the view is gone.
        if (_binding == null) return
        val preview = Preview.Builder().build().also { it.surfaceProvider = binding.viewFinder.surfaceProvider }
        val capture = ImageCapture.Builder().setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY).build()
        val useCases = mutableListOf(preview, capture)
        if (activityData.getBoolean("enableCameraLightIntensity")) {
            // An absent value reads as 0.0, and a mean brightness is never below 0, so in that
            // case the warning never shows.
            val minimumLight = activityData.getDouble("cameraLightIntensity")
            // While one frame is being analysed, all but the newest of the arriving frames are
            // dropped, so slow analysis on the main thread does not build a queue.
            val analysis = ImageAnalysis.Builder().setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST).build()
            analysis.setAnalyzer(ContextCompat.getMainExecutor(requireContext())) { image ->
                // The first plane holds the luminance, one byte a pixel.
                val luminance = image.planes[0].buffer
                var sum = 0L
                val count = luminance.remaining()
                // The mask reads each byte as unsigned, so byte -1 counts as 255 rather than -1.
                while (luminance.hasRemaining()) sum += luminance.get().toInt() and 0xFF
                // Closing the image lets CameraX deliver the next frame.
                image.close()
                // The mean uses integer division: 3,000,000 over 76,800 pixels gives 39, which is
                // below a limit of 40, so the warning shows. An empty plane hides the warning.
                _binding?.tvLowLight?.visibility = if (count > 0 && sum / count < minimumLight) View.VISIBLE else View.GONE
            }
            useCases.add(analysis)
        }
        try {
            // Clearing the earlier use cases lets a lens switch bind a fresh set in their place.
            provider.unbindAll()
            val camera = provider.bindToLifecycle(
                viewLifecycleOwner, CameraSelector.Builder().requireLensFacing(lensFacing).build(), *useCases.toTypedArray()
            )
            if (cameraZoom > 0f) camera.cameraControl.setLinearZoom(cameraZoom)
            imageCapture = capture
        } catch (e: Exception) {
            Logger.e("Use case binding failed: ${e.message}")
        }
    }

    private fun takePhoto() {
        val capture = imageCapture ?: return
        val file = File(
            CameraXActivity.getOutputDirectory(requireContext()),
            SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.US).format(System.currentTimeMillis()) + ".jpg"
        )
        capture.takePicture(
            ImageCapture.OutputFileOptions.Builder(file).build(),
            ContextCompat.getMainExecutor(requireContext()),
            object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    onImageSaved(file)
                }

                override fun onError(exception: ImageCaptureException) {
                    Logger.e("Photo capture failed: ${exception.message}")
                }
            })
    }

    /**
     * A photo the caller asked to check and the model finds blurry is discarded, and the user
     * takes another; any other photo is handed back.
     */
    internal fun onImageSaved(file: File) {
        if (activityData.getBoolean("detectBlurryImage") && isBlurry(file)) {
            // The rejected file is removed, and the fragment stays open for another capture.
            file.delete()
            Toast.makeText(requireContext(), "The photo is blurry, please take it again", Toast.LENGTH_LONG).show()
            return
        }
        LibConstants.CAPTURED_IMAGE_PATH = file.absolutePath
        requireActivity().setResult(Activity.RESULT_OK, Intent().putExtra("file_path", file.absolutePath))
        requireActivity().finish()
    }

    private fun isBlurry(file: File): Boolean {
        // A file that cannot be decoded is treated as sharp and accepted.
        val bitmap = BitmapFactory.decodeFile(file.absolutePath) ?: return false
        return try {
            val imageProcessor = ImageProcessor(requireContext())
            val (label, score) = imageProcessor.classifyImage(bitmap)
            imageProcessor.close()
            Logger.e("Blur check: $label $score")
            // The score is scaled to percent, so 0.82 becomes 82, which meets a threshold of 80.
            // With no threshold given, any Blurry label rejects the photo.
            label == "Blurry" && score * 100 >= activityData.getDouble("imageBlurThreshold")
        } catch (e: Throwable) {
            // Without the model or its native library the photo is not judged.
            Logger.e("Blur check unavailable: ${e.message}")
            false
        }
    }

    override fun onDestroyView() {
        // Releases the camera before the bindings are dropped.
        cameraProvider?.unbindAll()
        cameraUiContainerBinding = null
        _binding = null
        super.onDestroyView()
    }
}
