// Stand-in for Google Mobile Ads (com.google.android.gms.ads), which is not served here: a plain ad service
// with no network. A load answers loaded (failed for an empty unit id), a show reports shown, impression and
// paid event, then dismissed; banners and natives are plain views showing "Test ad".
package com.google.android.gms.ads

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.gms.ads.initialization.AdapterStatus
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

object MobileAds {
    /** Revenue the stand-in books per impression, in micros of a USD (an eCPM of 1 USD). */
    const val IMPRESSION_MICROS = 1_000_000L / 1000

    @JvmStatic
    fun initialize(context: Context, listener: OnInitializationCompleteListener) = post {
        listener.onInitializationComplete(InitializationStatus(mapOf("com.google.android.gms.ads.MobileAds" to AdapterStatus("Ready", 0))))
    }

    /**
     * Reports the inspector closed at once with no error and opens nothing, where the SDK shows
     * its ad inspector screen.
     */
    @JvmStatic
    fun openAdInspector(context: Context, listener: OnAdInspectorClosedListener) = post { listener.onAdInspectorClosed(null) }

    @JvmStatic
    fun post(block: () -> Unit) {
        Handler(Looper.getMainLooper()).post(block)
    }

    /** Loads succeed unless the unit id is empty, as the real service refuses a request without one. */
    @JvmStatic
    fun loadError(adUnitId: String?): LoadAdError? =
        if (adUnitId.isNullOrEmpty()) LoadAdError(1, "Invalid ad unit id") else null

    internal fun impression() = AdValue(AdValue.PRECISION_ESTIMATED, IMPRESSION_MICROS)

    /** The full-screen show sequence: shown, impression, paid event, then dismissed on a later turn. */
    internal fun showFullScreen(callback: FullScreenContentCallback?, paid: OnPaidEventListener?) = post {
        callback?.onAdShowedFullScreenContent()
        callback?.onAdImpression()
        paid?.onPaidEvent(impression())
        // Dismissal comes on the next main-looper turn with no user action, while the SDK reports
        // it only once the user closes the ad.
        post { callback?.onAdDismissedFullScreenContent() }
    }

    internal fun testAdLabel(context: Context) = TextView(context).apply {
        text = "Test ad"
        gravity = Gravity.CENTER
        setBackgroundColor(Color.LTGRAY)
        setTextColor(Color.BLACK)
    }
}

fun interface OnAdInspectorClosedListener {
    fun onAdInspectorClosed(error: AdInspectorError?)
}

class AdInspectorError

class AdValue(val precisionType: Int, val valueMicros: Long) {
    companion object {
        const val PRECISION_ESTIMATED = 1
    }
}

fun interface OnPaidEventListener {
    fun onPaidEvent(adValue: AdValue)
}

open class AdError(val code: Int, val message: String)

class LoadAdError(code: Int, message: String) : AdError(code, message)

class AdRequest private constructor(val networkExtras: Map<Class<*>, Bundle>) {
    class Builder {
        private val extras = HashMap<Class<*>, Bundle>()
        fun addNetworkExtrasBundle(adapter: Class<*>, bundle: Bundle) = apply { extras[adapter] = bundle }
        fun build() = AdRequest(extras)
    }
}

class AdSize(val width: Int, val height: Int) {
    companion object {
        /** Anchored adaptive banner: the given width in dp, 15% of it high, kept between 50 and 90 dp. */
        @JvmStatic
        fun getCurrentOrientationAnchoredAdaptiveBannerAdSize(context: Context, width: Int) =
            AdSize(width, (width * 15 / 100).coerceIn(50, 90))
    }
}

open class AdListener {
    open fun onAdClicked() {}
    open fun onAdClosed() {}
    open fun onAdFailedToLoad(loadAdError: LoadAdError) {}
    open fun onAdImpression() {}
    open fun onAdLoaded() {}
    open fun onAdOpened() {}
    open fun onAdSwipeGestureClicked() {}
}

open class FullScreenContentCallback {
    open fun onAdClicked() {}
    open fun onAdDismissedFullScreenContent() {}
    open fun onAdFailedToShowFullScreenContent(adError: AdError) {}
    open fun onAdImpression() {}
    open fun onAdShowedFullScreenContent() {}
}

/** Banner view: after a load it shows the words "Test ad". */
class AdView(context: Context) : FrameLayout(context) {
    private var size: AdSize? = null
    val adSize: AdSize? get() = size
    var adUnitId: String? = null
    var adListener: AdListener? = null
    var onPaidEventListener: OnPaidEventListener? = null
    private var destroyed = false

    fun setAdSize(size: AdSize) {
        this.size = size
    }

    fun loadAd(request: AdRequest) = MobileAds.post {
        if (destroyed) return@post
        val error = MobileAds.loadError(adUnitId)
        if (error != null) {
            adListener?.onAdFailedToLoad(error)
            return@post
        }
        removeAllViews()
        addView(MobileAds.testAdLabel(context))
        adListener?.onAdLoaded()
        adListener?.onAdImpression()
        onPaidEventListener?.onPaidEvent(MobileAds.impression())
    }

    /**
     * Pause and resume do nothing here, unlike the SDK, where they pause and resume the banner.
     */
    fun pause() {}
    fun resume() {}
    fun destroy() {
        destroyed = true
        removeAllViews()
    }
}

/** Native loader: hands a native ad whose texts read "Test ad" to forNativeAd, then reports loaded. */
class AdLoader private constructor(private val builder: Builder) {
    fun loadAd(request: AdRequest) = MobileAds.post {
        val error = MobileAds.loadError(builder.adUnitId)
        if (error != null) {
            builder.listener?.onAdFailedToLoad(error)
            return@post
        }
        val ad = com.google.android.gms.ads.nativead.NativeAd()
        builder.onNativeAd?.invoke(ad)
        builder.listener?.onAdLoaded()
        builder.listener?.onAdImpression()
        ad.paidListener?.onPaidEvent(MobileAds.impression())
    }

    class Builder(val context: Context, val adUnitId: String) {
        internal var onNativeAd: ((com.google.android.gms.ads.nativead.NativeAd) -> Unit)? = null
        internal var listener: AdListener? = null
        fun forNativeAd(listener: (com.google.android.gms.ads.nativead.NativeAd) -> Unit) = apply { onNativeAd = listener }
        fun withAdListener(listener: AdListener) = apply { this.listener = listener }
        fun build() = AdLoader(this)
    }
}

/** Full-screen ads share this: they keep their callbacks and play the show sequence on an activity. */
abstract class FullScreenAd {
    var fullScreenContentCallback: FullScreenContentCallback? = null
    var onPaidEventListener: OnPaidEventListener? = null
    open fun show(activity: Activity) = MobileAds.showFullScreen(fullScreenContentCallback, onPaidEventListener)
}
