// Stand-in for AppLovin MAX native ads (com.applovin.mediation.nativeAds: loader, listener, view, binder, ad),
// not served here. The loader fills the given view with an ad whose texts read "Test ad"; no network.
package com.applovin.mediation.nativeAds

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxError

class MaxNativeAd {
    val title: String? = "Test ad"
    val body: String? = "Test ad"
    val advertiser: String? = "Test ad"
    val callToAction: String? = "Open"
    val icon: MaxNativeAdImage? = null
    val mediaView: View? = null
    val optionsView: View? = null

    class MaxNativeAdImage(val uri: Uri?)
}

abstract class MaxNativeAdListener {
    open fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {}
    open fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {}
    open fun onNativeAdClicked(ad: MaxAd) {}
    open fun onNativeAdExpired(ad: MaxAd) {}
}

class MaxNativeAdLoader(val adUnitId: String, context: Context) {
    private var listener: MaxNativeAdListener? = null
    private var revenueListener: MaxAdRevenueListener? = null
    private var destroyed = false

    fun setNativeAdListener(listener: MaxNativeAdListener) {
        this.listener = listener
    }

    fun setRevenueListener(listener: MaxAdRevenueListener) {
        revenueListener = listener
    }

    /**
     * The view passed in is handed back to onNativeAdLoaded untouched, so no title, body, icon or
     * button is filled in; in AppLovin MAX, loading into a view renders the ad's assets into that
     * view.
     */
    fun loadAd(view: MaxNativeAdView?) {
        Handler(Looper.getMainLooper()).post {
            if (destroyed) return@post
            if (adUnitId.isEmpty()) {
                listener?.onNativeAdLoadFailed(adUnitId, MaxError(-5001, "Invalid ad unit id"))
                return@post
            }
            val ad = MaxAd(adUnitId, MaxAdFormat.NATIVE, MaxNativeAd())
            listener?.onNativeAdLoaded(view, ad)
            revenueListener?.onAdRevenuePaid(ad)
        }
    }

    /** Releases a loaded ad; the stand-in holds nothing for it. */
    fun destroy(ad: MaxAd) {}

    /** A destroyed loader answers no pending or later load. */
    fun destroy() {
        destroyed = true
    }
}

class MaxNativeAdViewBinder private constructor(val mainView: View, val ids: IntArray) {
    class Builder(private val mainView: View) {
        private val ids = IntArray(7) { View.NO_ID }
        fun setTitleTextViewId(id: Int) = apply { ids[0] = id }
        fun setBodyTextViewId(id: Int) = apply { ids[1] = id }
        fun setAdvertiserTextViewId(id: Int) = apply { ids[2] = id }
        fun setIconImageViewId(id: Int) = apply { ids[3] = id }
        fun setMediaContentViewGroupId(id: Int) = apply { ids[4] = id }
        fun setOptionsContentViewGroupId(id: Int) = apply { ids[5] = id }
        fun setCallToActionButtonId(id: Int) = apply { ids[6] = id }
        fun build() = MaxNativeAdViewBinder(mainView, ids)
    }
}

/** Holds the bound layout; each asset view is the one the binder named (absent ids throw on use). */
class MaxNativeAdView(private val binder: MaxNativeAdViewBinder, context: Context) : FrameLayout(context) {
    init {
        addView(binder.mainView)
    }

    private fun <T : View> asset(index: Int): T = binder.mainView.findViewById<T>(binder.ids[index])
        ?: throw IllegalStateException("no view for asset $index")

    val titleTextView: TextView get() = asset(0)
    val bodyTextView: TextView get() = asset(1)
    val advertiserTextView: TextView get() = asset(2)
    val iconImageView: ImageView get() = asset(3)
    val mediaContentViewGroup: ViewGroup get() = asset(4)
    val optionsContentViewGroup: ViewGroup get() = asset(5)
    val callToActionButton: Button get() = asset(6)
}
