/*
 * Marks String values that lint restricts to the MAX or ADMOB constants; it is retained at
 * runtime.
 */
package com.google.ads.pro.type

import androidx.annotation.Keep
import androidx.annotation.StringDef

@Retention(AnnotationRetention.RUNTIME)
@Keep
@StringDef(
    AdsType.MAX,
    AdsType.ADMOB
)
annotation class AdsType {
    companion object {
        const val MAX = "max"
        const val ADMOB = "admob"
    }
}
