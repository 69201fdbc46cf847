/*
 * Shows a RecyclerView list of video styles mixed with native ad slots and keeps track of one
 * selected style. updateItems replaces the whole list. getItemViewType and onCreateViewHolder pick
 * between a style row and an ad row. onBindViewHolder either binds a style or hands the ad row's
 * container to adContainerListener. A tap or selectPosition changes the selection and redraws
 * every row, so only the row at selectedPosition looks selected. A style's price label depends on
 * the premium flag and on the stored purchase list.
 */
package app.trending.ui

import ai.aianime.aiart.filter.R
import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.NativeAdsItemBinding
import app.binding.StyleItemBinding
import app.media.util.makeInvisible
import app.media.util.show
import prefs.PreferenceStore
import com.bumptech.glide.Glide
import com.example.chatgpt.data.dto.video.VideoType
import com.brinedor.purchase.PurchaseUtils

/**
 * If a list is passed in as items, updateItems clears and refills that same list object.
 */
class StyleAdapter(
    val context: Context,
    private var premium: Boolean,
    private var items: ArrayList<VideoType> = ArrayList()

) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * -1 matches no adapter position, so no row starts out selected.
     */
    private var selectedPosition = -1

    /**
     * Called each time an ad row is bound, so the same container can be handed over again when the
     * row is rebound.
     */
    var adContainerListener: ((FrameLayout) -> Unit)? = null
    @SuppressLint("NotifyDataSetChanged")
    fun selectPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }
    /**
     * Receives the adapter position and item of a tapped style row.
     */
    private var itemClickListener: ((Int, VideoType) -> Unit)? = null
    fun isPremium()=premium

    fun setOnItemClickListener(listener: (Int, VideoType) -> Unit) {
        itemClickListener = listener
    }

    inner class StyleViewHolder(private val binding: StyleItemBinding) : RecyclerView.ViewHolder(binding.root) {


        @SuppressLint("NotifyDataSetChanged")
        fun bind(item: VideoType, position: Int) {
            // The placeholder and error drawables are the same, so a failed load looks the same as
            // one still in progress.
            Glide.with(context).load(item.url).placeholder(R.drawable.bg_item_trending)
                .error(R.drawable.bg_item_trending).into(binding.ivStyle)
            binding.tvStyle.text = item.name

            // The listener runs before selectedPosition changes, so it still sees the old
            // selection.
            binding.root.setOnClickListener {
                itemClickListener?.invoke(position, item)
                selectedPosition = position
                notifyDataSetChanged()
            }


            // Show the price only for premium styles that were not bought yet
            if (item.premium && !PreferenceStore.getList("BUY_STYLE", ArrayList()).contains(item.id) && !isPremium()) {
                binding.tvPrice.text = PurchaseUtils.getPrice("theme_ai")
                binding.tvPrice.show()
            } else binding.tvPrice.makeInvisible()

            // Both branches set the check mark, alpha and selected state because holders are
            // recycled, so a reused row would otherwise keep the previous row's look.
            if (position == selectedPosition) {
                binding.ivChecked.show()
                itemView.alpha = 1F //opaque
                itemView.isSelected = true
            } else {
                itemView.isSelected = false
                itemView.alpha = 0.5F
                binding.ivChecked.makeInvisible()

            }


        }



    }

    inner class AdViewHolder(val binding: NativeAdsItemBinding) :
        RecyclerView.ViewHolder(binding.root) {


    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateItems(newList: ArrayList<VideoType>) {
        // Passing items itself would leave it empty, because clear runs before addAll.
        items.clear()
        items.addAll(newList)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    // Items with an empty id are ad slots
    override fun getItemViewType(position: Int): Int {
        // These view types must match onCreateViewHolder, which treats 0 as a style row and any
        // other value as an ad row.
        return if (items[position].id == "") 100 else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        if (holder is StyleViewHolder) {
            holder.bind(item, position)

        } else if (holder is AdViewHolder) {
             adContainerListener?.invoke(holder.binding.adContainer)
        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == 0) {
            val binding = StyleItemBinding.inflate(inflater, parent, false)
            StyleViewHolder(binding)
        } else {
            val binding = NativeAdsItemBinding.inflate(inflater, parent, false)
            AdViewHolder(binding)
        }
    }

     companion object {

    }
}
