/*
 * Builds each row in code, with a name filling the width and a "Play" label, and binds the
 * MusicModel at that position. The highlight depends only on selectedPosition, which the caller
 * sets through setSelectedPosition. Taps do not change it; they report the position and track to
 * the two listeners. Both submitList and setSelectedPosition redraw every row.
 */
package n1

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.chatgpt.data.dto.music.MusicModel

/**
 * Rows of the music picker: the track's name (a tap chooses it) and a play button (a tap previews
 * it). The row at the selected position, the one playing, is highlighted.
 */
class MusicAdapter(private val context: Context) : RecyclerView.Adapter<MusicAdapter.MusicViewHolder>() {
    private var items = ArrayList<MusicModel>()
    /**
     * -1 means no row is highlighted. The value is kept across submitList, so it then points at
     * whatever track is at that position.
     */
    private var selectedPosition = -1
    private var selectListener: ((Int, MusicModel) -> Unit)? = null
    private var playClickListener: ((Int, MusicModel) -> Unit)? = null

    class MusicViewHolder(val row: LinearLayout, val name: TextView, val play: TextView) :
        RecyclerView.ViewHolder(row)

    fun setOnSelectListener(listener: (Int, MusicModel) -> Unit) {
        selectListener = listener
    }

    fun setOnPlayClickListener(listener: (Int, MusicModel) -> Unit) {
        playClickListener = listener
    }

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(list: ArrayList<MusicModel>) {
        // Keeps the caller's list itself, so later changes to it appear after the next notify.
        items = list
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MusicViewHolder {
        // Width 0 with weight 1 makes the name take all the row space left of the play label. The
        // height of 120 is in pixels, not dp.
        val name = TextView(context).apply { layoutParams = LinearLayout.LayoutParams(0, 120, 1f) }
        val play = TextView(context).apply { text = "Play" }
        val row = LinearLayout(context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 120)
            addView(name)
            addView(play)
        }
        return MusicViewHolder(row, name, play)
    }

    override fun onBindViewHolder(holder: MusicViewHolder, position: Int) {
        val music = items[position]
        holder.name.text = music.name
        // Both colors are set on each bind because rows are recycled.
        holder.row.setBackgroundColor(if (position == selectedPosition) Color.LTGRAY else Color.TRANSPARENT)
        // The listeners get the position captured at bind time. Every change this adapter makes
        // redraws all rows, so that position is refreshed.
        holder.name.setOnClickListener { selectListener?.invoke(position, music) }
        holder.play.setOnClickListener { playClickListener?.invoke(position, music) }
    }
}
