/*
 * Binds each MyFile of the list given to setData into a gallery item. Glide loads file.data into
 * the thumbnail, using one drawable for both the placeholder and the error image. The date comes
 * from dateAdded, and the play icon follows mimeType. Clicks go to the listener set through
 * setOnItemClickListener.
 */
package gallery

import ai.aianime.aiart.filter.R
import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemGalleryBinding
import app.media.util.DisplayUtils
import app.media.util.hide
import app.media.util.show
import com.bumptech.glide.Glide
import com.example.chatgpt.data.dto.file.MyFile

/**
 * The saved creations of the gallery tab: a thumbnail with its date, and a play mark on videos.
 * A tap reports the row's position and file.
 */
class GalleryAdapter(val context: Context) : RecyclerView.Adapter<GalleryAdapter.ViewHolder>() {
    private var items: List<MyFile> = emptyList()
    private var itemClickListener: ((Int, MyFile) -> Unit)? = null

    fun setOnItemClickListener(listener: (Int, MyFile) -> Unit) {
        itemClickListener = listener
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(files: List<MyFile>) {
        // Keeps the given list itself and redraws every row, since no diff is computed.
        items = files
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: ItemGalleryBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemGalleryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val file = items[position]
        val binding = holder.binding
        Glide.with(context).load(file.data).placeholder(R.drawable.bg_item_trending)
            .error(R.drawable.bg_item_trending).into(binding.ivGallery)
        // A null dateAdded is formatted as 0L.
        binding.tvDate.text = DisplayUtils().formatDate(file.dateAdded ?: 0L)
        // Only a mimeType starting with "video" shows the icon; null or "image/jpeg" hides it.
        // Both branches are needed because rows are recycled.
        if (file.mimeType?.startsWith("video") == true) binding.ivPlay.show() else binding.ivPlay.hide()
        // The position is read at click time, so it reflects moves made after binding. It is
        // RecyclerView.NO_POSITION (-1) if the row was removed in the meantime.
        binding.root.setOnClickListener { itemClickListener?.invoke(holder.bindingAdapterPosition, file) }
    }
}
