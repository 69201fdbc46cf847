/*
 * Shows an upgrade prompt on the buy-style layout with no text set here. The upgrade button calls
 * onConfirm and the watch-ad button calls onCancel, each followed by dismiss; exit dismisses
 * without calling the listener.
 */
package app.dialog

import ai.aianime.aiart.filter.R
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import app.binding.DialogBuyStyleVideoBinding

class UpgradeDialog constructor(
    context: Context,
    val listener: Listener
) : Dialog(context, R.style.DialogTheme) {

    /**
     * Assigned in onCreate after super.onCreate; it is lateinit, so earlier reads throw.
     */
    lateinit var binding: DialogBuyStyleVideoBinding

    interface Listener {
        fun onConfirm()
        fun onCancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogBuyStyleVideoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.btnUpgrade.setOnClickListener(::onConfirmClick)
        binding.btnWatchAd.setOnClickListener(::onCancelClick)
        binding.btnExit.setOnClickListener(::onDismissClick)
    }

    /**
     * The listener runs before dismiss, while the dialog is still showing.
     */
    private fun onConfirmClick(v: View) {
        listener.onConfirm()
        dismiss()
    }

    private fun onCancelClick(v: View) {
        listener.onCancel()
        dismiss()
    }

    private fun onDismissClick(v: View) {
        dismiss()
    }
}
