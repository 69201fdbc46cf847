/*
 * Drives the remove-watermark layout: onCreate inflates it and wires three buttons. The upgrade
 * button logs a premium event and calls onPremium, the watch-ad button logs a cancel event and
 * calls onCancel, and both then dismiss.
 */
package app.dialog

import ai.aianime.aiart.filter.R
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import app.binding.RemoveWatermarkDialogBinding
import app.media.util.Analytics

class WatermarkDialog constructor(
    context: Context,
    val listener: Listener
) : Dialog(context, R.style.DialogTheme) {

    lateinit var binding: RemoveWatermarkDialogBinding

    interface Listener {
        fun onPremium()
        fun onCancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RemoveWatermarkDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.btnUpgrade.setOnClickListener(::onPremiumClick)
        binding.btnWatchAd.setOnClickListener(::onCancelClick)
        binding.btnExit.setOnClickListener(::onDismissClick)
    }

    private fun onPremiumClick(v: View) {
        Analytics.logEvent("Watermark_Click_Premium")
        listener.onPremium()
        dismiss()
    }

    private fun onCancelClick(v: View) {
        Analytics.logEvent("Watermark_Click_Cancel")
        listener.onCancel()
        dismiss()
    }

    /**
     * Exit logs the same cancel event as the watch-ad button, so the two are not told apart in
     * analytics, but the listener is not called.
     */
    private fun onDismissClick(v: View) {
        Analytics.logEvent("Watermark_Click_Cancel")
        dismiss()
    }
}
