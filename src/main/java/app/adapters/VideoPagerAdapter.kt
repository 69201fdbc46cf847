package app.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.example.chatgpt.data.dto.video.VideoModel
import trending.PageVideoFragment

/**
 * The trending player's pages: one PageVideoFragment per video of the list it holds (the caller's
 * own list object, refilled in place). A page's "create yours" reports its video to the click set
 * here.
 */
class VideoPagerAdapter(
    fm: FragmentManager,
    lifecycle: Lifecycle,
    private val videos: MutableList<VideoModel>
) : FragmentStateAdapter(fm, lifecycle) {

    /**
     * The listener is handed to PageVideoFragment as a class, not to this adapter's pages one by
     * one.
     */
    fun setOnItemClick(listener: (VideoModel) -> Unit) {
        PageVideoFragment.setOnItemClickListener(listener)
    }

    /**
     * The size is read from the caller's list each time, so a refill in place needs a notify call
     * to show.
     */
    override fun getItemCount(): Int = videos.size

    override fun createFragment(position: Int): Fragment =
        PageVideoFragment.newInstance(position, videos[position])
}
