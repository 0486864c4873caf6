/*
 * Hosts VideoPlayerFragment in the layout's container and hands it the launching intent's
 * "activityData" bundle as its arguments, or an empty bundle when that extra is absent.
 */
package com.mitador.kotlin.videoplayer

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.mitador.kotlin.databinding.ActivityVideoPlayerBinding

/**
 * Plays the video named by the "activityData" extra (file_path, file_url or file_uri).
 */
class VideoPlayerActivity : AppCompatActivity() {

    private lateinit var binding: ActivityVideoPlayerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVideoPlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // When state is restored, the fragment manager has already put the fragment back, so a new
        // one is created only on a first start.
        if (savedInstanceState == null) {
            val fragment = VideoPlayerFragment().apply {
                arguments = intent.getBundleExtra("activityData") ?: Bundle()
            }
            supportFragmentManager.beginTransaction()
                .replace(binding.videoPlayerFragmentContainer.id, fragment)
                .commit()
        }
    }
}
