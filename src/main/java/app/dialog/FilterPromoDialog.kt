/*
 * Promotes one VideoType in a dialog. Its name goes into the title format, and its banner is
 * loaded with Glide, which shows bg_item_trending while loading and on error. Choosing logs an
 * analytics event, hands the type's first music id to the listener and dismisses the dialog;
 * cancelling only logs and dismisses.
 */
package app.dialog

import ai.aianime.aiart.filter.R
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import app.media.util.Analytics
import app.binding.DialogSuggestNewStyleBinding
import com.bumptech.glide.Glide
import com.example.chatgpt.data.dto.video.VideoType

class FilterPromoDialog(
    context: Context,
    private val videoType: VideoType,
    private val listener: FilterListener
) : Dialog(context, R.style.DialogTheme){
    interface FilterListener {
        fun onFilterChosen(musicId: String)
    }

    private lateinit var binding: DialogSuggestNewStyleBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DialogSuggestNewStyleBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.tvTitle.text = String.format(context.getString(R.string.try_our_new_filter), videoType.name)
        Glide.with(context).load(videoType.banner).placeholder(R.drawable.bg_item_trending).error(R.drawable.bg_item_trending).into(binding.ivCover)


        binding.btnUpgrade.setOnClickListener { onSelectClick(it) }
        binding.btnExit.setOnClickListener { onCancelClick(it) }
    }

    private fun onSelectClick(view: View) {
        // Logged before the listener runs, so the event is recorded even if onFilterChosen throws.
        Analytics.logEvent("Filter_PopUp_Create")
        // Uses only index 0 of musicIds; an empty musicIds throws here, before dismiss.
        listener.onFilterChosen(videoType.musicIds[0])
        dismiss()
    }

    private fun onCancelClick(view: View) {
        Analytics.logEvent("Filter_PopUp_Cancel")
        dismiss()
    }
}
