/*
 * Shows a dialog whose primary button counts down 15 seconds in its label and then shows an OK
 * text. Either button notifies the ActionListener (accept for the primary, decline for the
 * secondary), cancels the countdown and dismisses the dialog. The countdown starts in onCreate
 * after the binding is inflated, because the timer writes into binding.btnUpgrade.
 */
package app.dialog

import ai.aianime.aiart.filter.R
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import app.binding.SeverErrorDialogBinding
import app.media.util.DisplayUtils

class CountdownRetryDialog(
    context: Context,
    private val listener: ActionListener
) : Dialog(context, R.style.DialogTheme){
    interface ActionListener {
        fun onDecline()
        fun onAccept()
    }

    private lateinit var binding: SeverErrorDialogBinding
    private var timer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = SeverErrorDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.btnUpgrade.setOnClickListener { onPrimaryClick(it) }
        binding.btnExit.setOnClickListener { onSecondaryClick(it) }

        startCountdown()
    }


    private fun onPrimaryClick(view: View) {
        listener.onAccept()
        timer?.cancel()
        dismiss()
    }

    private fun onSecondaryClick(view: View) {
        listener.onDecline()
        timer?.cancel()
        dismiss()
    }

    private fun startCountdown() {
        // The clock is read twice, so remaining is 15000 ms minus the few milliseconds, if any,
        // that pass between the two reads.
        val retryTime = System.currentTimeMillis() + 15 * 1000 // 15 seconds from now
        val currentTime = System.currentTimeMillis()
        val remaining = retryTime - currentTime

        // Ticks every 1000 ms, so the label refreshes about once a second; either button cancels
        // the timer before it dismisses the dialog.
        timer = object : CountDownTimer(remaining, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // try_again_in_s is a format pattern, filled with the remaining time as formatted
                // by DisplayUtils.
                binding.btnUpgrade.text = String.format(context.getString( R.string.try_again_in_s),
                    DisplayUtils().formatDurationLocalized(millisUntilFinished, context))
            }

            override fun onFinish() {
                binding.btnUpgrade.text = context.getString(R.string._ok)
            }
        }.start()
    }

}
