/*
 * Binds each Language of the given list to an item_language row, taking the radio mark straight
 * from its status field. The adapter keeps no separate selection. A row click rewrites status on
 * every element of the shared list, redraws all rows and then tells the listener, so the caller's
 * list also holds the new choice.
 */
package languagepicker

import ai.aianime.aiart.filter.R
import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.chatgpt.data.dto.language.Language

/**
 * The language list: flag, name and a radio mark on the one whose status is true. A tap moves the
 * mark to that row and hands its language to the listener.
 */
class LanguageAdapter(private val languages: MutableList<Language>, private val context: Context) :
    RecyclerView.Adapter<LanguageAdapter.LanguageHolder>() {

    fun interface OnLanguageSelectedListener {
        fun onLanguageSelected(language: Language)
    }

    private var listener: OnLanguageSelectedListener? = null

    fun setOnLanguageSelectedListener(listener: OnLanguageSelectedListener) {
        this.listener = listener
    }

    class LanguageHolder(view: View) : RecyclerView.ViewHolder(view) {
        val flag: ImageView = view.findViewById(R.id.iv_flag)
        val name: TextView = view.findViewById(R.id.tv_language)
        val mark: RadioButton = view.findViewById(R.id.rb_language)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        LanguageHolder(LayoutInflater.from(context).inflate(R.layout.item_language, parent, false))

    override fun getItemCount() = languages.size

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: LanguageHolder, position: Int) {
        val language = languages[position]
        holder.flag.setImageResource(language.icon)
        holder.name.text = language.langName
        // Set on every bind because rows are recycled. If several statuses start true, several
        // rows show marks until the first click.
        holder.mark.isChecked = language.status
        holder.itemView.setOnClickListener {
            // Uses identity, so only this exact object becomes true, even if another element is
            // equal to it. Tapping row 2 of three leaves the statuses false, true, false.
            languages.forEach { it.status = it === language }
            // Redraws every row so the previously marked one loses its mark.
            notifyDataSetChanged()
            // By the time the listener runs, the list already holds the new status.
            listener?.onLanguageSelected(language)
        }
    }
}
