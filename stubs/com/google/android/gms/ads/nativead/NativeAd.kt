// Stand-in for Google Mobile Ads' native ad types (not served here): an ad whose texts read "Test ad", the
// view that holds its assets, and a plain media view.
package com.google.android.gms.ads.nativead

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.google.android.gms.ads.OnPaidEventListener

class NativeAd {
    val headline: String? = "Test ad"
    val body: String? = "Test ad"
    val callToAction: String? = "Open"
    val icon: Image? = Image(ColorDrawable(Color.GRAY))
    val price: String? = null
    val store: String? = null
    val starRating: Double? = null
    val advertiser: String? = "Test ad"
    internal var paidListener: OnPaidEventListener? = null

    fun setOnPaidEventListener(listener: OnPaidEventListener?) {
        paidListener = listener
    }

    fun destroy() {}

    class Image(val drawable: Drawable?)
}

class MediaView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)

class NativeAdView(context: Context) : FrameLayout(context) {
    var headlineView: View? = null
    var bodyView: View? = null
    var callToActionView: View? = null
    var iconView: View? = null
    var storeView: View? = null
    var starRatingView: View? = null
    var priceView: View? = null
    var advertiserView: View? = null
    private var media: MediaView? = null
    private var ad: NativeAd? = null

    fun setMediaView(view: MediaView?) {
        media = view
    }

    /**
     * This only keeps the ad; no asset view is registered with it, unlike Google Mobile Ads, where
     * this call ties the ad to the view for clicks and impressions.
     */
    fun setNativeAd(ad: NativeAd) {
        this.ad = ad
    }

    fun destroy() {
        ad?.destroy()
        ad = null
    }
}
