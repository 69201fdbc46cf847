/*
 * Sets up and shows the rating dialog through RatingManager. init builds a RatingDialogFragment
 * carrying a layout id and stores it in RatingManager.dialogFragment, and the other methods
 * forward to RatingManager.
 */
package com.brinedor.rate

import android.content.Context
import android.os.Bundle
import androidx.annotation.Keep
import androidx.annotation.LayoutRes
import androidx.fragment.app.FragmentManager
import com.google.rate.ProxRateConfig
import com.brinedor.proxads.R
import rating.RatingDialogFragment
import rating.RatingManager

@Keep
object RateUtils {
    @JvmStatic
    fun getInstance(): RateUtils = this

    @JvmStatic
    fun init() {
        init(R.layout._dialog_rating)
    }

    @JvmStatic
    fun init(@LayoutRes layoutId: Int) {
        // Each init makes a fresh fragment that replaces any stored earlier. The layout id travels
        // in its arguments under LAYOUT_ID, so Android keeps it when the fragment is recreated.
        val fragment = RatingDialogFragment()
        val bundle = Bundle()
        bundle.putInt("LAYOUT_ID", layoutId)
        fragment.arguments = bundle
        RatingManager.dialogFragment = fragment
    }

    @JvmStatic
    fun showIfNeed(context: Context, fm: FragmentManager) {
        RatingManager.showIfNeed(context, fm = fm)
    }

    @JvmStatic
    fun setConfig(config: ProxRateConfig) {
        RatingManager.setConfig(config)
    }

    @JvmStatic
    fun showAlways(fm: FragmentManager) {
        RatingManager.showAlways(fm)
    }

    @JvmStatic
    fun isRated(context: Context): Boolean {
        return RatingManager.isRated(context)
    }
}
