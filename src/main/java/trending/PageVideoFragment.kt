/*
 * One page of a trending video pager. It reads a position and a video model from its arguments,
 * fills in the name, description, like count, style image and premium badge, and builds an
 * ExoPlayer that loops the video. The media source is built off the main thread, then set and
 * prepared on the main thread. Tapping the root toggles playback, and the create button hands the
 * model to a listener that all instances share. On pause it copies the current frame into a
 * thumbnail and pauses; on resume it plays only if its position is the trending detail's current
 * index; on destroy it releases the player.
 */
package trending

import ai.aianime.aiart.filter.R
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.TextureView
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.binding.LayoutPlayVideoBinding
import app.media.util.Analytics
import app.media.util.formatCount
import app.media.util.hide
import app.media.util.setDebouncedClickListener
import app.media.util.show
import app.trending.TrendingDetailFragment
import com.bumptech.glide.Glide
import com.example.chatgpt.data.cache.ExoDataSourceManager
import com.example.chatgpt.data.dto.video.VideoModel
import com.example.chatgpt.ui.base.BaseFragment
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.random.Random

@Suppress("DEPRECATION")
class PageVideoFragment : BaseFragment<LayoutPlayVideoBinding>() {
    /**
     * Page index from the "pos" argument. onResume compares it with
     * TrendingDetailFragment.currentIndex to decide whether this page plays.
     */
    private var position = 0
    private var videoModel: VideoModel? = null
    private var player: SimpleExoPlayer? = null

    companion object {
        /**
         * This listener is held in the companion, so one lambda serves every instance. Each
         * setOnItemClickListener call replaces the previous one.
         */
        private var onItemClick: ((VideoModel) -> Unit)? = null

        fun newInstance(
            pos: Int,
            trendingModel: VideoModel,
        ): PageVideoFragment {
            // These keys must match the ones initView reads back.
            val bundle = Bundle().apply {
                putInt("pos", pos)
                putParcelable("model", trendingModel)
            }
            return PageVideoFragment().apply {
                arguments = bundle
            }
        }

        // Function to set the click listener (using a lambda function)
        fun setOnItemClickListener(listener: (VideoModel) -> Unit) {
            onItemClick = listener
        }
    }

    private fun handleItemClick(view: View) {
        // Does nothing when no model was loaded or no listener is set.
        videoModel?.let { model ->
            onItemClick?.invoke(model)
        }
    }

    private fun togglePlayback(view: View) {
        // isPlaying is false while buffering or paused, so those states take the else branch and
        // start playback. ivPlay is visible only while paused.
        if (player?.isPlaying == true) {
            player?.playWhenReady = false
            player?.pause()
            binding.ivPlay.show()
        } else {
            player?.playWhenReady = true
            player?.play()
            binding.ivPlay.hide()
        }
    }

