/*
 * Plays a video passed in through navigation arguments and lets the user keep it or discard it.
 * onViewCreated resolves the argument Uri: above API P it calls showVideo directly, and otherwise
 * it first has the media scanner index the file's path, then shows the Uri the scanner returns.
 * showVideo checks the file size, resolves a filesystem path, stores it in filePath and hands it
 * to bind, which builds and starts an ExoPlayer. Cancel and back delete the file at filePath and
 * navigate up, while done returns filePath to the activity as its result. filePath stays null
 * until showVideo succeeds, so before that nothing is deleted and done returns a null path.
 */
package com.mitador.kotlin.camera.fragments

import android.app.Activity
import android.database.Cursor
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.Tracks
import androidx.media3.exoplayer.ExoPlayer
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs
import com.mitador.kotlin.R
import com.mitador.kotlin.databinding.FragmentVideoPlayerBinding
import com.mitador.kotlin.utils.FileUtils
import java.io.File
import kotlinx.coroutines.launch

class FragmentVideoPlayer : Fragment() {
    private var _binding: FragmentVideoPlayerBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; outside that window _binding is null and
     * this throws.
     */
    private val binding: FragmentVideoPlayerBinding get() = _binding!!
    private val args: VideoViewerFragmentArgs by navArgs()
    private var filePath: String? = null


    /**
     * mediaLink is the filesystem path stored by showVideo, parsed by MediaItem.fromUri as a URI
     * string; each call builds a new player, and onDestroyView releases whichever player is
     * attached to the view at that point.
     */
    private fun bind(mediaLink: String) {
        binding.playerView.apply {
            showController()
            setShowNextButton(false)
            setShowPreviousButton(false)
            val player = ExoPlayer.Builder(context).build()
            binding.playerView.player = player
            val mediaItem = MediaItem.fromUri(mediaLink)
            player.setMediaItem(mediaItem)
            player.addListener(PlayerEventListener())
            // Set before prepare so playback starts on its own once the player reaches the ready
            // state.
            player.playWhenReady = true
            player.prepare()
            this.player = player
        }
        // Uses the Media3 controller's play/pause id and forces that button visible; the safe call
        // covers a layout without it.
        val play = binding.playerView.findViewById<ImageButton>(androidx.media3.ui.R.id.exo_play_pause)
        play?.visibility = View.VISIBLE
    }

    inner class PlayerEventListener : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
        }

        /**
         * isTypeSupported is true if at least one track of the type plays, counting tracks that
         * exceed device capabilities; video and audio are checked separately, so both can toast.
         */
        override fun onTracksChanged(tracks: Tracks) {
            if (tracks.containsType(C.TRACK_TYPE_VIDEO) && !tracks.isTypeSupported(
                    C.TRACK_TYPE_VIDEO,
                    true
                )
            ) {
                showToast("Unsupported Video")
            }
            if (tracks.containsType(C.TRACK_TYPE_AUDIO) && !tracks.isTypeSupported(
                    C.TRACK_TYPE_AUDIO,
                    true
                )
            ) {
                showToast("Unsupported Audio")
            }
        }

        override fun onPlayerError(error: PlaybackException) {
            val errorCode = error.errorCode
            showToast("Playback Error: $errorCode")
        }

        private fun showToast(message: String) {
            // requireContext throws if a player callback arrives after the fragment is detached.
            Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Reads the _data column; a null cursor returns null, and a missing column or an empty cursor
     * makes the lookup throw, which the catch turns into null.
     */
    private fun getAbsolutePathFromUri(contentUri: Uri): String? {
        var cursor: Cursor? = null
        return try {
            val proj = arrayOf(MediaStore.Images.Media.DATA)
            cursor =
                requireContext().contentResolver.query(contentUri, proj, null, null, null)
                    ?: return null
            val columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            cursor.moveToFirst()
            cursor.getString(columnIndex)
        } catch (e: RuntimeException) {
            Log.e(
                "VideoViewerFragment",
                String.format(
                    ("Failed in getting absolute path for Uri %s with Exception %s"),
                    contentUri.toString(),
                    e.toString()
                )
            )
            null
        } finally {
            // Runs on every path; after the early null return, cursor is still null and nothing is
            // closed.
            cursor?.close()
        }
    }

    private fun getFileSizeFromUri(uri: Uri): Long? {
        val fileSize: Long
        val cursor = requireContext().contentResolver.query(uri, null, null, null, null) ?: return null
        val columnIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
        // use closes the cursor on both the early null return and the normal path.
        cursor.use { cursorSize ->
            if (columnIndex < 0 || !cursorSize.moveToFirst()) return null
            fileSize = cursorSize.getLong(columnIndex)
        }
        return fileSize
    }

    internal fun showVideo(uri: Uri) {
        // Example: a size of 0 fails takeIf, so nothing plays and filePath stays null; an
        // unresolved path has the same effect.
        getFileSizeFromUri(uri)?.takeIf { it > 0 }?.let { fileSize ->
            getAbsolutePathFromUri(uri)?.let { path ->
                filePath = path
                Log.i(
                    "VideoViewerFragment",
                    "FileSize: $fileSize\n $path"
                )
                filePath?.let {
                    bind(it)
                }
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentVideoPlayerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // The player is released before it is detached, and the binding is cleared last, so no
        // player outlives the view.
        _binding?.playerView?.player?.release()
        _binding?.playerView?.player = null
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // True from API 29 up; older versions go through the media scanner first.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            showVideo(args.uri)
        } else {
            val path = getAbsolutePathFromUri(args.uri)
            // The callback runs off the main thread, so lifecycleScope.launch moves showVideo onto
            // the main dispatcher; if the path is null, nothing is shown.
            if (path != null) MediaScannerConnection.scanFile(
                context, arrayOf(path),
                null
            ) { _, changedUri ->
                changedUri?.let {
                    lifecycleScope.launch {
                        showVideo(it)
                    }
                }
            }
        }

        binding.ivCancel.setOnClickListener {
            // Deletes the file only if showVideo has already set filePath.
            filePath?.let { FileUtils.deleteFile(File(it)) }

            Navigation.findNavController(
                requireActivity(),
                R.id.camera_x_fragment_container
            )
                .navigateUp()
        }
        binding.ivDone.setOnClickListener {
            activity?.let {
                // Reuses the activity's own launching intent as the result, adding "file_path",
                // which may be null.
                val intent = it.intent
                intent.putExtra("file_path", filePath)
                it.setResult(Activity.RESULT_OK, intent)
                it.finish()
            }
        }

        // Bound to viewLifecycleOwner, so the callback is removed with the view; it repeats the
        // cancel button's delete-and-navigate-up behaviour.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    filePath?.let { FileUtils.deleteFile(File(it)) }
                    Navigation.findNavController(
                        requireActivity(),
                        R.id.camera_x_fragment_container
                    )
                        .navigateUp()
                }
            })

    }
}
