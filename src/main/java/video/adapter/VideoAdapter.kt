/*
 * Shows video entries in a RecyclerView with ad slots mixed in. getItemViewType marks entries with
 * an empty id as type 100. onCreateViewHolder inflates the ad layout for any type other than 0,
 * and onBindViewHolder passes that slot's container to adContainerListener so the host can fill
 * it. Other entries get their thumbnail, texts, like count, category and premium styling, and
 * clicks go to the listener set through setOnItemClickListener.
 */
package video.adapter

import ai.aianime.aiart.filter.R

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.example.chatgpt.data.dto.video.VideoModel

import app.binding.NativeAdsItemBinding
import app.binding.TrendingReferItemBinding

import app.media.util.formatCount
import app.media.util.hide
import app.media.util.setDebouncedClickListener
import app.media.util.show

import kotlin.random.Random

class VideoAdapter(
    val context: Context,
    private var items: ArrayList<VideoModel>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Invoked with the ad container each time an ad row is bound; while it is null, this adapter
     * puts nothing in the slot.
     */
    var adContainerListener: ((FrameLayout) -> Unit)? = null
    private var itemClickListener: ((position: Int, model: VideoModel) -> Unit)? = null

    fun setOnItemClickListener(listener: (position: Int, model: VideoModel) -> Unit) {
        itemClickListener = listener
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * An entry whose id is an empty string gets 100 and any other entry gets 0, so ad rows are
     * placed by the list's own contents.
     */
    override fun getItemViewType(position: Int): Int {
        return if (items[position]?.id == "") 100 else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = items[position]
        when (holder) {
            is VideoViewHolder -> {
                holder.bind(model, position)
            }

            is AdViewHolder -> {
                adContainerListener?.invoke(holder.binding.adContainer)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Only 0 gets the video layout; 100 or any other value gets the ad layout.
            0 -> {
                val binding = TrendingReferItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                VideoViewHolder(binding)
            }

            else -> {
                val binding = NativeAdsItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                AdViewHolder(binding)
            }
        }
    }

    inner class VideoViewHolder(private val binding: TrendingReferItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(model: VideoModel?, position: Int) {
            Glide.with(context)
                .load(model?.thumb)
                .placeholder(R.drawable.bg_item_trending)
                .error(R.drawable.bg_item_trending)
                .into(binding.ivTrending)

            binding.tvNameTrending.text = model?.name
            binding.tvDescriptionTrending.text = model?.description
            // When like is null, a random count between 100,000 and just under 5,000,000 is drawn
            // on every bind, so the shown number can change when a row is rebound.
            model?.like?.let {
                binding.tvFavorite.text = formatCount(it.toLong())
            } ?: run {
                binding.tvFavorite.text =
                    formatCount(Random.nextLong(100_000L, 5_000_000L))
            }

            // The category name is inserted into the effect_s string through String.format, even
            // when the model or its type is null.
            binding.tvNameCategory.text =
                context.getString(R.string.effect_s).format(model?.videoType?.name)

            Glide.with(context)
                .load(model?.videoType?.url)
                .placeholder(R.drawable.ic_logo_splash)
                .error(R.drawable.ic_logo_splash)
                .into(binding.ivCategory)

            // Premium styling needs a model whose type has premium set to true; a null flag counts
            // as non-premium. Both branches set visibility and colour because a recycled holder
            // keeps the previous row's state.
            if (model != null && model.videoType?.premium == true) {
                binding.ivPremium.show()
                binding.tvNameCategory.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_premium_true
                    )
                )
            } else {
                binding.ivPremium.hide()
                binding.tvNameCategory.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_premium_false
                    )
                )
            }

            // The position captured at this bind is passed to the listener, and clicks on a row
            // with a null model are ignored.
            binding.root.setDebouncedClickListener {
                model?.let { videoModel ->
                    itemClickListener?.invoke(position, videoModel)
                }

            }

        }
    }

    inner class AdViewHolder(val binding: NativeAdsItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    companion object
}
