/*
 * Shows a one-action dialog from the max-uses layout: the upgrade button calls onConfirm and then
 * dismisses, while exit dismisses with no callback.
 */
package app.dialog

import ai.aianime.aiart.filter.R
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import app.binding.MaxUsesDialogBinding

class SingleActionDialog constructor(
    context: Context,
    val listener: Listener,
) : Dialog(context, R.style.DialogTheme) {

    /**
     * Assigned in onCreate; it is lateinit, so reading it earlier throws.
     */
    lateinit var binding: MaxUsesDialogBinding

    interface Listener {
        fun onConfirm()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MaxUsesDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.btnUpgrade.setOnClickListener(::onConfirmClick)
        binding.btnExit.setOnClickListener(::onDismissClick)
    }

    private fun onConfirmClick(v: View) {
        listener.onConfirm()
        dismiss()
    }

    /**
     * Exit gives the listener no callback; only the upgrade button reaches it.
     */
    private fun onDismissClick(v: View) {
        dismiss()
    }

}
