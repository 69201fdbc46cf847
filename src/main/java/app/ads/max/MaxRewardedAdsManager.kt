/*
 * Loads and shows an AppLovin MAX rewarded ad for one ad unit. It reuses the InterstitialAds base
 * class for load, show and close callbacks and adds a reward callback. loadAds gets the SDK's
 * rewarded instance for the ad unit, installs revenue and lifecycle listeners and starts the load.
 * A successful load stores the ad as ads, which showAds checks for readiness. Failed loads are
 * retried on the main looper with growing delays up to maxRetries, and the app-open manager is
 * suppressed while the ad is displayed.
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
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxRewardedAd
import com.google.ads.pro.application.AppOpenAdsManager
import com.google.ads.pro.base.InterstitialAds
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.brinedor.proxads.R
import java.util.concurrent.TimeUnit
import kotlin.math.pow

class MaxRewardedAdsManager(
    activity: Activity,
    adsId: String,
    private val maxRetries: Int,
    private val tagAds: String,
) :
    InterstitialAds<MaxRewardedAd>(activity, adsId) {
    /**
     * Counts retries since the last success or the last final failure. It is a Double so it can be
     * used with pow and coerceAtMost.
     */
    private var retryCount = 0.0
    override fun loadAds() {
        super.loadAds()
        val bundle = Bundle()
        bundle.putString("type_ads", tagAds)
        bundle.putString("id_ads", adsId)
        bundle.putString(
            "type_cache_ads",
            AdsCacheManager.getInstance().ads?.adsType
        )
        Firebase.analytics.logEvent("DEV_load_max_ads", bundle)
        // The ad is obtained through getInstance rather than constructed, and, unlike in the
        // interstitial manager, it is not destroyed on load failure. Each retry therefore calls
        // setListener and setRevenueListener again on whatever getInstance returns.
        val rewardedAd = MaxRewardedAd.getInstance(adsId, activity)
        rewardedAd.setRevenueListener {
            reportPaidEvent(this@MaxRewardedAdsManager, it)
        }
        rewardedAd.setListener(object : MaxRewardedAdListener {
            override fun onAdLoaded(ad: MaxAd) {
                assignAds(this@MaxRewardedAdsManager, rewardedAd)
                // A success resets the back-off, so the next failure waits 3 seconds again.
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
                // The schedule matches the interstitial one: the nth retry waits 3^min(n, 6)
                // seconds. For maxRetries = 3 the waits are 3, 9 and 27 s, after which the count
                // resets and onLoadFailed receives the last error message.
                if (maxRetries > retryCount) {
                    retryCount++
                    // Exponential back-off, exponent capped at 6
                    val delayMillis = TimeUnit.SECONDS.toMillis(
                        3.0
                            .pow(6.0.coerceAtMost(retryCount))
                            .toLong()
                    )
                    // Each retry runs the whole of loadAds again, including its load event and the
                    // call that follows loadAd.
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
                AppOpenAdsManager.setSuppressed(true)
                // lastRewardTime is stamped only when hasAds is true for this ad unit.
                if (AdsManager.Utils.getInstance().hasAds(adsId)) {
                    AdsCacheManager.getInstance().lastRewardTime = System.currentTimeMillis()
                }
                onShowSuccess()
            }

            override fun onAdClicked(ad: MaxAd) {
            }

            // Clears the suppression set in onAdDisplayed before reporting the close.
            override fun onAdHidden(ad: MaxAd) {
                AppOpenAdsManager.setSuppressed(false)
                onAdClosed()
            }

            // The reward amount and label are passed on unchanged.
            override fun onUserRewarded(ad: MaxAd, reward: MaxReward) {
                onGetReward(reward.amount, reward.label)
            }

            override fun onRewardedVideoStarted(ad: MaxAd) {
            }

            override fun onRewardedVideoCompleted(ad: MaxAd) {
            }
        })
        rewardedAd.loadAd()
        turnOffAutoReloadAfterShowSuccess()
    }

    override fun showAds(layout: FrameLayout?) {
        super.showAds(layout)
        // Shows only a ready ad. Otherwise the show fails with the localized not-ready message,
        // and no load is started.
        if (ads != null && ads!!.isReady) {
            ads?.showAd()
        } else {
            onShowFailed(activity.getString(R.string._ads_are_not_ready))
        }
    }

    companion object {
        private fun assignAds(
            manager: MaxRewardedAdsManager,
            ads: MaxRewardedAd
        ) {
            manager.ads = ads
        }

        /**
         * Forwards paid events, together with this manager's activity, to logMaxRevenue.
         */
        private fun reportPaidEvent(
            manager: MaxRewardedAdsManager,
            ad: MaxAd
        ) {
            val utils = AdsManager.Utils.getInstance()
            val activity = manager.activity
            utils.logMaxRevenue(activity, ad)
        }
    }
}
