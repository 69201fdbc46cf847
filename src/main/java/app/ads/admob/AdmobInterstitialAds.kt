/*
 * Wraps one AdMob interstitial behind the shared InterstitialAds base. loadAds logs an analytics
 * event and requests an ad. On failure it schedules itself again on the main looper with growing
 * delays until maxRetries is used up, then reports onLoadFailed. A loaded ad gets the shared
 * full-screen and paid-event listeners before it is stored in ads and onLoadSuccess fires, so
 * showAds only has something to show after a successful load. While the ad is on screen app-open
 * ads are suppressed; dismissal lifts that and reports onAdClosed, and paid events go to
 * AdsManager as revenue.
 */
package app.ads.admob

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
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
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import kotlin.math.min
import java.util.concurrent.TimeUnit
import kotlin.math.pow

class AdmobInterstitialAds(activity: Activity, adsId: String, private val maxRetries: Int, private val tagAds: String) : InterstitialAds<InterstitialAd?>(activity, adsId) {
    /**
     * Kept as a Double because it is passed to min together with 6.0 as a Double. It resets to 0
     * on success and after the final failure, so each new cycle gets the full retry budget.
     */
    private var retryCount = 0.0
    /**
     * Created lazily once and reused for every ad this instance loads, so all loads share the same
     * callback object.
     */
    private val fullScreenCallback by lazy { FullScreenCallback() }
    /**
     * Also a single shared instance, attached to each loaded ad alongside fullScreenCallback.
     */
    private val paidEventListener by lazy { PaidEventListener() }
    
    override fun loadAds() {
        super.loadAds()
        val bundle = Bundle()
        bundle.putString("type_ads", tagAds)
        bundle.putString("id_ads", adsId)
        val data = AdsCacheManager.getInstance().ads?.adsType
        bundle.putString("type_cache_ads", data)
        Firebase.analytics.logEvent("DEV_load_admob_ads", bundle)
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(activity, adsId, adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                val bundle = Bundle()
                bundle.putString("error_ads", tagAds)
                bundle.putString("error_id_ads", adsId)
                bundle.putString("error_event", "onAdFailedToLoad")
                bundle.putInt("error_code", loadAdError.code)
                bundle.putString("error_message", loadAdError.message)
                Firebase.analytics.logEvent("DEV_ads_error", bundle)
                // The Int maxRetries is compared with the Double counter. With maxRetries 2, the
                // first two failures schedule retries and the third reports onLoadFailed; with
                // maxRetries 0 the first failure is reported at once.
                if (maxRetries > retryCount) {
                    retryCount++
                    // Exponential backoff before the next load attempt
                    val millis = TimeUnit.SECONDS.toMillis(3.0.pow(min(6.0, retryCount)).toLong())
                    // The delay is 3^min(6, retryCount) seconds: 3 s after the first failure, then
                    // 9 s and 27 s, capped at 729 s from the sixth retry on. The retry is posted
                    // to the main looper.
                    Handler(Looper.getMainLooper()).postDelayed({ loadAds() }, millis)
                    return
                }
                retryCount = 0.0
                onLoadFailed(loadAdError.message)
            }
            
            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                // Listeners are attached before the ad is published in ads, so any later show
                // through showAds already reports to them.
                interstitialAd.fullScreenContentCallback = fullScreenCallback
                interstitialAd.onPaidEventListener = paidEventListener
                ads = interstitialAd
                retryCount = 0.0
                onLoadSuccess()
            }
        })
    }
    
    override fun showAds(view: FrameLayout?) {
        super.showAds(view)
        // Does nothing until an ad has loaded, because ads is null before that.
        ads?.show(activity)
    }
    
    inner class FullScreenCallback : FullScreenContentCallback() {
        override fun onAdClicked() {
            Log.d("adsmanager", "$tagAds onAdClicked")
        }
        
        override fun onAdDismissedFullScreenContent() {
            Log.d("adsmanager", "$tagAds onAdDismissedFullScreenContent")
            AppOpenAdsManager.setSuppressed(false)
            onAdClosed()
        }
        
        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            val bundle = Bundle()
            bundle.putString("error_ads", tagAds)
            bundle.putString("error_id_ads", adsId)
            bundle.putString("error_event", "onAdFailedToShowFullScreenContent")
            bundle.putInt("error_code", adError.code)
            bundle.putString("error_message", adError.message)
            Firebase.analytics.logEvent("DEV_ads_error", bundle)
            onShowFailed(adError.message)
        }
        
        override fun onAdImpression() {
            Log.d("adsmanager", "$tagAds onAdImpression")
        }
        
        override fun onAdShowedFullScreenContent() {
            Log.d("adsmanager", "$tagAds onAdShowedFullScreenContent")
            // App-open ads stay suppressed from here until onAdDismissedFullScreenContent clears
            // the flag.
            AppOpenAdsManager.setSuppressed(true)
            // The last-interstitial timestamp in the cache is only updated when AdsManager reports
            // it has ads for this id.
            if (AdsManager.getInstance().hasAds(adsId)) {
                AdsCacheManager.getInstance().lastInterstitialTime = System.currentTimeMillis()
            }
            onShowSuccess()
        }
    }
    
    inner class PaidEventListener : OnPaidEventListener {
        override fun onPaidEvent(adValue: AdValue) {
            AdsManager.getInstance().logAdMobRevenue(activity, adValue)
        }
    }
}
