/*
 * Shows the activity's trending videos either as a vertical list or as pager cards, as configure
 * chose, and hides the other view. initView sets up both adapters and the retry button, then
 * observes videoLiveData. Each result toggles the loading and no-internet views and, when it
 * carries data, refills the local list and both adapters. A tap in either view tells the listener,
 * then opens TrendingDetailFragment in R.id.frameLayout. A selection there is passed on to
 * onMusicSelected.
 */
package app.home

import ai.aianime.aiart.filter.R
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.FragmentTrendingBinding
import app.media.util.hide
import app.media.util.observeNonNull
import app.media.util.replaceFragmentInScope
import app.media.util.show
import app.trending.TrendingDetailFragment
import com.example.chatgpt.data.Resource
import com.example.chatgpt.data.dto.response.ResponseVideo
import com.example.chatgpt.data.dto.video.VideoModel
import com.example.chatgpt.ui.base.BaseFragment
import com.example.chatgpt.ui.component.main.MainViewModel
import ui.adapters.PagerFragmentAdapter
import ui.adapters.VideoAdapter

/**
 * The home tab: the trending videos of the activity's MainViewModel, as a list or as slide cards.
 * A tap opens the full-screen player on that video; choosing a video there goes to
 * [Listener.onMusicSelected].
 */
class HomeFragment : BaseFragment<FragmentTrendingBinding>() {

    interface Listener {
        fun onMusicSelected(type: Int, musicId: String)

        /** The player is opening full screen, so the home chrome goes away. */
        fun onOpenPlayer()
    }

    private var slideMode = false
    private var listener: Listener? = null
    private val viewModel by activityViewModels<MainViewModel>()
    /**
     * Local copy of the last data, indexed by the pager's click position.
     */
    private val videos = arrayListOf<VideoModel>()

    /**
     * Must be called before the view is created, since initView reads slideMode. It returns this
     * so it can chain after the constructor.
     */
    fun configure(slideMode: Boolean, listener: Listener): HomeFragment {
        this.slideMode = slideMode
        this.listener = listener
        return this
    }

    override fun getDataBinding(): FragmentTrendingBinding = FragmentTrendingBinding.inflate(layoutInflater)

    override fun initView() {
        super.initView()
        if (slideMode) binding.rcvTrending.hide() else binding.viewPagerTrending2.hide()
        binding.rcvTrending.layoutManager = LinearLayoutManager(requireContext())
        binding.rcvTrending.adapter = VideoAdapter(requireContext()).apply {
            setItemClickListener { _, video -> openVideo(video) }
        }
        binding.viewPagerTrending2.adapter = PagerFragmentAdapter(childFragmentManager, lifecycle).apply {
            // The pager reports only a position, so the video is looked up in videos, which
            // bindVideos keeps in step with the cards.
            setItemClickListener { position -> openVideo(videos[position]) }
        }
        binding.btRetry.setOnClickListener { viewModel.fetchVideo() }
        observeNonNull(viewModel.videoLiveData, ::bindVideos)
    }

    fun bindVideos(resource: Resource<ResponseVideo>) {
        if (resource is Resource.Loading) binding.rlLoading.show() else binding.rlLoading.hide()
        if (resource is Resource.DataError) binding.llNoInternet.show() else binding.llNoInternet.hide()
        // Loading and error results without data stop here and leave the earlier videos shown.
        // Each adapter gets its own copy of the list.
        val data = resource.data?.data ?: return
        videos.clear()
        videos.addAll(data)
        (binding.rcvTrending.adapter as VideoAdapter).replaceVideos(ArrayList(data))
        (binding.viewPagerTrending2.adapter as PagerFragmentAdapter).setFragments(
            ArrayList(data.map { TrendingCardFragment().withVideo(it) })
        )
    }

    fun openVideo(video: VideoModel) {
        listener?.onOpenPlayer()
        replaceFragmentInScope(
            requireActivity(),
            R.id.frameLayout,
            TrendingDetailFragment().newInstance(video.id, object : TrendingDetailFragment.TrendingSelectListener {
                override fun onItemSelected(type: Int, musicId: String) {
                    listener?.onMusicSelected(type, musicId)
                }
            }),
            true,
            true,
        )
    }
}
