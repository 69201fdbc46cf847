/*
 * Loads and shows one AppLovin MAX interstitial for a single ad unit, and reports its lifecycle to
 * the InterstitialAds base class and to Firebase Analytics. loadAds creates a new
 * MaxInterstitialAd, attaches revenue and lifecycle listeners, and starts the load. Only a
 * successful load stores the ad in the inherited ads field, which showAds later checks for
 * readiness. Failed loads are retried on the main looper with growing delays until maxRetries is
 * used up. The app-open manager is kept suppressed while the ad is on screen.
 */
package app.ads.max

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import ads.cache.AdsCacheManager
import ads.manager.AdsManager
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import com.google.ads.pro.application.AppOpenAdsManager
import com.google.ads.pro.base.InterstitialAds
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.brinedor.proxads.R
import java.util.concurrent.TimeUnit
import kotlin.math.pow

class MaxInterstitialManager(
    activity: Activity,
    adsId: String,
    private val maxRetries: Int,
    private val tagAds: String,
) :
    InterstitialAds<MaxInterstitialAd>(activity, adsId) {
    /**
     * Counts retries since the last success or the last final failure. It is a Double so it can go
     * straight into coerceAtMost and pow, and be compared with the Int maxRetries.
     */
    private var retryCount = 0.0
    override fun loadAds() {
        super.loadAds()
        // Every load, including each retry, logs one DEV_load_max_ads event with the tag, the ad
        // unit and the cached ad type, which may be null.
        val bundle = Bundle()
        bundle.putString("type_ads", tagAds)
        bundle.putString("id_ads", adsId)
        bundle.putString(
            "type_cache_ads",
            AdsCacheManager.getInstance().ads?.adsType
        )
        Firebase.analytics.logEvent("DEV_load_max_ads", bundle)

        // Each call builds a new ad object, and it becomes the ads field only when onAdLoaded
        // fires.
        val interstitialAd = MaxInterstitialAd(adsId, activity)
        // Paid-revenue callbacks are routed through reportPaidEvent to the shared utils.
        interstitialAd.setRevenueListener {
            reportPaidEvent(this@MaxInterstitialManager, it)
        }
        interstitialAd.setListener(object : MaxAdListener {
            override fun onAdLoaded(ad: MaxAd) {
                assignAds(this@MaxInterstitialManager, interstitialAd)
                // Resetting here makes the back-off start again from 3 seconds after any success.
                retryCount = 0.0
                onLoadSuccess()
            }

            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                val bundle = Bundle()
                bundle.putString("error_ads", tagAds)
                bundle.putString("error_id_ads", adsId)
                bundle.putString(
                    "error_event",
                    "onAdLoadFailed"
                )
                bundle.putInt(
                    "error_code",
                    error.code
                )
                bundle.putString(
                    "error_message",
                    error.message
                )
                Firebase.analytics.logEvent("DEV_ads_error", bundle)
                // The failed ad is never kept; a retry builds a fresh one.
                interstitialAd.destroy()
                // retryCount is incremented before the delay is computed. With maxRetries = 3, the
                // failures wait 3^1 = 3 s, 3^2 = 9 s and 3^3 = 27 s, and the fourth failure resets
                // the count and reports onLoadFailed. From the seventh retry on, the exponent
                // stays at 6, which is 729 s. With maxRetries of 0 or less, the first failure is
                // reported at once.
                if (maxRetries > retryCount) {
                    retryCount++
                    // Exponential back-off, exponent capped at 6
                    val delayMillis = TimeUnit.SECONDS.toMillis(
                        3.0
                            .pow(6.0.coerceAtMost(retryCount))
                            .toLong()
                    )
                    // The retry calls loadAds again, so it repeats super.loadAds, the load event
                    // and the creation of a new ad object.
                    Handler(Looper.getMainLooper()).postDelayed({ loadAds() }, delayMillis)
                } else {
                    retryCount = 0.0
                    onLoadFailed(error.message)
                }
            }

            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                val bundle = Bundle()
                bundle.putString("error_ads", tagAds)
                bundle.putString("error_id_ads", adsId)
                bundle.putString(
                    "error_event",
                    "onAdDisplayFailed"
                )
                bundle.putInt(
                    "error_code",
                    error.code
                )
                bundle.putString(
                    "error_message",
                    error.message
                )
                Firebase.analytics.logEvent("DEV_ads_error", bundle)
                onShowFailed(error.message)
            }

            override fun onAdDisplayed(ad: MaxAd) {
                // The app-open manager stays suppressed from here until onAdHidden clears it.
                AppOpenAdsManager.setSuppressed(true)
                // lastInterstitialTime is stamped only when hasAds reports true for this ad unit.
                if (AdsManager.Utils.getInstance().hasAds(adsId)) {
                    AdsCacheManager.getInstance().lastInterstitialTime = System.currentTimeMillis()
                }
                onShowSuccess()
            }

            override fun onAdClicked(ad: MaxAd) {
            }

            override fun onAdHidden(ad: MaxAd) {
                AppOpenAdsManager.setSuppressed(false)
                onAdClosed()
            }
        })
        interstitialAd.loadAd()
    }

    override fun showAds(layout: FrameLayout?) {
        super.showAds(layout)
        // showAd is called only on an ad that reports isReady. A missing or not-ready ad fails the
        // show with a localized message and does not start a load.
        if (ads != null && ads!!.isReady) {
            ads?.showAd()
        } else {
            onShowFailed(activity.getString(R.string._ads_are_not_ready))
        }
    }

    companion object {
        private fun assignAds(
            manager: MaxInterstitialManager,
            ads: MaxInterstitialAd
        ) {
            manager.ads = ads
        }

        /**
         * Forwards each paid event, together with the manager's activity, to logMaxRevenue.
         */
        private fun reportPaidEvent(
            manager: MaxInterstitialManager,
            ad: MaxAd
        ) {
            val utils = AdsManager.Utils.getInstance()
            val activity = manager.activity
            utils.logMaxRevenue(activity, ad)
        }
    }
}
