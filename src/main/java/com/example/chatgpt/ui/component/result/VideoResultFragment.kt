/*
 * Plays one video muted, looping and at double speed over its thumbnail, using an ExoPlayer
 * created in initView. initView reads the paths that newInstance wrote, so they must be set before
 * the view is built. The player follows the fragment's lifecycle: onResume restarts from the
 * beginning, onPause stops playback and onDestroy releases it. Its listener swaps the thumbnail
 * and a loading animation as playback starts and stops. Page taps go to the listener, and the
 * watermark close button logs an event and opens a reward dialog.
 */
package com.example.chatgpt.ui.component.result

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import app.binding.ResultVideoBinding
import app.media.util.AdHelper
import app.media.util.hide
import app.media.util.Analytics
import app.media.util.show
import app.result.inject.Hilt_VideoResultFragment
import java.io.File

class VideoResultFragment : Hilt_VideoResultFragment<ResultVideoBinding>() {
    private var videoPath: String? = null
    private var thumbPath = ""
    private var instance: VideoResultFragment? = null
    /**
     * Null until initPlayer runs; the lifecycle methods use it with !! inside try, so a null
     * player only prints a stack trace.
     */
    private var player: ExoPlayer? = null
    private var listener: VideoClickListener? = null

    override fun getDataBinding(): ResultVideoBinding {
        return ResultVideoBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        // The thumbnail covers the video view until the player reports that it is playing.
        Glide.with(this).load(File(thumbPath)).into(
            binding.ivResult
        )

        initPlayer()
        binding.root.setOnClickListener { v ->
            onPageClick(v)
        }
        binding.rlWaterMark.hide()
        binding.ivCloseWatermark.setOnClickListener {
            onRemoveWatermarkClick(it)
        }
    }

    fun onPageClick(v: View) {
        listener?.onClick()
    }

    fun onRemoveWatermarkClick(v: View) {
        Analytics.logEvent("Watermark_Click_Remove")
        AdHelper.showRewardDialog(
            activity = requireActivity() as AppCompatActivity,
            onRewarded = {

            }, showIAP = {

            }
        )
    }


    /**
     * Same caching as ImageResultFragment.newInstance: one fragment per receiver, with paths and
     * listener overwritten on each call.
     */
    fun newInstance(
        videoPath: String?,
        thumb: String,
        listener: VideoClickListener
    ): VideoResultFragment {
        if (instance == null) {
            instance = VideoResultFragment()
        }
        instance!!.setVideoPaths(videoPath, thumb)
        instance!!.setListener(listener)
        return instance!!
    }

    private fun setVideoPaths(videoPath: String?, thumbPath: String) {
        this.videoPath = videoPath
        this.thumbPath = thumbPath
    }

    private fun setListener(listener: VideoClickListener) {
        this.listener = listener
    }

    private fun initPlayer() {
        player = ExoPlayer.Builder(requireContext()).build()
        player?.run {
            repeatMode = Player.REPEAT_MODE_ALL
            setPlaybackSpeed(2f)
            addListener(object : Player.Listener {
                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    // When playback stops, the thumbnail returns. The loading animation shows only
                    // if playback is still wanted, for example while buffering after onResume set
                    // playWhenReady to true. It is hidden after onPause has cleared playWhenReady.
                    if (!isPlaying) {
                        binding.ivResult.show()
                        if (player!!.playWhenReady) {
                            binding.lottieLoading.visibility = View.VISIBLE
                        } else {
                            binding.lottieLoading.visibility = View.GONE
                        }
                    } else {
                        binding.ivResult.hide()
                        binding.lottieLoading.visibility = View.GONE
                    }
                }

                override fun onRenderedFirstFrame() {
                    super.onRenderedFirstFrame()
                }
            })
            if (player != null) {
                // With no video path nothing is prepared, so the player never plays and the
                // thumbnail stays.
                if (!videoPath.isNullOrEmpty()) {
                    val mediaItem = MediaItem.fromUri(videoPath!!)
                    setMediaItem(mediaItem)
                    prepare()
                    volume = 0f
                }
            }
            try {
                binding.videoView.player = player
            } catch (ignore: Exception) {

            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            player!!.stop()
            // release frees the player's resources; after it the player must not be used again.
            player!!.release()
            binding.videoView.player = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onPause() {
        super.onPause()
        try {
            // Clearing playWhenReady keeps the listener from showing the loading animation while
            // paused.
            player!!.playWhenReady = false
            player!!.pause()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            // Each resume restarts the video from its start, position 0 of item 0.
            player!!.seekTo(0, 0)
            player!!.playWhenReady = true
            player!!.play()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    interface VideoClickListener {
        fun onClick()
    }
}
