/*
 * Reads an activityData bundle from the launch intent and copies its camera id, recording length
 * and audio flag into the camera navigation graph as argument defaults. It then starts the graph
 * at the photo or video fragment chosen by capture_type. onResume later applies immersive
 * full-screen flags to the container, and the companion holds timing constants and an
 * output-directory helper.
 */
package com.mitador.kotlin.camera

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavArgument
import androidx.navigation.fragment.NavHostFragment

import com.mitador.kotlin.R
import com.mitador.kotlin.databinding.ActivityCameraNewBinding
import com.mitador.kotlin.utils.Logger

import java.io.File

/**
 * Hosts the camera navigation graph and picks its start destination from the capture type.
 */
class CameraXActivity : AppCompatActivity() {

    private lateinit var activityCameraBinding: ActivityCameraNewBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityCameraBinding = ActivityCameraNewBinding.inflate(layoutInflater)
        setContentView(activityCameraBinding.root)

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.camera_x_fragment_container) as NavHostFragment
        val navController = navHostFragment.navController
        // Without the extra an empty Bundle is used, so the ints read 0 and enable_audio reads
        // false.
        val activityData = intent.getBundleExtra("activityData") ?: Bundle()

        val navInflater = navController.navInflater
        val graph = navInflater.inflate(R.navigation.camera_x_nav_graph)

        // A capture_type other than 1 or 2, including 0 when absent, keeps the start destination
        // declared in the graph XML.
        val captureType = activityData.getInt("capture_type")
        val cameraId = activityData.getInt("camera_id")
        val recordingLengthMin = activityData.getInt("recording_length")
        val enableAudio = activityData.getBoolean("enable_audio")

        // The whole bundle and the three values become argument defaults, so destinations can read
        // them without the caller passing them again.
        graph.addArgument(
            "activityData", NavArgument.Builder().setDefaultValue(activityData).build()
        )
        graph.addArgument("camera_id", NavArgument.Builder().setDefaultValue(cameraId).build())
        graph.addArgument(
            "recording_length", NavArgument.Builder().setDefaultValue(recordingLengthMin).build()
        )
        graph.addArgument(
            "enable_audio", NavArgument.Builder().setDefaultValue(enableAudio).build()
        )

        Logger.e("Activity Data: $activityData")
        /**
         * capture_type
         * 1: CameraX Capture
         * 2: Video Capture
         * */
        when (captureType) {
            1 -> {
                graph.setStartDestination(R.id.camera_x_fragment)
            }

            2 -> {
                graph.setStartDestination(R.id.video_capture_fragment)
            }
        }

        // This is called last so the chosen start destination and added arguments are in the graph
        // handed over; activityData also becomes the start destination's arguments.
        navController.setGraph(graph, activityData)
    }

    override fun onResume() {
        super.onResume()
        // Apply the full screen flags after a short delay
        activityCameraBinding.cameraXFragmentContainer.postDelayed({
            // This runs IMMERSIVE_FLAG_TIMEOUT (500 ms) after each resume, so the flags are set
            // again every time the activity returns to the foreground.
            activityCameraBinding.cameraXFragmentContainer.systemUiVisibility = FLAGS_FULLSCREEN
        }, IMMERSIVE_FLAG_TIMEOUT)
    }

    companion object {
        const val ANIMATION_FAST_MILLIS = 50L
        const val ANIMATION_SLOW_MILLIS = 100L
        private const val IMMERSIVE_FLAG_TIMEOUT = 500L

        /**
         * In immersive sticky mode the system bars stay hidden and reappear only briefly after an
         * edge swipe, while LAYOUT_STABLE keeps the content layout from changing as they toggle.
         */
        const val FLAGS_FULLSCREEN =
            View.SYSTEM_UI_FLAG_LOW_PROFILE or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY

        /** Use external media if it is available, our app's file directory otherwise */
        fun getOutputDirectory(context: Context): File {
            val appContext = context.applicationContext
            val mediaDir = context.externalMediaDirs.firstOrNull()?.let {
                File(it, appContext.resources.getString(R.string.app_name)).apply { mkdirs() }
            }
            // The result of mkdirs is not checked, so the exists() test falls back to filesDir
            // when there is no external media directory or the app_name folder could not be made.
            return if (mediaDir != null && mediaDir.exists()) mediaDir else appContext.filesDir
        }
    }
}
