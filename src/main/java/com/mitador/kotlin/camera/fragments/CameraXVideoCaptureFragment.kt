/*
 * Shows a camera preview and records one video. Once the view exists, the fragment waits for the
 * process camera provider and binds a preview and an SD-quality VideoCapture to the view's
 * lifecycle; the lens button rebinds them with the other lens. startRecording writes to a
 * timestamped .mp4 file. Its event callback shows the elapsed time, stops at the length limit, and
 * on the final event either deletes the file and restores the buttons or returns the path. While
 * recording is non-null, rebinding is refused.
 */
package com.mitador.kotlin.camera.fragments

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.FileOutputOptions
import androidx.camera.video.Quality
import androidx.camera.video.QualitySelector
import androidx.camera.video.Recorder
import androidx.camera.video.Recording
import androidx.camera.video.VideoCapture
import androidx.camera.video.VideoRecordEvent
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.mitador.kotlin.camera.CameraXActivity
import com.mitador.kotlin.databinding.FragmentCaptureBinding
import com.mitador.kotlin.utils.Logger
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Records one video into the app's media folder, for at most recording_length seconds, and hands
 * its path back to the caller as "file_path".
 */
class CameraXVideoCaptureFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView. Callbacks that can arrive later use
     * _binding?, because binding throws once it is null.
     */
    private var _binding: FragmentCaptureBinding? = null
    private val binding: FragmentCaptureBinding get() = _binding!!
    private var cameraProvider: ProcessCameraProvider? = null
    private var videoCapture: VideoCapture<Recorder>? = null
    /**
     * Set from start until the Finalize event; bindCamera checks it and will not unbind the
     * VideoCapture a recording is writing through.
     */
    private var recording: Recording? = null
    private var lensFacing = CameraSelector.LENS_FACING_BACK
    /**
     * 0 means no limit, because the range 1..seconds never contains 0.
     */
    private var recordingLength = 0
    /**
     * A linear zoom fraction, applied only when above 0, so 0 leaves the camera's default zoom.
     */
    private var cameraZoom = 0f

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCaptureBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = CameraXVideoCaptureFragmentArgs.fromBundle(requireArguments())
        recordingLength = args.recordingLength
        cameraZoom = args.cameraZoom
        // Only cameraId 1 selects the front lens; every other value keeps the back lens.
        if (args.cameraId == 1) lensFacing = CameraSelector.LENS_FACING_FRONT
        binding.audioSelection.isChecked = args.enableAudio
        // The recorder always uses SD quality, so the quality picker is hidden.
        binding.qualitySelection.visibility = View.GONE
        binding.stopButton?.visibility = View.INVISIBLE
        binding.captureButton?.setOnClickListener { startRecording() }
        // Stopping leads to the Finalize event, which saves the file or restores the buttons.
        binding.stopButton?.setOnClickListener { recording?.stop() }
        binding.cameraButton?.setOnClickListener {
            lensFacing = if (lensFacing == CameraSelector.LENS_FACING_BACK) CameraSelector.LENS_FACING_FRONT
            else CameraSelector.LENS_FACING_BACK
            bindCamera()
        }
        // Posting defers the setup to a later main-thread pass, after the view has been attached.
        binding.previewView.post { setUpCamera() }
    }

    private fun setUpCamera() {
        // A fragment that is already detached has no context, so nothing is set up.
        val context = context ?: return
        val cameraProviderFuture = ProcessCameraProvider.getInstance(context)
        // The listener runs on the main executor, so bindCamera touches the views and the provider
        // on the main thread.
        cameraProviderFuture.addListener({
            try {
                cameraProvider = cameraProviderFuture.get()
                bindCamera()
            } catch (e: Exception) {
                Logger.e("Camera is not available: ${e.message}")
            }
        }, ContextCompat.getMainExecutor(context))
    }

    private fun bindCamera() {
        val provider = cameraProvider ?: return
        // If the view is gone there is nothing to preview into; a live recording would be cut by
        // unbindAll.
        if (_binding == null || recording != null) return
        val preview = Preview.Builder().build().also { it.surfaceProvider = binding.previewView.surfaceProvider }
        val recorder = Recorder.Builder().setQualitySelector(QualitySelector.from(Quality.SD)).build()
        val capture = VideoCapture.withOutput(recorder)
        try {
            // Clearing the earlier use cases lets a lens switch replace them instead of adding to
            // them.
            provider.unbindAll()
            val camera = provider.bindToLifecycle(
                viewLifecycleOwner, CameraSelector.Builder().requireLensFacing(lensFacing).build(), preview, capture
            )
            // The zoom is applied after every bind, so it also survives a lens switch.
            if (cameraZoom > 0f) camera.cameraControl.setLinearZoom(cameraZoom)
            // Set only when binding succeeds; if it fails, startRecording may find null and do
            // nothing.
            videoCapture = capture
        } catch (e: Exception) {
            Logger.e("Use case binding failed: ${e.message}")
        }
    }

    private fun startRecording() {
        val capture = videoCapture ?: return
        // Locale.US keeps ASCII digits in the name, and the milliseconds keep two recordings in
        // the same second apart.
        val file = File(
            CameraXActivity.getOutputDirectory(requireContext()),
            SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.US).format(System.currentTimeMillis()) + ".mp4"
        )
        var pending = capture.output.prepareRecording(requireContext(), FileOutputOptions.Builder(file).build())
        // Audio needs both the checkbox and a granted permission; otherwise a silent video is
        // recorded without asking.
        if (binding.audioSelection.isChecked &&
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
        ) {
            pending = pending.withAudioEnabled()
        }
        binding.captureButton?.visibility = View.INVISIBLE
        binding.cameraButton?.isEnabled = false
        binding.stopButton?.visibility = View.VISIBLE
        recording = pending.start(ContextCompat.getMainExecutor(requireContext())) { event ->
            when (event) {
                is VideoRecordEvent.Status -> {
                    // The time is truncated to whole seconds, so 125.9 s gives 125, shown as
                    // "02:05".
                    val seconds = TimeUnit.NANOSECONDS.toSeconds(event.recordingStats.recordedDurationNanos)
                    _binding?.captureStatus?.text = String.format(Locale.ENGLISH, "%02d:%02d", seconds / 60, seconds % 60)
                    // With recordingLength 30, the first Status event at or past 30 seconds stops
                    // the recording.
                    if (recordingLength in 1..seconds) recording?.stop()
                }

                is VideoRecordEvent.Finalize -> {
                    // Cleared first, so a rebind is allowed again whatever the outcome.
                    recording = null
                    if (event.hasError()) {
                        Logger.e("Video capture failed: ${event.error}")
                        // The partial file is removed, and the buttons go back to their state
                        // before recording.
                        file.delete()
                        _binding?.let {
                            it.captureButton?.visibility = View.VISIBLE
                            it.cameraButton?.isEnabled = true
                            it.stopButton?.visibility = View.INVISIBLE
                        }
                    } else {
                        onVideoSaved(file)
                    }
                }
            }
        }
    }

    private fun onVideoSaved(file: File) {
        // If the fragment is no longer attached, no result is set.
        val activity = activity ?: return
        activity.setResult(Activity.RESULT_OK, Intent().putExtra("file_path", file.absolutePath))
        activity.finish()
    }

    override fun onDestroyView() {
        // The recording is stopped before unbinding. Nulling _binding afterwards makes the late
        // events skip their view updates.
        recording?.stop()
        cameraProvider?.unbindAll()
        _binding = null
        super.onDestroyView()
    }
}
