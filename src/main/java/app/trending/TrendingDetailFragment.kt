/*
 * Shows a vertical pager of videos from the activity's shared view model, opens at a requested
 * video id and pre-caches the next pages as the user swipes. Video data arrives from
 * viewModel.videoLiveData in bindDataVideo, which refills the videos list and rebuilds the pager
 * in setupPager; scrollToVideo picks the page, and a broadcast carrying an id can move it later.
 * Counted swipes open a create dialog on the third and eighth swipe. A usage limit kept in
 * PreferenceStore is shown by refreshLimit and raised through rewarded ads in requestReward.
 */
package app.trending

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import app.adapters.VideoPagerAdapter
import app.binding.TrendingDetailBinding
import ui.dialog.CreateDialog
import prefs.PreferenceStore
import app.media.util.AdHelper
import app.media.util.Analytics
import app.media.util.hide
import com.example.chatgpt.ui.base.BaseFragment
import app.media.util.observeNonNull
import app.media.util.setDebouncedClickListener
import app.media.util.show
import com.example.chatgpt.data.Resource
import com.example.chatgpt.data.cache.ExoDataSourceManager
import com.example.chatgpt.data.dto.config.ConfigLimit
import com.example.chatgpt.data.dto.response.ResponseVideo
import com.example.chatgpt.data.dto.reward.Reward
import com.example.chatgpt.data.dto.video.VideoModel
import com.example.chatgpt.ui.component.main.MainViewModel
import com.brinedor.ads.AdsUtils
import com.brinedor.purchase.PurchaseUtils

class TrendingDetailFragment : BaseFragment<TrendingDetailBinding>() {
    /**
     * Filled by newInstance, which hands back the same fragment on every call made through this
     * object.
     */
    private var instance: TrendingDetailFragment? = null

    var listener: TrendingSelectListener? = null

    interface TrendingSelectListener {
        fun onItemSelected(type: Int, musicId: String)
    }

    private val viewModel by activityViewModels<MainViewModel>()

    companion object {
        // Lives in the companion, so all instances share it; scrollToVideo sets it to -1 when no
        // video matches.
        var currentIndex = 0
    }

    var videoId: String? = null

    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    var premiumPending = false
    private var swipeCount = 0
    /**
     * Stays false until two seconds after the first setupPager, so the opening jump to a video is
     * not counted as a swipe.
     */
    var canSwipe = false

    private val updateReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Keeps the id so a later rebind of the pager also opens at this video.
            videoId = intent?.getStringExtra("id")

