package survey

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.Window
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.view.isVisible
import app.survey.SurveyDialogBinding

/**
 * Base dialog that places the subclass content inside a shared frame with "not now" and submit
 * buttons.
 */
abstract class SurveyDialog(context: Context, private val contentView: LinearLayout): Dialog(context) {

    private fun dismissDialog() {
        // cancel() runs any registered cancel listener and then dismisses the dialog.
        this.cancel()
    }

    private fun handleCancel(view: View) {
        logCancelEvent()
        dismissDialog()
    }

    /**
     * On success it shows the submitted view and closes the dialog 1000 ms later on the main
     * thread. On failure it shows a toast and the dialog stays open.
     */
    private fun handleSubmit(parent: SurveyDialogBinding, view: View) {
        if (trySubmit()) {
            parent.layoutSubmitted.root.isVisible = true

            // Close dialog after 1 second
            Handler(Looper.getMainLooper()).postDelayed({ dismissDialog() }, 1000)
        } else {
            Toast.makeText(context, "Please complete the information and then click the \"Submit\" button.", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before setContentView, because Android rejects window feature requests
        // after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val parent = SurveyDialogBinding.inflate(layoutInflater)
        setContentView(parent.root)

        // Set dialog width and height
        val width = (context.resources.displayMetrics.widthPixels * 0.9).toInt()
        // The window is 90% of screen width and 80% of screen height. For example, a 1080x2400
        // screen gives 972x1920.
        val height = (context.resources.displayMetrics.heightPixels * 0.8).toInt()
        window!!.setLayout(width, height)

        // Set transparent background
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Set non-cancellable
        setCancelable(false)

        // Add the detail view to parent layout
        parent.layoutMain.addView(contentView)

        // Set listeners
        parent.btnNotNow.setOnClickListener { handleCancel(it) }
        // Because the dialog is not cancellable, back presses and outside taps do nothing, so
        // these two buttons are the only way to close it.
        parent.btnSubmit.setOnClickListener { handleSubmit(parent, it) }
    }

    // Log analytics on cancel event
    abstract fun logCancelEvent()

    // Check for missing data on submission. If success, return true, otherwise return false, to display error message.
    abstract fun trySubmit(): Boolean
}
