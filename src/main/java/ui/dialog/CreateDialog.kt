/*
 * Shows a full-screen dialog that cannot be cancelled, with an exit button and a create button.
 * Each button reports to listener, stops the tint animation and dismisses the dialog. If
 * PurchaseUtils runs the first action given to setActionPurchase, the banner container is hidden.
 * onCreate starts an endless tint animation on the stroke frame and keeps the animator so the
 * buttons can cancel it.
 */
package ui.dialog

import ai.aianime.aiart.filter.R
import android.animation.ValueAnimator
import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.FrameLayout
import android.widget.RelativeLayout
import app.media.util.hide
import app.media.util.setDebouncedClickListener
import com.brinedor.purchase.PurchaseUtils

open class CreateDialog(context: Context) : Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen) {
    var listener: CreateDialogListener? = null
    private var colorAnimator: ValueAnimator? = null
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setContentView(R.layout.dialog_try_effect)
        // Back presses and outside touches can't close it, so the two buttons below are the only
        // ways the dialog is dismissed here.
        setCancelable(false)
        val bannerContainer = findViewById<FrameLayout>(R.id.banner_container)
        PurchaseUtils.setActionPurchase({
            bannerContainer.hide()
        }, {})
        findViewById<View>(R.id.btn_exit).setDebouncedClickListener {
            listener?.onClose()
            // Cancelling first stops the infinite animator, which would otherwise keep updating
            // the view's tint after the dialog is gone.
            colorAnimator?.cancel()
            dismiss()
        }
        findViewById<RelativeLayout>(R.id.llCreateYours2).setDebouncedClickListener {
            listener?.onCreateYours()
            colorAnimator?.cancel()
            dismiss()
        }
        val bgStroke = findViewById<FrameLayout>(R.id.bg_stroke)
        animateBackgroundTint(bgStroke)
    }

    /**
     * Blends hue, saturation and value in a straight line by the animated fraction instead of
     * blending RGB channels, so at fraction 0.5 each of the three sits halfway between the two
     * colors' values.
     */
    fun animateBackgroundTint(view: View) {
        val startColor = Color.parseColor("#FFFFFFFF")
        val endColor = Color.parseColor("#B6E4F8")
        val hsvStart = FloatArray(3)
        val hsvEnd = FloatArray(3)
        Color.colorToHSV(startColor, hsvStart)
        Color.colorToHSV(endColor, hsvEnd)
        // With REVERSE, each direction takes 700 ms, so white to blue and back takes 1.4 s,
        // repeating until a button closes the dialog.
        val colorAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 700
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
        }
        // The same array is reused on every frame, and HSVToColor reads it on each update, so no
        // new array is made per frame.
        val hsv = FloatArray(3)
        colorAnimator.addUpdateListener { animation ->
            hsv[0] = hsvStart[0] + (hsvEnd[0] - hsvStart[0]) * animation.animatedFraction
            hsv[1] = hsvStart[1] + (hsvEnd[1] - hsvStart[1]) * animation.animatedFraction
            hsv[2] = hsvStart[2] + (hsvEnd[2] - hsvStart[2]) * animation.animatedFraction
            view.backgroundTintList = ColorStateList.valueOf(Color.HSVToColor(hsv))
        }
        colorAnimator.start()
        this.colorAnimator = colorAnimator
    }

    interface CreateDialogListener {
        fun onClose()
        fun onCreateYours()
    }
}