            scrollToVideo(videoId)
        }

    }


    override fun getDataBinding(): TrendingDetailBinding = TrendingDetailBinding.inflate(layoutInflater)


    override fun onResume() {
        super.onResume()
        // The first action hides the premium button, limit counter and banner; the second shows
        // the button and counter again but leaves the banner as it is.
        PurchaseUtils.setActionPurchase({
            binding.ivPremium.hide()
            binding.llLimit.hide()
            binding.bannerContainer.hide()
        }, {
            binding.ivPremium.show()
            binding.llLimit.show()
        })

        // Runs after the purchase actions, so a disabled limit in the config hides the counter
        // again.
        refreshLimit()
    }

    override fun initView() {
        super.initView()

        // The broadcast sends an "id" extra. The receiver is unregistered in onDestroyView. Only
        // this app sends it, and an app targeting 34 must say so.
        context?.let {
            ContextCompat.registerReceiver(
                it, updateReceiver, IntentFilter("action_update_posion"), ContextCompat.RECEIVER_NOT_EXPORTED
            )
        }

        // Ads
        loadBanner("ID_Collapsible_Trending_Detail", binding.bannerContainer)
        // Loaded here so the later showInter and requestReward calls can use these ads.
        activity?.let { AdsUtils.loadRewardAds(it, "ID_Rewards_Camera") }
        loadInter("ID_Inter_Home_Trending_Detail")
        loadInter("ID_Inter_Trending_Back")
        // Observe videos
        observeNonNull(viewModel.videoLiveData, ::bindDataVideo)

        // Click listeners
        binding.llLimit.setDebouncedClickListener {
            Analytics.logEvent("Trending_Click_Uses")
            requestReward()
        }

        binding.ivPremium.setDebouncedClickListener {
            premiumPending = true
            Analytics.logEvent("Trending_Click_Premium")
            context?.let { AdHelper.startSubscriptionActivity(it) }
        }

        binding.ivBack.setDebouncedClickListener {

            // The back event is logged and the back press made only in the callback, after the
            // interstitial step.
            showInter("ID_Inter_Trending_Back") {
                Analytics.logEvent("Trending_Click_Back")
                activity?.onBackPressed()
            }

        }
        // The guide shows once: the stored flag turns 1 on the first open, and every later open
        // hides it at once.
        val swipeUp = PreferenceStore.get("SwipeUp", 0)
        if (swipeUp != null && swipeUp == 0) {
            PreferenceStore.put("SwipeUp", 1)
            binding.rlSwipeGuide.show()
            Handler(Looper.getMainLooper()).postDelayed({
                binding.rlSwipeGuide.hide()
            }, 3000)
        } else binding.rlSwipeGuide.hide()

    }

    private val videos = mutableListOf<VideoModel>()
    private var adapter: VideoPagerAdapter? = null

    @SuppressLint("NotifyDataSetChanged")
    fun setupPager() {

        binding.viewPager.orientation = ViewPager2.ORIENTATION_VERTICAL
        // The adapter holds the same videos list that bindVideos clears and refills, and each bind
        // builds a new adapter.
        adapter = VideoPagerAdapter(childFragmentManager, lifecycle, videos).apply {
            setOnItemClick { item ->
                showInter("ID_Inter_Home_Trending_Detail") {
                    // Tapping a page goes through the interstitial before the listener gets the
                    // video type value and music id.
                    listener?.onItemSelected(item.videoType!!.value, item.music!!.id)
                }
            }
        }
        binding.viewPager.adapter = adapter
        swipeCount = 0

        // With state saving off, the view restores no position of its own, so the page comes only
        // from scrollToVideo.
        binding.viewPager.setSaveEnabled(false)

        // The jump happens before the new callback is registered, so that callback does not see it
        // as a swipe.
        scrollToVideo(videoId)

        // A list bound again replaces the callback of the previous one.
        pageChangeCallback?.let { binding.viewPager.unregisterOnPageChangeCallback(it) }
        pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                currentIndex = position
                if (canSwipe) {
                    Analytics.logEvent("Trending_Swipe")
                    swipeCount++
                    if (swipeCount == 3 || swipeCount == 8) {
                        binding.viewPager.isUserInputEnabled = false
                        showCreateDialog(videos[position])
                    }
                }


                // Caching runs off the main thread, so a cache call that blocks does not stall the
                // page swipe. It reads a copy, as a list bound meanwhile changes videos.
                val videos = this@TrendingDetailFragment.videos.toList()
                Thread {

                    // Caching of the page now shown is cancelled, then positions position+1
                    // through position+6 are cached; at position 4 that is pages 5 to 10. Near the
                    // end of the list an index past the end throws, and the inner catch logs it
                    // for each missing page.
                    ExoDataSourceManager.getInstance().cancelCaching(videos[position])
                    try {
                        for (i in position + 1..position + 6)
                            try {
                                ExoDataSourceManager.getInstance().cache(videos[i], 30)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                    } catch (e: Exception) {
                        e.printStackTrace()

                    }
                }.start()

            }
        }
        pageChangeCallback?.let { binding.viewPager.registerOnPageChangeCallback(it) }

        binding.viewPager.setKeepScreenOn(true)
        // Start counting swipes after a 2 second delay
        Handler().postDelayed({
            swipeCount = 0
            canSwipe = true
        }, 2000)
    }

    /**
     * Returns the cached fragment with its target id and listener replaced, or creates one on the
     * first call.
     */
    fun newInstance(id: String?, listener: TrendingSelectListener): TrendingDetailFragment {
        if (instance == null) instance = TrendingDetailFragment()
        instance!!.videoId = id
        instance!!.listener = listener

        return instance!!
    }

    fun scrollToVideo(id: String?) {
        // With duplicate ids the last match is picked. No match gives an index of -1, and index 0
        // is not scrolled to, as the pager opens there.
        val video: VideoModel? = videos.lastOrNull { it?.id == id }

        currentIndex = videos.indexOf(video)
        if (currentIndex > 0) binding.viewPager.setCurrentItem(currentIndex, false)
    }

    // Reward logic
    private var reward: Reward? = null

    /**
     * When the ad closes, the use count drops by 3 but not below -max: with max 5, use 2 becomes
     * -1 and use -4 becomes -5. A lower use means more remaining in refreshLimit.
     */
    fun requestReward() {
        AdHelper.showReward(activity as AppCompatActivity, onEarned = {

        }, onClosed = {
            val limit = PreferenceStore.get("config_limit", ConfigLimit())
            val use = reward?.use!!.minus(3)
            val flooredUse = if (use < -limit.max) -limit.max else (use)
            PreferenceStore.put("reward_model", Reward(flooredUse, reward?.total!!))
            refreshLimit()

        }, onError = {

        })
    }

    fun showCreateDialog(video: VideoModel) {
        val dialog = context?.let {  CreateDialog(it) }
        dialog?.listener = object : CreateDialog.CreateDialogListener {
            override fun onCreateYours() {
                Analytics.logEvent("Trending_Click_Create_Enjoy")
                binding.viewPager.isUserInputEnabled = true
                // An out-of-range current page falls back to the video the dialog was opened for.
                val item = try {
                    videos[binding.viewPager.currentItem]
                } catch (e: Exception) {
                    video
                }
                item.videoType?.value?.let { listener?.onItemSelected(it, item.music?.id!!) }
            }

            override fun onClose() {
                binding.viewPager.isUserInputEnabled = true

            }

        }
        dialog?.show()
    }

    // Handle API response
    fun bindDataVideo(resource: Resource<ResponseVideo>?) {
        // Only a successful response with data rebinds; loading and error leave the current pager
        // as it is.
        resource ?: return
        when (resource) {
            is Resource.Loading -> Unit
            is Resource.Success -> resource.data?.let { bindVideos(it) }
            is Resource.DataError -> Unit
        }
    }

    fun bindVideos(response: ResponseVideo) {
        // The list is changed in place because the adapter built in setupPager holds this same
        // list.
        videos.clear()
        videos.addAll(response.data)
        this.setupPager()
    }

    fun refreshLimit() {
        val limit = PreferenceStore.get("config_limit", ConfigLimit())
        // With no stored reward yet, the default starts at a total equal to the configured max.
        reward = PreferenceStore.get("reward_model", Reward(total = limit.max))
        if (!limit.status)
            binding.llLimit.hide()

        if (!limit.status_text)
            binding.tvLimit.hide()

        // For example, total 5 and use -1 give 6; that is above max 5, so remaining is capped at 5
        // and stored as use 0, total 5.
        var remaining = reward?.total!! - reward?.use!!

        if (remaining > 0) {
            if (remaining > limit.max) {
                remaining = limit.max
                PreferenceStore.put("reward_model", Reward(0, remaining))
            }
            binding.tvLimit.text = remaining.toString()
        } else binding.tvLimit.text = "+"
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The catch stops the view teardown from failing when the receiver was never registered,
        // as happens when the context was null in initView.
        try {
            pageChangeCallback?.let {
                binding.viewPager.unregisterOnPageChangeCallback(it)
            }
            context?.unregisterReceiver(updateReceiver)
        } catch (_: Exception) {
        }
    }
}
