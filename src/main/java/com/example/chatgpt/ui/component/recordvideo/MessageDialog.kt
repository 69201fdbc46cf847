/*
 * Shows a banner image, a title, a message and a try button, then reports the choice to a
 * ButtonListener. The try button also lowers a counter kept in PreferenceStore under the pref key.
 * The close button only dismisses the dialog, without calling the listener.
 */
package com.example.chatgpt.ui.component.recordvideo

import ai.aianime.aiart.filter.R
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.bumptech.glide.Glide
import app.binding.DialogTryControlnetBinding
import prefs.PreferenceStore

class MessageDialog(
    context: Context,
    private var icon: Int,
    private var title: String,
    private var describe: String,
    private var pref: String,
    private var titleBtn: String,
    private val buttonClick: ButtonListener
) :
    Dialog(
        context,
        R.style.DialogTheme
    ) {
    private lateinit var binding: DialogTryControlnetBinding

    interface ButtonListener {
        fun onConfirm()
        fun onCancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogTryControlnetBinding.inflate(layoutInflater)
        setContentView(binding.root)

        Glide.with(context).load(icon).into(binding.ivBanner)
        binding.tvTitle.text = title
        binding.tvMessage.text = describe
        binding.btnTry.text = titleBtn
        // The counter is read once, when the dialog is created, and defaults to 2 when the key is
        // unset. Tapping try stores that value minus one, so 2 becomes 1.
        var tryCount = PreferenceStore.get(pref, 2)

        binding.btnTry.setOnClickListener {
            PreferenceStore.put(pref, tryCount - 1)
            buttonClick.onConfirm()
            dismiss()
        }
        binding.tvNo.setOnClickListener {
            buttonClick.onCancel()
            dismiss()
        }
        binding.btnExit.setOnClickListener {
            dismiss()
        }
    }

}
