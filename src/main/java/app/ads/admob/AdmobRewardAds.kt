/*
 * Loads and shows an AdMob rewarded ad for one unit id through the InterstitialAds base, logging
 * each load and each error to Firebase Analytics. A failed load schedules loadAds again on the
 * main thread with a growing delay until maxRetries is used up, then reports onLoadFailed. While
 * the ad is on screen, app open ads are suppressed.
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
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import java.util.concurrent.TimeUnit
import kotlin.math.min
import kotlin.math.pow

/**
 * Wraps an AdMob rewarded ad, as AdmobInterstitialAds wraps an interstitial: failed loads retry up
 * to maxRetries times with backoff, app open is suppressed while it shows, and the earned reward
 * goes to onGetReward.
 */
class AdmobRewardAds(activity: Activity, adsId: String, private val maxRetries: Int, private val tagAds: String) : InterstitialAds<RewardedAd?>(activity, adsId) {
    /**
     * Failed loads so far in the current round, kept as a Double so it feeds pow directly. It is
     * reset to 0 on success and after the last failure, so the next round starts again from the
     * shortest delay.
     */
    private var retryCount = 0.0
    private val fullScreenCallback by lazy { FullScreenCallback() }
    /**
     * Hands each paid event of the loaded ad to AdsManager.logAdMobRevenue.
     */
    private val paidEventListener = OnPaidEventListener { AdsManager.getInstance().logAdMobRevenue(activity, it) }

    override fun loadAds() {
        super.loadAds()
        val bundle = Bundle()
        bundle.putString("type_ads", tagAds)
        bundle.putString("id_ads", adsId)
        bundle.putString("type_cache_ads", AdsCacheManager.getInstance().ads?.adsType)
        Firebase.analytics.logEvent("DEV_load_admob_ads", bundle)
        RewardedAd.load(activity, adsId, AdRequest.Builder().build(), object : RewardedAdLoadCallback() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                val bundle = Bundle()
                bundle.putString("error_ads", tagAds)
                bundle.putString("error_id_ads", adsId)
                bundle.putString("error_event", "onAdFailedToLoad")
                bundle.putInt("error_code", loadAdError.code)
                bundle.putString("error_message", loadAdError.message)
                Firebase.analytics.logEvent("DEV_ads_error", bundle)
                // Retries while fewer than maxRetries loads have failed. The delay is 3^retryCount
                // seconds, capped at 3^6, so 3 s, 9 s, 27 s and so on, then 729 s from the sixth
                // retry on. With maxRetries 0, the first failure is reported at once.
                if (maxRetries > retryCount) {
                    retryCount++
                    val millis = TimeUnit.SECONDS.toMillis(3.0.pow(min(6.0, retryCount)).toLong())
                    Handler(Looper.getMainLooper()).postDelayed({ loadAds() }, millis)
                    return
                }
                retryCount = 0.0
                onLoadFailed(loadAdError.message)
            }

            override fun onAdLoaded(rewardedAd: RewardedAd) {
                // The callback and listener are set before the ad is stored and reported, so a
                // show started from onLoadSuccess already has them.
                rewardedAd.fullScreenContentCallback = fullScreenCallback
                rewardedAd.onPaidEventListener = paidEventListener
                ads = rewardedAd
                retryCount = 0.0
                onLoadSuccess()
            }
        })
        // As for the MAX rewarded ad, no reload right after a successful show.
        turnOffAutoReloadAfterShowSuccess()
    }

    override fun showAds(view: FrameLayout?) {
        // If no ad has loaded, ads is null and nothing is shown. The earned reward's amount and
        // type go to onGetReward.
        super.showAds(view)
        ads?.show(activity) { onGetReward(it.amount, it.type) }
    }

    inner class FullScreenCallback : FullScreenContentCallback() {
        override fun onAdDismissedFullScreenContent() {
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

        override fun onAdShowedFullScreenContent() {
            // App open ads stay suppressed until dismissal lifts it. lastRewardTime is stamped
            // only when AdsManager.hasAds accepts this unit id, and AdsCacheManager reads it for
            // the reward timeout_click throttle.
            AppOpenAdsManager.setSuppressed(true)
            if (AdsManager.getInstance().hasAds(adsId)) {
                AdsCacheManager.getInstance().lastRewardTime = System.currentTimeMillis()
            }
            onShowSuccess()
        }
    }
}
