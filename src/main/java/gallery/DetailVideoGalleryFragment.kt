/*
 * Plays one gallery video in a looping ExoPlayer and offers back, share and delete controls.
 * initView wires the controls and then builds the player. The player's listener shows a loading
 * animation while playback is wanted but not running. onPause stops playback, onResume restarts it
 * from the beginning, and back or onDestroy release the player. Deletion works like the image
 * screen: the shared MainActivity.exitPending flag is set, playback pauses, and the file goes to
 * MediaDeleter on Android 11 and later. On older versions FileDeleter is used, and after a delay
 * the screen either leaves, if the file is gone, or resumes playback.
 */
package gallery

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.binding.FragmentDetailVideoGalleryBinding
import app.media.util.Analytics
import com.example.chatgpt.ui.base.BaseFragment
import app.media.util.MediaDeleter
import app.media.util.setDebouncedClickListener
import com.example.chatgpt.data.dto.file.MyFile
import com.example.chatgpt.ui.component.main.MainActivity
import com.example.chatgpt.ui.component.share.ShareFileActivity
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import storage.FileDeleter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import dialog.DeleteDialog
import java.io.File

class DetailVideoGalleryFragment : BaseFragment<FragmentDetailVideoGalleryBinding>() {
    /**
     * Null until initializePlayer builds it; the lifecycle methods reach it through !! inside try
     * blocks, so a missing player is only printed.
     */
    private var player: ExoPlayer? = null
    private var file: MyFile? = null

    /**
     * Cached fragment used only by withFile; it is created once and re-pointed at each new file.
     */
    private var instance: DetailVideoGalleryFragment? = null

    // Reuses one cached fragment and points it at the given file
    fun withFile(file: MyFile): DetailVideoGalleryFragment {
        if (instance == null) {
            instance = DetailVideoGalleryFragment()
        }
        instance!!.updateFile(file)
        return instance!!
    }

    override fun initView() {
        super.initView()
        binding.ivBack.setOnClickListener(::onBackClick)
        binding.llShare.setOnClickListener(::onShareClick)
        // Runs after the listeners are set and reads file, so updateFile must come before the view
        // is created.
        initializePlayer()


        binding.ivDelete.setDebouncedClickListener {
            if (MainActivity.exitPending) {
                activity?.onBackPressed()
                return@setDebouncedClickListener
            }

            Analytics.logEvent("Video_Click_Delete")
            val dialog = DeleteDialog(requireContext(), object : DeleteDialog.Callback {
                override fun onConfirm() {
                    // Set before anything else, so repeated delete taps only leave the screen
                    // while the deletion runs.
                    MainActivity.exitPending = true
                    // Playback pauses before deletion; the delayed callback, or onResume after a
                    // cancelled system prompt, resumes it if the file is still there.
                    this@DetailVideoGalleryFragment.player?.pause()

                    // Android 11 and later delete through MediaDeleter with MainActivity's
                    // launcher, and that flow resolves the pending state.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        MediaDeleter.requestDelete(
                            activity as AppCompatActivity?,
                            file,
                            MainActivity.updateLauncher
                        )
                    } else {
                        FileDeleter.deleteFiles(
                            requireContext(),
                            listOf(
                                File(
                                    file?.data!!
                                )
                            )
                        ) {
                            // Leave if the file is gone, otherwise resume playback
                            Handler(Looper.getMainLooper()).postDelayed(
                                {
                                    // The existence check decides the outcome: a deleted file
                                    // leaves the screen, while a file that is still present, for
                                    // example after a failed delete, resumes looping.
                                    if (!File(file?.data!!).exists()) {
                                        this@DetailVideoGalleryFragment.activity?.onBackPressed()
                                    } else {
                                        this@DetailVideoGalleryFragment.player?.play()
                                    }
                                    // Cleared in both branches, so the guard in the delete click
                                    // no longer applies.
                                    MainActivity.exitPending = false
                                },
                                1000
                            )
                        }
                    }
                }

                override fun onCancel() {
                }

            })

            dialog.setOnDismissListener {

            }
            dialog.show()
        }
    }

    override fun getDataBinding(): FragmentDetailVideoGalleryBinding {
        return FragmentDetailVideoGalleryBinding.inflate(layoutInflater)
    }

    private fun initializePlayer() {
        try {
            // On the first call player is still null, so the !! throws and the catch only prints
            // it; later calls stop the previous player.
            player!!.stop()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        player = ExoPlayer.Builder(requireContext()).build()
        // Runs on the main thread in the fragment's lifecycle scope, which ExoPlayer and the
        // binding views need.
        lifecycleScope.launch(Dispatchers.Main) {
            player!!.addListener(object : Player.Listener {
                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    // Not playing while playWhenReady is true means waiting, for example
                    // buffering, so the animation shows; after a pause or onPause sets
                    // playWhenReady to false, it hides.
                    if (!isPlaying) {
                        if (player!!.playWhenReady) {
                            binding.lottieLoading.visibility = View.VISIBLE
                        } else {
                            binding.lottieLoading.visibility = View.GONE
                        }
                    } else {
                        binding.lottieLoading.visibility = View.GONE
                    }
                }

            })
            // A null file makes the !! throw inside the coroutine, so file must be set before
            // initView.
            val media = MediaItem.fromUri(file?.data!!)
            player!!.setMediaItem(media)
            // REPEAT_MODE_ONE loops the single item, so playback never ends on its own.
            player?.repeatMode = ExoPlayer.REPEAT_MODE_ONE
            // Set before prepare, so playback starts as soon as the media is ready without a
            // separate play call.
            player?.playWhenReady = true
            player!!.prepare()
            // The view gets the player only after it has been prepared.
            binding.videoView.player = this@DetailVideoGalleryFragment.player
        }
    }

    private fun onBackClick(view: View) {
        // The player is released before the view is detached and the activity goes back.
        player!!.stop()
        player!!.release()
        binding.videoView.player = null
        requireActivity().onBackPressed()
    }

    private fun onShareClick(view: View) {
        context.let {
            if (it != null)
                ShareFileActivity.start(it, file?.data!!) }
    }

    override fun onDestroy() {
        super.onDestroy()

        try {
            // The try keeps onDestroy going if the player is null, and exitPending is still
            // cleared below.
            player!!.stop()
            player!!.release()
            binding.videoView.player = null
        } catch (e: Exception) {
            e.printStackTrace()
        }

        MainActivity.exitPending = false
    }

    override fun onPause() {
        super.onPause()
        try {
            // Clearing playWhenReady makes the listener hide the loading animation instead of
            // showing it as buffering.
            player!!.playWhenReady = false
            player!!.pause()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            // Window 0 at 0 ms, so each resume restarts the video from its start rather than where
            // it paused.
            player!!.seekTo(0,0)
            player!!.playWhenReady = true
            player!!.play()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only stores the file; an already playing player keeps its old media item until
     * initializePlayer runs again.
     */
    fun updateFile(file: MyFile?) {
        this.file = file
    }

}
