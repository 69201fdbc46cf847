package com.google.ads.pro.base

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import ads.base.AdManager

/**
 * Base of the native formats. The ad is inflated from a style layout into container; while it
 * loads, a faded copy of that layout stands in as the shimmer placeholder.
 */
abstract class NativeAds<T>(activity: Activity, var container: FrameLayout?, @LayoutRes layout: Int, adsId: String) : AdManager<T>(activity, adsId) {
    private val placeholderLayout = layout
    var shimmer: View? = null

    /** Adds the placeholder to container once, while a load is running. */
    fun enableShimmer() {
        val parent = container ?: return
        // Skips when no load is running or when the placeholder already sits in this container; a
        // shimmer in another parent is replaced.
        if (!isLoading || (shimmer != null && shimmer!!.parent === parent)) return
        shimmer?.let { (it.parent as? FrameLayout)?.removeView(it) }
        // Drawn at 40% opacity so it reads as a placeholder of the real layout.
        shimmer = LayoutInflater.from(activity).inflate(placeholderLayout, parent, false).apply { alpha = 0.4f }
        parent.addView(shimmer)
    }

    open fun destroyAds() {
        container?.removeView(shimmer)
    }
}
