/*
 * Plays one result video in a looping ExoPlayer bound to the layout's player view. The player is
 * built in initView, paused and resumed with the fragment, and released in onDestroyView together
 * with the view it draws on.
 */
package detail

import app.binding.PlayVideoResultBinding
import app.media.util.hide
import com.example.chatgpt.ui.base.BaseFragment
import com.example.chatgpt.ui.component.share.ShareFileActivity
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player

/** Full-screen result video of ResultDetailActivity, looping with sound. Back leaves; Share shares it. */
class VideoDetailFragment : BaseFragment<PlayVideoResultBinding>() {
    private var player: ExoPlayer? = null

    fun newInstance(videoPath: String): VideoDetailFragment =
        VideoDetailFragment().withArgs { putString("video", videoPath) }

    override fun getDataBinding(): PlayVideoResultBinding = PlayVideoResultBinding.inflate(layoutInflater)

    override fun initView() {
        // A missing argument gives an empty path; the player is then built but given no media.
        val path = arguments?.getString("video") ?: ""
        binding.ivDelete.hide()
        binding.lottieLoading.hide()
        binding.ivBack.setOnClickListener { requireActivity().onBackPressed() }
        binding.llShare.setOnClickListener { ShareFileActivity.start(requireContext(), path, fromResult = true) }
        player = ExoPlayer.Builder(requireContext()).build().apply {
            repeatMode = Player.REPEAT_MODE_ALL
            if (path.isNotEmpty()) {
                setMediaItem(MediaItem.fromUri(path))
                prepare()
            }
            playWhenReady = true
        }
        binding.videoView.player = player
    }

    override fun onPause() {
        super.onPause()
        player?.pause()
    }

    override fun onResume() {
        super.onResume()
        player?.play()
    }

    override fun onDestroyView() {
        // The view lets go of the player before it is released, and the field is nulled so later
        // pause and resume calls skip it.
        binding.videoView.player = null
        player?.release()
        player = null
        super.onDestroyView()
    }
}
