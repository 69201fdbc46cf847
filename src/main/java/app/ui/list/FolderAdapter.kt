/*
 * Shows image folders in a RecyclerView, each row with the folder's first image as thumbnail, its
 * name and its image count. A tap on a row passes that folder to the listener. viewHolder inflates
 * a FolderViewHolder from the binding, and onBindView feeds it the folder at its position.
 */
package app.ui.list

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.binding.ItemFolderImageBindingBase

import app.media.util.setDebouncedClickListener

import app.model.ImageFolder
import app.model.MediaItem

import com.bumptech.glide.Glide

import com.example.chatgpt.ui.base.BaseAdapter
import com.example.chatgpt.ui.base.BaseViewHolder

class FolderAdapter(
    mList: List<ImageFolder>, context: Context
) : BaseAdapter<ImageFolder>(mList, context) {

    interface OnItemClickListener {

        fun onItemClick(folder: ImageFolder)
    }

    /**
     * Read at tap time inside the click lambda, so setting it after rows are bound still takes
     * effect.
     */
    var listener: OnItemClickListener? = null

    override fun onBindView(holder: RecyclerView.ViewHolder?, position: Int) {
        (holder as FolderViewHolder?)!!.loadData(mList[position])
    }

    override fun viewHolder(group: ViewGroup?, viewType: Int): RecyclerView.ViewHolder =
        FolderViewHolder(ItemFolderImageBindingBase.inflate(LayoutInflater.from(context), group, false))

    inner class FolderViewHolder(
        binding: ItemFolderImageBindingBase
    ) : BaseViewHolder<ItemFolderImageBindingBase>(binding) {

        // An exception in any step skips the steps after it, so the name or click handler can stay
        // unset for that row.
        override fun loadData(data: Any) {
            (data as ImageFolder).run {
                // A folder with no images loads no thumbnail, which clears the recycled row's one.
                try {
                    Glide.with(context).load(
                        (getImages().getOrNull(0) as MediaItem?)?.getPath()
                    ).into(binding.ivThumb)
                    // A folder named Camera holding 3 images gets the label Camera (3).
                    binding.tvName.text = "${getName()} (%s)".format(getImages().size)
                    itemView.setDebouncedClickListener {
                        listener?.onItemClick(this)
                    }
                } catch (_: Exception) {
                }
            }
        }
    }
}
