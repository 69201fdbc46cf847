/*
 * Fills a trending card from a VideoModel with its thumbnail, name, description, like count,
 * category label and icon, and premium marker, loading both images with Glide. withVideo hands out
 * a TrendingCardFragment kept in instance. setVideo writes the video into both the field and the
 * arguments bundle, and initView falls back to the bundle when the field is empty. onResume sets
 * the category label again.
 */
package app.home

import ai.aianime.aiart.filter.R
import android.os.Bundle
import androidx.core.content.ContextCompat
import app.binding.FragmentTrendingOption2Binding
import app.media.util.formatCount
import app.media.util.hide
import com.example.chatgpt.ui.base.BaseFragment
import app.media.util.show
import com.bumptech.glide.Glide
import com.example.chatgpt.data.dto.video.VideoModel
import kotlin.random.Random

/**
 * Shows one VideoModel. setVideo must run before initView, or every view keeps its layout
 * defaults; the video is also kept in the arguments, so a fragment the system rebuilds shows it.
 */
class TrendingCardFragment :
    BaseFragment<FragmentTrendingOption2Binding>() {
    /**
     * This field belongs to each fragment object, so withVideo on the same receiver always returns
     * the same child fragment.
     */
    private var instance: TrendingCardFragment? = null
    private var video: VideoModel? = null

    override fun getDataBinding(): FragmentTrendingOption2Binding {
        return FragmentTrendingOption2Binding.inflate(layoutInflater)
    }

    /**
     * The first call creates a separate fragment, and later calls return that same object with its
     * video replaced.
     */
    fun withVideo(trendingModel: VideoModel): TrendingCardFragment {
        if (instance == null) {
            instance = TrendingCardFragment()
        }
        instance!!.setVideo(trendingModel)
        return instance!!
    }

    fun setVideo(video: VideoModel) {
        this.video = video
        // Replaces the whole arguments bundle; AndroidX rejects setting arguments once the
        // fragment's state has been saved.
        arguments = Bundle().apply { putParcelable("video", video) }
    }

    override fun initView() {
        super.initView()
        // After the system rebuilds the fragment the field is null, so the video is read back from
        // arguments; with neither, initView stops here.
        if (video == null) video = arguments?.getParcelable("video")
        val video = video ?: return
        Glide.with(this.requireContext())
            .load(video.thumb)
            .placeholder(R.drawable.bg_item_trending)
            .error(R.drawable.bg_item_trending)
            .into(binding.ivTrending)
        binding.tvNameTrending.text = video.name
        binding.tvDescriptionTrending.text = video.description
        // With no like count, a random value from 100000 to 4999999 is shown, drawn anew each time
        // initView runs.
        if (video.like != null) {
            binding.tvFavorite.text = formatCount(video.like!!.toLong())
        } else {
            binding.tvFavorite.text =
                formatCount(Random.nextLong(100000, 5000000))
        }
        binding.tvNameCategory.text =
            String.format(getString(R.string.effect_s), video.videoType.name)
        Glide.with(this)
            .load(video.videoType.url)
            .placeholder(R.drawable.ic_logo_splash)
            .error(R.drawable.ic_logo_splash)
            .into(binding.ivCategory)
        // The premium flag decides both whether the premium icon shows and which color the
        // category label uses.
        if (video.videoType.premium) {
            binding.ivPremium.show()
            binding.tvNameCategory.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_premium_true
                )
            )
        } else {
            binding.ivPremium.hide()
            binding.tvNameCategory.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_premium_false
                )
            )
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            // If video is null, the !! throws and the catch only prints the stack trace, leaving
            // the label as it was.
            binding.tvNameCategory.text =
                String.format(getString(R.string.effect_s), video!!.videoType.name)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
