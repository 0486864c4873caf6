/*
 * Builds an ExoPlayer for one source taken from the fragment's arguments and shows it in the
 * binding's player view. The player and the binding live from onViewCreated until onDestroyView,
 * which releases both. The cancel and done icons each just finish the hosting activity.
 */
package com.mitador.kotlin.videoplayer

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import com.mitador.kotlin.databinding.FragmentVideoPlayerBinding
import java.io.File

/**
 * Plays one video from a local path, a url or a content uri, whichever its arguments give.
 */
class VideoPlayerFragment : Fragment() {
    private var _binding: FragmentVideoPlayerBinding? = null
    /**
     * This is valid only between onCreateView and onDestroyView; reading it outside that span
     * throws.
     */
    private val binding: FragmentVideoPlayerBinding get() = _binding!!
    private var player: ExoPlayer? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentVideoPlayerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = VideoPlayerFragmentArgs.fromBundle(requireArguments())
        // filePath takes priority over fileUrl, which takes priority over fileUri. A path becomes
        // a file uri, and the other two are parsed as given. With none of them set, uri is null.
        val uri = args.filePath?.let { Uri.fromFile(File(it)) }
            ?: args.fileUrl?.let { Uri.parse(it) }
            ?: args.fileUri?.let { Uri.parse(it) }
        binding.ivCancel.setOnClickListener { activity?.finish() }
        binding.ivDone.setOnClickListener { activity?.finish() }
        // The close buttons are wired before this check, so they still work when there is no
        // source and no player.
        uri ?: return
        val exoPlayer = ExoPlayer.Builder(requireContext()).build()
        binding.playerView.player = exoPlayer
        exoPlayer.setMediaItem(MediaItem.fromUri(uri))
        exoPlayer.playWhenReady = true
        exoPlayer.prepare()
        player = exoPlayer
    }

    override fun onDestroyView() {
        // Nulling player after releasing it means a later pass through here releases nothing
        // twice.
        player?.release()
        player = null
        _binding = null
        super.onDestroyView()
    }
}
