/*
 * Loads and shows AdMob app open ads in portrait for the InterstitialAds base, retrying failed
 * loads with exponential backoff. loadAds logs a Firebase load event and requests an ad. On
 * success it attaches one shared FullScreenCallback and PaidEventListener, stores the ad and calls
 * onLoadSuccess. On failure it logs the error and, while retries remain, schedules loadAds again
 * on the main looper; after that it resets the counter and calls onLoadFailed. showAds presents
 * the stored ad, and FullScreenCallback keeps AppOpenAdsManager suppressed while the ad is on
 * screen and reports show results to the base.
 */
package app.ads.admob

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import ads.cache.AdsCacheManager
import ads.manager.AdsManager
import com.google.ads.pro.application.AppOpenAdsManager
import com.google.ads.pro.base.InterstitialAds
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import java.util.concurrent.TimeUnit
import kotlin.math.min
import kotlin.math.pow

class AppOpenAds(
    activity: Activity,
    adsId: String,
    private val maxRetries: Int,
    private val tagAds: String
) : InterstitialAds<AppOpenAd?>(activity, adsId) {
    /**
     * Both listeners are created lazily on the first successful load and reused by every later ad
     * from this instance.
     */
    private var paidEventListener: PaidEventListener? = null
    private var fullScreenCallback: FullScreenCallback? = null
    /**
     * Counts consecutive failed loads; it is reset to 0 on a successful load and when retries are
     * used up.
     */
    var retryCount: Double = 0.0

    private fun fullScreenCallbackOrCreate(): FullScreenCallback {
        return fullScreenCallback ?: FullScreenCallback().also { fullScreenCallback = it }
    }

    private fun paidEventListenerOrCreate(): PaidEventListener {
        return paidEventListener ?: PaidEventListener().also { paidEventListener = it }
    }

    override fun loadAds() {
        super.loadAds()
        val args = Bundle().apply {
            putString("type_ads", tagAds)
            putString("id_ads", adsId)
            val adsCache = AdsCacheManager.getInstance().ads
            putString("type_cache_ads", adsCache?.adsType)
        }
        Firebase.analytics.logEvent("DEV_load_admob_ads", args)

        val adRequest: AdRequest = AdRequest.Builder().build()
        AppOpenAd.load(
            activity,
            adsId,
            adRequest,
            AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(appOpenAd: AppOpenAd) {
                    // Callbacks are attached before ads is set and onLoadSuccess runs, so the ad
                    // reports show events and revenue from its first use.
                    appOpenAd.fullScreenContentCallback = fullScreenCallbackOrCreate()
                    appOpenAd.onPaidEventListener = paidEventListenerOrCreate()

                    ads = appOpenAd
                    retryCount = 0.0
                    onLoadSuccess()
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    val args = Bundle().apply {
                        putString("error_ads", tagAds)
                        putString("error_id_ads", adsId)
                        putString("error_event", "onAdFailedToLoad")
                        putInt("error_code", loadAdError.code)
                        putString("error_message", loadAdError.message)
                    }
                    Firebase.analytics.logEvent("DEV_ads_error", args)

                    // With maxRetries 2, the first failure waits 3 s and the second waits 9 s. The
                    // third failure resets the count and calls onLoadFailed. From the sixth retry
                    // onward each wait is 729 s.
                    if (maxRetries > retryCount) {
                        retryCount += 1
                        // Exponential backoff: 3^retryCount seconds, exponent capped at 6
                        val backoffMillis = TimeUnit.SECONDS.toMillis(3.0.pow(
                            min(
                                6.0, retryCount
                            )
                        ).toLong())
                        val handler = Handler(Looper.getMainLooper())
                        // The retry re-enters loadAds, so super.loadAds and the analytics load
                        // event run again for every attempt.
                        handler.postDelayed(Runnable { this@AppOpenAds.loadAds() }, backoffMillis)
                    } else {
                        retryCount = 0.0
                        onLoadFailed(loadAdError.message)
                    }
                }
            })
    }

    override fun showAds(mAdsView: FrameLayout?) {
        super.showAds(mAdsView)
        // Nothing is shown when no ad has loaded; the call returns after the base's showAds.
        if (null == ads) {
            return
        }
        ads!!.show(activity)
    }

    /**
     * Forwards every paid event of a loaded ad to AdsManager.Utils for revenue logging, together
     * with this activity.
     */
    inner class PaidEventListener : OnPaidEventListener {
        override fun onPaidEvent(adValue: AdValue) {
            AdsManager.Utils.getInstance()
                .logAdMobRevenue(activity, adValue)
        }
    }

    inner class FullScreenCallback : FullScreenContentCallback() {
        /**
         * Clicks and impressions are only logged here and are not reported to the base.
         */
        override fun onAdClicked() {
            AdsLogger.log(StringBuilder(), tagAds, " onAdClicked", "adsmanager")
        }

        override fun onAdDismissedFullScreenContent() {
            AdsLogger.log(StringBuilder(), tagAds, " onAdDismissedFullScreenContent", "adsmanager")
            // In this class app open stays suppressed only between onAdShowedFullScreenContent
            // and dismissal.
            AppOpenAdsManager.setSuppressed(false)
            onAdClosed()
        }

        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            val args = Bundle().apply {
                putString("error_ads", tagAds)
                putString("error_id_ads", adsId)
                putString("error_event", "onAdFailedToShowFullScreenContent")
                putInt("error_code", adError.code)
                putString("error_message", adError.message)
            }
            Firebase.analytics.logEvent("DEV_ads_error", args)

            // A failed show leaves the suppression unchanged and reports through onShowFailed
            // only.
            onShowFailed(adError.message)
        }

        override fun onAdImpression() {
            AdsLogger.log(StringBuilder(), tagAds, " onAdImpression", "adsmanager")
        }

        override fun onAdShowedFullScreenContent() {
            AdsLogger.log(StringBuilder(), tagAds, " onAdShowedFullScreenContent", "adsmanager")
            // Suppression is turned on before onShowSuccess, so it is already set when the base
            // learns the ad is visible.
            AppOpenAdsManager.setSuppressed(true)
            onShowSuccess()
        }
    }
}
