// Stand-in for AppLovin MAX's ad objects (com.applovin.mediation.ads: app-open, interstitial, rewarded, banner
// view), not served here. A load answers loaded (failed for an empty unit id); a show reports displayed and
// revenue (and the reward), then hidden; the banner view shows the words "Test ad". No network.
package com.applovin.mediation.ads

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener

internal fun post(block: () -> Unit) {
    Handler(Looper.getMainLooper()).post(block)
}

/** Full-screen MAX ads share this load/show behaviour. */
abstract class MaxFullscreenAd(val adUnitId: String, private val format: MaxAdFormat) {
    private var listener: MaxAdListener? = null
    private var revenueListener: MaxAdRevenueListener? = null
    var isReady = false
        private set

    fun setListener(listener: MaxAdListener) {
        this.listener = listener
    }

    fun setRevenueListener(listener: MaxAdRevenueListener) {
        revenueListener = listener
    }

    fun loadAd() = post {
        val ad = MaxAd(adUnitId, format)
        if (adUnitId.isEmpty()) {
            listener?.onAdLoadFailed(adUnitId, MaxError(-5001, "Invalid ad unit id"))
        } else {
            isReady = true
            listener?.onAdLoaded(ad)
        }
    }

    fun showAd() {
        val ad = MaxAd(adUnitId, format)
        if (!isReady) {
            post { listener?.onAdDisplayFailed(ad, MaxError(-24, "Ad is not ready")) }
            return
        }
        isReady = false
        post {
            listener?.onAdDisplayed(ad)
            revenueListener?.onAdRevenuePaid(ad)
            (listener as? MaxRewardedAdListener)?.onUserRewarded(ad, MaxReward(1, "reward"))
            post { listener?.onAdHidden(ad) }
        }
    }

    /** A destroyed ad is no longer ready and answers nothing more. */
    fun destroy() {
        listener = null
        revenueListener = null
        isReady = false
    }
}

class MaxAppOpenAd(adUnitId: String, context: Context) : MaxFullscreenAd(adUnitId, MaxAdFormat.APP_OPEN)

class MaxInterstitialAd(adUnitId: String, activity: Activity) : MaxFullscreenAd(adUnitId, MaxAdFormat.INTERSTITIAL)

class MaxRewardedAd private constructor(adUnitId: String) : MaxFullscreenAd(adUnitId, MaxAdFormat.REWARDED) {
    companion object {
        private val shared = HashMap<String, MaxRewardedAd>()

        /** One shared rewarded ad per unit id, as the SDK keeps. */
        @JvmStatic
        fun getInstance(adUnitId: String, activity: Activity) = shared.getOrPut(adUnitId) { MaxRewardedAd(adUnitId) }
    }
}

/** Banner view: after a load it shows the words "Test ad". */
class MaxAdView(val adUnitId: String, context: Context) : FrameLayout(context) {
    private var listener: MaxAdViewAdListener? = null
    private var revenueListener: MaxAdRevenueListener? = null
    var isAutoRefreshing = true
        private set
    private var destroyed = false

    fun setListener(listener: MaxAdViewAdListener) {
        this.listener = listener
    }

    fun setRevenueListener(listener: MaxAdRevenueListener) {
        revenueListener = listener
    }

    fun loadAd() = post {
        if (destroyed) return@post
        val ad = MaxAd(adUnitId, MaxAdFormat.BANNER)
        if (adUnitId.isEmpty()) {
            listener?.onAdLoadFailed(adUnitId, MaxError(-5001, "Invalid ad unit id"))
            return@post
        }
        removeAllViews()
        addView(TextView(context).apply {
            text = "Test ad"
            gravity = Gravity.CENTER
            setBackgroundColor(Color.LTGRAY)
            setTextColor(Color.BLACK)
        })
        listener?.onAdLoaded(ad)
        revenueListener?.onAdRevenuePaid(ad)
    }

    fun startAutoRefresh() {
        // This only records the flag. MAX reloads the banner on its refresh interval while auto
        // refresh is on, but this stub loads only on loadAd.
        isAutoRefreshing = true
    }

    fun stopAutoRefresh() {
        isAutoRefreshing = false
    }

    fun destroy() {
        destroyed = true
        removeAllViews()
    }
}
