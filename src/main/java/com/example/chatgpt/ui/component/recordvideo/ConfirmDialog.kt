/*
 * Shows a two-button prompt in the CustomDialog style, logs an analytics event for each tap and
 * reports the choice to a ConfirmListener.
 */
package com.example.chatgpt.ui.component.recordvideo

import ai.aianime.aiart.filter.R
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window
import app.binding.DialogDiscardVideoBinding
import app.media.util.Analytics

class ConfirmDialog(
    context: Context,
    private var listener: ConfirmListener
) : Dialog(context, R.style.CustomDialog) {

    interface ConfirmListener {
        fun onDelete()
        fun onCancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before setContentView, because Android rejects window features requested
        // after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        val binding = DialogDiscardVideoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.tvDelete.setOnClickListener {
            Analytics.logEvent("Result_Click_Delete")
            // The dialog is not dismissed here, so it stays open unless the listener closes it.
            listener.onDelete()
        }

        binding.tvCancel.setOnClickListener {
            Analytics.logEvent("Result_Click_Cancel")
            dismiss()
            listener.onCancel()
        }
    }
}
