package com.google.ads.pro.base

import android.animation.ValueAnimator
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import ads.base.AdManager

/**
 * Base of the banner formats. The banner lives in container; while it loads, a shimmer placeholder
 * stands in that container until the subclass removes it on load.
 */
abstract class BannerAds<T>(activity: Activity, var container: FrameLayout?, adsId: String) : AdManager<T>(activity, adsId) {
    var shimmer: View? = null

    /**
     * Puts the shimmer layout into layout while a load is running, its background pulsing between
     * the two colours. Nothing is added once the banner has loaded.
     */
    fun enableShimmer(layout: FrameLayout?, @LayoutRes shimmerLayout: Int, @ColorRes baseColor: Int, @ColorRes highlightColor: Int) {
        // No shimmer without a layout, or once the load has finished.
        if (layout == null || !isLoading) return
        // container now points at layout, so destroyAds removes the shimmer from where it was
        // added.
        container = layout
        // A previous shimmer is removed from its parent first, so repeat calls never stack two
        // placeholders.
        shimmer?.let { (it.parent as? FrameLayout)?.removeView(it) }
        val view = LayoutInflater.from(activity).inflate(shimmerLayout, layout, false)
        ValueAnimator.ofArgb(ContextCompat.getColor(activity, baseColor), ContextCompat.getColor(activity, highlightColor)).apply {
            duration = 800
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener { view.setBackgroundColor(it.animatedValue as Int) }
            // The infinite pulse runs only while the view is attached; detaching cancels it.
            view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) = start()
                override fun onViewDetachedFromWindow(v: View) = cancel()
            })
        }
        shimmer = view
        layout.addView(view)
    }

    open fun pauseAds() {}

    open fun resumeAds() {}

    open fun destroyAds() {
        // Removes only the shimmer view from container.
        container?.removeView(shimmer)
    }
}
