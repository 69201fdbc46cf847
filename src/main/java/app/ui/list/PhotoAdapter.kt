/*
 * Shows photos in a RecyclerView with single selection. Each row loads its image and shows the
 * selection overlay when the photo is marked selected. A tap clears the selection on every item in
 * the list, marks the tapped photo, tells the listener and rebinds all rows so only one overlay
 * remains visible.
 */
package app.ui.list

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.binding.PhotoItemBinding

import app.media.util.hide
import app.media.util.show

import app.model.MediaItem
import app.model.Photo

import com.bumptech.glide.Glide

import com.example.chatgpt.ui.base.BaseAdapter
import com.example.chatgpt.ui.base.BaseViewHolder

class PhotoAdapter(
    list: List<MediaItem>, context: Context
) : BaseAdapter<MediaItem>(list, context) {

    interface OnPhotoSelectedListener {

        fun onPhotoSelected(photo: Photo)
    }

    var listener: OnPhotoSelectedListener? = null

    /**
     * Every item in the list must be a Photo, or this cast throws ClassCastException.
     */
    override fun onBindView(holder: RecyclerView.ViewHolder?, position: Int) {
        (holder as PhotoViewHolder).loadData(mList[position] as Photo)
    }

    override fun viewHolder(group: ViewGroup?, viewType: Int): RecyclerView.ViewHolder =
        PhotoViewHolder(PhotoItemBinding.inflate(LayoutInflater.from(context), group, false))

    inner class PhotoViewHolder(binding: PhotoItemBinding) :
        BaseViewHolder<PhotoItemBinding>(binding) {

        override fun loadData(data: Any) {
            (data as Photo).run {
                Glide.with(context)
                    .load(getPath())
                    .into(binding.ivThumb)
                // Both branches are needed because rows are recycled: without hide, a reused row
                // would keep an earlier photo's overlay.
                if (isSelected()) {
                    binding.rlSelected.show()
                } else {
                    binding.rlSelected.hide()
                }
            }
            itemView.setOnClickListener {
                mList.forEach { it.setSelected(false) }
                (data as Photo).run {
                    setSelected(true)
                    listener?.onPhotoSelected(this)
                }
                notifyDataSetChanged()
            }
        }
    }
}
