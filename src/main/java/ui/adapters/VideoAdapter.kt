/*
 * Shows video entries in a RecyclerView, with ad rows mixed in. An entry whose id is empty becomes
 * an ad row, and its FrameLayout container is handed to a callback to fill. Any other entry
 * becomes a video row with thumbnail, texts, like count, category and premium styling, and its
 * clicks report the position and model. replaceVideos swaps the held list's contents and rebinds
 * every row.
 */
package ui.adapters

import ai.aianime.aiart.filter.R

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import app.binding.NativeAdsItemBinding
import app.binding.TrendingOption1ItemBinding

import app.media.util.formatCount
import app.media.util.hide
import app.media.util.show

import com.bumptech.glide.Glide
import com.example.chatgpt.data.dto.video.VideoModel

import kotlin.random.Random

/**
 * The list passed in is held, not copied, so replaceVideos also changes the caller's list.
 */
class VideoAdapter(val context: Context, private var list: ArrayList<VideoModel> = arrayListOf()) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var itemClickCallback: ((Int, VideoModel) -> Unit)? = null
    private var adContainerCallback: ((FrameLayout) -> Unit)? = null

    fun setItemClickListener(listener: (Int, VideoModel) -> Unit) {
        itemClickCallback = listener
    }

    /** Fills the container of each ad row as it is bound. */
    fun setAdContainerListener(listener: (FrameLayout) -> Unit) {
        adContainerCallback = listener
    }

    inner class VideoViewHolder(val binding: TrendingOption1ItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: VideoModel, position: Int) {
            Glide.with(context).load(item.thumb).placeholder(R.drawable.bg_item_trending)
                .error(R.drawable.bg_item_trending).into(binding.ivTrending)
            binding.tvNameTrending.text = item.name
            binding.tvDescriptionTrending.text = item.description
            // Without a like count, a random number from 100000 up to 4999999 is shown. It is
            // drawn again on each bind, so the figure can change when the row is shown again.
            if (item.like != null) {
                binding.tvFavorite.text = formatCount(item.like!!.toLong())
            } else {
                binding.tvFavorite.text =
                    formatCount(Random.Default.nextLong(100000, 5000000))
            }
            // The effect_s string is used as a format pattern filled with the category name.
            binding.tvNameCategory.text =
                String.format(context.getString(R.string.effect_s), item.videoType.name)
            Glide.with(context).load(item.videoType.url).placeholder(R.drawable.ic_logo_splash)
                .error(R.drawable.ic_logo_splash).into(binding.ivCategory)
            // Both branches set the badge and the color because a recycled holder keeps what its
            // last row set.
            if (item.videoType.premium) {
                binding.ivPremium.show()
                binding.tvNameCategory.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.color_premium_true
                    )
                )
            } else {
                binding.ivPremium.hide()
                binding.tvNameCategory.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.color_premium_false
                    )
                )
            }

            // The position is captured at bind time and is refreshed only when the row is bound
            // again.
            binding.root.setOnClickListener {
                itemClickCallback?.invoke(position, item)
            }
        }
    }

    inner class AdViewHolder(val binding: NativeAdsItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
    }

    @SuppressLint("NotifyDataSetChanged")
    fun replaceVideos(newList: ArrayList<VideoModel>) {
        // Clearing first means that passing this adapter's own list here would leave it empty.
        list.clear()
        list.addAll(newList)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = list.size
    override fun getItemViewType(position: Int): Int {
        return if (list[position].id == "") 100 else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = list[position]
        // Ad rows ignore the item, and nothing is filled if no ad callback is set.
        when (holder) {
            is VideoViewHolder -> holder.bind(item, position)
            is AdViewHolder -> adContainerCallback?.invoke(holder.binding.adContainer)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val viewHolder: RecyclerView.ViewHolder
        // Type 0 gives a video row, and any other type, here 100, gives an ad row.
        if (viewType == 0) {
            viewHolder = VideoViewHolder(TrendingOption1ItemBinding.inflate(inflater, parent, false))
        } else {
            viewHolder = AdViewHolder(NativeAdsItemBinding.inflate(inflater, parent, false))
        }
        return viewHolder

    }

    companion object
}
