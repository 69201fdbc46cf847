package com.google.rate

import android.graphics.drawable.Drawable
import androidx.annotation.Keep

@Keep
class ProxRateConfig(
    var listener: RatingDialogListener? = null,
    var foregroundIcon: Drawable? = null,
    var backgroundIcon: Drawable? = null,
    var title: String? = null,
    var description: String? = null,
    var commentHint: String? = null,
    var isCanceledOnTouchOutside: Boolean = false
)
