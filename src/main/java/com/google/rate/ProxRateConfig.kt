package com.google.rate

import android.graphics.drawable.Drawable
import androidx.annotation.Keep

/**
 * The listener and the outside-touch switch are set by setListener/setCanceledOnTouchOutside, the form every caller
 * uses, and read as listener/isCanceledOnTouchOutside.
 */
@Keep
class ProxRateConfig(
    private var rateListener: RatingDialogListener? = null,
    var foregroundIcon: Drawable? = null,
    var backgroundIcon: Drawable? = null,
    var title: String? = null,
    var description: String? = null,
    var commentHint: String? = null,
    private var canceledOnTouchOutside: Boolean = false
) {
    val listener: RatingDialogListener? get() = rateListener
    val isCanceledOnTouchOutside: Boolean get() = canceledOnTouchOutside

    fun setListener(listener: RatingDialogListener?) {
        rateListener = listener
    }

    fun setCanceledOnTouchOutside(cancel: Boolean) {
        canceledOnTouchOutside = cancel
    }
}
