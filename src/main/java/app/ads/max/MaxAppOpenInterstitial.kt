/*
 * Loads and shows an AppLovin MAX app-open ad through the InterstitialAds base, and reports each
 * outcome to the base's onLoadSuccess, onLoadFailed, onShowSuccess, onShowFailed and onAdClosed
 * hooks. Every loadAds call builds a fresh MaxAppOpenAd and attaches revenue and lifecycle
 * listeners before it starts loading. The ad is stored in ads only once it has loaded. While it is
 * on screen, AppOpenAdsManager is held suppressed. Load failures are logged to Firebase Analytics
 * and retried on the main looper, and retryCount carries across those repeated loadAds calls.
 */
package app.ads.max

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import app.ads.admob.log
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAppOpenAd
import com.google.ads.pro.application.AppOpenAdsManager
import com.google.ads.pro.base.InterstitialAds
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.brinedor.proxads.R
import ads.cache.AdsCacheManager
import ads.manager.AdsManager
import java.util.concurrent.TimeUnit
import kotlin.math.min
import kotlin.math.pow

/**
 * App-open ad used through the InterstitialAds flow. A failed load is retried up to maxRetries
 * times before onLoadFailed is reported.
 */
class MaxAppOpenInterstitial(activity: Activity, adsId: String, private val maxRetries: Int, private val tag: String) :
    InterstitialAds<MaxAppOpenAd>(activity, adsId) {

    /**
     * Kept as a Double so it feeds min and pow directly; it counts consecutive failed loads and is
     * reset to 0 on a successful load or when the final failure is reported, so the next load
     * sequence starts its backoff at 3 s again.
     */
    private var retryCount = 0.0

    override fun loadAds() {
        super.loadAds()
        Firebase.analytics.logEvent("DEV_load_max_ads", Bundle().apply {
            putString("type_ads", tag)
            putString("id_ads", adsId)
            putString("type_cache_ads", AdsCacheManager.getInstance().ads?.adsType)
        })
        // A new ad object is made on every call, retries included, and the listeners are set
        // before loadAd is called at the end.
        val newAds = MaxAppOpenAd(adsId, activity)
        newAds.setRevenueListener { ad ->
            "$tag onPaidEvent".log()
            AdsManager.getInstance().logMaxRevenue(activity, ad)
        }
        newAds.setListener(object : MaxAdListener {
            override fun onAdLoaded(ad: MaxAd) {
                "$tag onAdLoaded ${ad.networkName}".log()
                // Assigned only after a load succeeds, so showAds sees either a loaded ad or the
                // one from the last success.
                ads = newAds
                retryCount = 0.0
                onLoadSuccess()
            }

            override fun onAdDisplayed(ad: MaxAd) {
                "$tag onAdDisplayed".log()
                // Set while the ad is on screen and cleared again in onAdHidden.
                AppOpenAdsManager.setSuppressed(true)
                onShowSuccess()
            }

            override fun onAdHidden(ad: MaxAd) {
                "$tag onAdHidden".log()
                AppOpenAdsManager.setSuppressed(false)
                onAdClosed()
            }

            override fun onAdClicked(ad: MaxAd) {
                "$tag onAdClicked".log()
            }

            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                Firebase.analytics.logEvent("DEV_ads_error", Bundle().apply {
                    putString("error_ads", tag)
                    putString("error_id_ads", adsId)
                    putString("error_event", "onAdLoadFailed")
                    putInt("error_code", error.code)
                    putString("error_message", error.message)
                })

                "$tag onAdLoadFailed ($retryCount): ${error.message}".log()
                // With maxRetries 2, the first two failures retry after 3 s and 9 s, and the third
                // reports onLoadFailed. With maxRetries 0 the first failure is reported at once.
                if (maxRetries > retryCount) {
                    retryCount++
                    // retry with exponential backoff, capped at 3^6 seconds
                    val retryDelayMs = TimeUnit.SECONDS.toMillis(3.0.pow(min(6.0, retryCount)).toLong())
                    // The retry calls loadAds again, which re-runs super.loadAds, logs another
                    // load event and builds another ad object.
                    Handler(Looper.getMainLooper()).postDelayed({ loadAds() }, retryDelayMs)
                } else {
                    retryCount = 0.0
                    onLoadFailed(error.message)
                }
            }

            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                Firebase.analytics.logEvent("DEV_ads_error", Bundle().apply {
                    putString("error_ads", tag)
                    putString("error_id_ads", adsId)
                    putString("error_event", "onAdDisplayFailed")
                    putInt("error_code", error.code)
                    putString("error_message", error.message)
                })

                "$tag onAdDisplayFailed: ${error.message}".log()
                onShowFailed(error.message)
            }
        })
        "$tag loadAds".log()
        newAds.loadAd()
    }

    override fun showAds(layout: FrameLayout?) {
        super.showAds(layout)
        // Shows only when an ad has loaded and the SDK reports it ready; otherwise the base gets
        // the localized not-ready message through onShowFailed.
        if (ads != null && ads!!.isReady) {
            ads?.showAd()
        } else {
            onShowFailed(activity.getString(R.string._ads_are_not_ready))
        }
    }
}
