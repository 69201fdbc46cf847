/*
 * Shows a purchase prompt for one video style: onCreate inflates the layout, fills title, message
 * and price text, and wires three buttons. Buy and the watch-ad button each log, call the listener
 * and close; exit only logs and closes.
 */
package app.dialog

import ai.aianime.aiart.filter.R
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import app.binding.DialogBuyStyleVideoBinding
import app.media.util.Analytics
import com.example.chatgpt.data.dto.video.VideoType
import com.brinedor.purchase.PurchaseUtils

class BuyStyleDialog constructor(
    context: Context,
    var styleModel: VideoType,
    val listener: Listener
) : Dialog(context, R.style.DialogTheme) {

    /**
     * Set in onCreate; it is lateinit, so reading it earlier throws.
     */
    lateinit var binding: DialogBuyStyleVideoBinding

    interface Listener {
        fun onBuy()
        fun onCancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogBuyStyleVideoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Title and message both substitute the style name into a string resource.
        binding.tvTitle.text = String.format(
            context.getString(R.string.purchase_s_effect),
            styleModel.name
        )
        // The message goes in tvMessage, under the title set just above.
        binding.tvMessage.text = String.format(
            context.getString(R.string.msg_dialog_buy_style),
            styleModel.name
        )
        // The price comes from PurchaseUtils for the product key theme_ai, whatever styleModel is.
        binding.btnUpgrade.text = String.format(
            context.getString(R.string.buy_for_s),
            PurchaseUtils.getPrice("theme_ai")
        )
        binding.btnUpgrade.setOnClickListener(::onBuyClick)
        // The watch-ad button is bound to the cancel path, not to a separate ad callback.
        binding.btnWatchAd.setOnClickListener(::onCancelClick)
        binding.btnExit.setOnClickListener(::onDismissClick)
    }

    private fun onBuyClick(v: View) {
        Analytics.logEvent("Filter_Click_Buy")
        listener.onBuy()
        dismiss()
    }

    private fun onCancelClick(v: View) {
        Analytics.logEvent("Filter_Click_Cancel")
        listener.onCancel()
        dismiss()
    }

    /**
     * Exit logs the same event as the watch-ad button but calls no listener method.
     */
    private fun onDismissClick(v: View) {
        Analytics.logEvent("Filter_Click_Cancel")
        dismiss()
    }
}
