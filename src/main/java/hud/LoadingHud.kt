/*
 * The setters only store options. show() reads them to build a ProgressBar, a rotation animator, a
 * rounded dark panel and a title-less Dialog. Options changed while the HUD is showing apply only
 * at the next show after dismiss. dismiss() drops the dialog, so isShowing becomes false and the
 * next show builds a fresh one.
 */
package hud

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * The "loading ads" HUD shown before a full-screen ad: a spinner with an optional label in a dialog
 * over the screen. Built with LoadingHud.builder.create(context) and the chained setters.
 */
class LoadingHud private constructor(private val context: Context) {
    enum class HudStyle { SPIN_INDETERMINATE }

    private var style = HudStyle.SPIN_INDETERMINATE
    private var cancellable = true
    /**
     * setAnimationSpeed keeps this at 1 or more, so the duration in show() never divides by zero.
     */
    private var animationSpeed = 1
    private var dimEnabled = false
    /**
     * Read only when dimEnabled is true; otherwise the dim flag is cleared.
     */
    private var dimAmount = 0f
    private var label: String? = null
    /**
     * Null before the first show and after dismiss.
     */
    private var dialog: Dialog? = null

    fun setStyle(style: HudStyle) = apply { this.style = style }

    fun setCancellable(cancellable: Boolean) = apply { this.cancellable = cancellable }

    /** Turns per second of the spinner. */
    fun setAnimationSpeed(speed: Int) = apply { animationSpeed = speed.coerceAtLeast(1) }

    fun setDimEnabled(enabled: Boolean) = apply { dimEnabled = enabled }

    fun setDimAmount(amount: Float) = apply { dimAmount = amount }

    fun setLabel(label: String?) = apply { this.label = label }

    val isShowing: Boolean
        get() = dialog?.isShowing == true

    fun show() = apply {
        // A second show while visible does nothing, so one HUD never stacks two dialogs.
        if (isShowing) return@apply
        val spinner = ProgressBar(context).apply { isIndeterminate = style == HudStyle.SPIN_INDETERMINATE }
        ObjectAnimator.ofFloat(spinner, "rotation", 0f, 360f).apply {
            // Speed 1 gives 1000 ms per turn and speed 4 gives 250 ms. This is integer division,
            // so speeds above 1000 give 0 ms.
            duration = 1000L / animationSpeed
            repeatCount = ValueAnimator.INFINITE
        }.start()
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(48, 48, 48, 48)
            // Alpha 204 of 255 makes the panel about 80% opaque black.
            background = GradientDrawable().apply { setColor(Color.argb(204, 0, 0, 0)); cornerRadius = 24f }
            addView(spinner)
            label?.let { addView(TextView(context).apply { text = it; setTextColor(Color.WHITE) }) }
        }
        dialog = Dialog(context).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(content)
            setCancelable(cancellable)
            // A transparent window background leaves only the rounded panel visible.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Without dimming, the flag is cleared so the screen behind stays undarkened.
            if (dimEnabled) window?.setDimAmount(dimAmount) else window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            show()
        }
    }

    fun dismiss() {
        dialog?.dismiss()
        dialog = null
    }

    class Builder {
        /**
         * Each create returns a new HUD with default options, and instances share no state.
         */
        fun create(context: Context) = LoadingHud(context)
    }

    companion object {
        @JvmField
        val builder = Builder()
    }
}