    override fun addEvent() {
        super.addEvent()
        // The like and filter taps only log analytics events and change no state.
        binding.llFavorite.setDebouncedClickListener(onClick = {
            Analytics.logEvent("Trending_Click_Like")
        })
        binding.llStyle.setDebouncedClickListener {
            Analytics.logEvent("Trending_Click_Filter")
        }

        binding.llCreateYours.setOnClickListener { handleItemClick(it) }
        binding.root.setOnClickListener { togglePlayback(it) }
    }

    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    override fun initView() {
        super.initView()
        // getInt returns 0 for a missing key, so the fallback only covers absent arguments.
        position = arguments?.getInt("pos") ?: 0
        videoModel = arguments?.getParcelable("model")
        videoModel?.let {
            binding.tvNameTrending.text = videoModel?.name
            binding.tvDescriptionTrending.text = videoModel?.description
            // A null like count is replaced by a random one from 100000 up to 4999999. It changes
            // every time initView runs.
            if (videoModel?.like != null) {
                binding.tvFavorite.text = videoModel?.like?.let { it1 ->
                    formatCount(it1.toLong())
                }
            } else {
                binding.tvFavorite.text = formatCount(
                    Random.nextLong(
                        100000L, 5000000L
                    )
                )
            }

            try {
                // The image loads only while a context exists. Load exceptions are swallowed so
                // that the rest of the setup still runs.
                context?.let { it1 ->
                    Glide.with(it1).load(videoModel!!.videoType.url)
                        .placeholder(R.drawable.ic_logo_splash)
                        .error(R.drawable.ic_logo_splash).into(binding.ivStyle)
                }
            } catch (e: Exception) {

            }
            binding.tvStyle.text = videoModel!!.videoType.name
            if (videoModel!!.videoType.premium) {
                binding.ivPremium.show()
            } else {
                binding.ivPremium.hide()
            }
            // The player is only built when a model arrived, so otherwise every player?. call does
            // nothing. A player built for an earlier view of this fragment is released first.
            player?.release()
            player = SimpleExoPlayer.Builder(requireContext()).build()
            player?.addListener(
                object : Player.Listener {
                    // The loading animation shows while buffering and hides once the player is
                    // ready or has ended.
                    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                        super.onPlayerStateChanged(playWhenReady, playbackState)
                        when (playbackState) {
                            Player.STATE_READY -> {
                                // The player is able to immediately play from its current position.
                                // Hide the loading indicator here if you have one.
                                binding.lottieLoading.hide()
                            }

                            Player.STATE_BUFFERING -> {
                                // The player is NOT able to immediately play from its current position.
                                // Show the loading indicator here.
                                binding.lottieLoading.show()
                            }

                            Player.STATE_ENDED -> {
                                // The player has finished playing the media.
                                binding.lottieLoading.hide()
                                player!!.seekTo(0) // Seek back to the beginning
                            }

                        }
                    }
                }
            )
            // Loops the single video.
            player?.repeatMode = Player.REPEAT_MODE_ALL
            binding.playerView.player = player
            // With the default false, the media is prepared without starting, and onResume decides
            // whether to play.
            playVideo()
        }
    }

    override fun getDataBinding(): LayoutPlayVideoBinding {
        return LayoutPlayVideoBinding.inflate(layoutInflater)
    }

    fun playVideo(isPlaying: Boolean = false) {
        // This is set before the media loads, so preparing does not start playback unless
        // isPlaying is true.
        player?.playWhenReady = isPlaying
        // The source is built on a background dispatcher, and the player is touched only on Main.
        // lifecycleScope cancels this work when the fragment is destroyed. videoModel!! assumes
        // initView already found a model.
        lifecycleScope.launch(Dispatchers.Default) {
            val mediaSource = ExoDataSourceManager.getInstance().toMediaSource(videoModel!!)
            withContext(Dispatchers.Main) {
                // The second argument resets playback to the media's default start position.
                player?.setMediaSource(mediaSource, true)
                player?.prepare()
            }
        }

    }

    fun captureFrame() {
        val videoSurfaceView = binding.playerView.videoSurfaceView
        // The cast assumes the player view renders through a TextureView. bitmap is null when the
        // texture is not available, which clears ivThumb.
        val bitmap = (videoSurfaceView as TextureView).bitmap
        binding.ivThumb.setImageBitmap(bitmap)
    }

    override fun onDestroy() {
        // Clearing player makes later player?. calls do nothing. Exceptions from stop or release
        // are ignored.
        super.onDestroy()
        try {
            player?.stop()
            player?.release()
            player = null
        } catch (e: Exception) {
        }
    }

    override fun onPause() {
        super.onPause()
        binding.lottieLoading.show()
        // The frame is captured before pausing, so ivThumb shows the last visible image until
        // onResume hides it.
        captureFrame()
        player?.playWhenReady = false
        player?.pause()
    }

    override fun onResume() {
        super.onResume()
        binding.ivPlay.hide()
        binding.lottieLoading.hide()
        binding.ivThumb.hide()

        // Only the page at the trending player's current index plays, and the other pages are held
        // paused.
        if (TrendingDetailFragment.currentIndex == position) {
            player?.playWhenReady = true
            // Playback past one second restarts from the start, while earlier positions continue.
            // For example, 3500 ms leads to seekTo(0), which then plays because playWhenReady is
            // true, and 800 ms leads to play().
            if ((player?.currentPosition ?: 0L) > 1000L) player?.seekTo(0) else player?.play()
        } else {
            player?.playWhenReady = false
            player?.pause()
        }
    }
}
