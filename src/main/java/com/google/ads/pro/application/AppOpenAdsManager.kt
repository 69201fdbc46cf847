/*
 * Shows a full-screen app open ad each time the app comes to the foreground, using either AdMob or
 * AppLovin MAX depending on the ads type that AdsManager reports. The process lifecycle's ON_START
 * event, or an explicit call after an ad ID arrives, runs onStart. onStart either shows an ad that
 * is already cached or starts a load, so the first foreground after startup only loads and a later
 * one shows. The SDK callbacks clear the cached ad after it is dismissed or fails to show, and
 * start the next load at once. All of this runs on shared mutable flags (isLoading, isShowingAd,
 * appOpenEnabled) with no locking, so it relies on the callbacks arriving on the main thread.
 */
package com.google.ads.pro.application

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAppOpenAd
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.ironsource.mediationsdk.IronSource
import kotlin.math.min
import ads.cache.AdsCacheManager
import ads.manager.AdsManager
import utils.AdsUtils
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.pow

/**
 * A single instance, reached through getInstance, serves as both the process lifecycle observer
 * and the activity lifecycle callback, so it can track the current activity and react to
 * foregrounding.
 */
class AppOpenAdsManager private constructor() : LifecycleObserver, Application.ActivityLifecycleCallbacks {
    /**
     * Goes through onStart, so it may only start a load rather than show anything, and it does
     * nothing until initialize has run and an activity has started.
     */
    fun updateAdIdAndShow(newAdId: String?) {
        this.adId = newAdId
        onStart()
    }

    /**
     * Can only set appOpenEnabled back to true; it never disables it. Missing config (null ads)
     * counts as enabled.
     */
    fun checkAppOpenStatus() {
        val ads = AdsCacheManager.instance.ads
        var isDisabled = false

        // && binds tighter than ||, so this reads as (ads present with status false) or (appOpen
        // present with status false).
        if (ads != null && !ads.status || ads?.appOpen != null && !ads.appOpen.status) {
            isDisabled = true
        }

        if (!isDisabled) {
            appOpenEnabled = true
        }
    }

    /**
     * The host for AdMob loading and showing, taken from the most recently started activity.
     */
    private var activity: Activity? = null
    private var adId: String? = null
    /**
     * Stays null until initialize runs, and add/removeExcludedActivity and onStart dereference it
     * with !!, so initialize must come first.
     */
    private var excludedActivities: ArrayList<Class<*>>? = null
    private var maxAd: MaxAppOpenAd? = null
    private var admobAd: AppOpenAd? = null
    /**
     * Set from the SDK display callbacks. It blocks new loads and shows in onStart and stops
     * onActivityStarted from replacing the host activity.
     */
    private var isShowingAd = false
    private var fullScreenCallback: FullScreenCallback? = null
    private var paidEventListener: PaidEventListener? = null
    /**
     * Guards against starting a second load while one is in flight. It is cleared on success and
     * on giving up.
     */
    private var isLoading = false
    private var mApplication: Application? = null
    /**
     * Kept as a Double so it can feed Math.pow directly when computing the backoff delay.
     */
    private var retryAttempt = 0.0
    /**
     * Timestamp in milliseconds of the last AdMob load, used by isAdAvailable to expire stale ads.
     */
    private var loadTime: Long = 0
    /**
     * Checked only at show time, so a disabled manager still loads ads but never shows them.
     */
    private var appOpenEnabled = true

    fun disableAppOpen() {
        appOpenEnabled = false
    }

    /**
     * Registers for both activity callbacks and process lifecycle events. Calling it twice would
     * register twice and reset the exclusion list.
     */
    fun initialize(application: Application) {
        mApplication = application
        mApplication!!.registerActivityLifecycleCallbacks(this)
        excludedActivities = ArrayList()
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    fun updateAdId(newAdId: String?) {
        this.adId = newAdId
    }

    fun addExcludedActivity(cls: Class<*>) {
        excludedActivities!!.add(cls)
    }

    fun removeExcludedActivity(cls: Class<*>) {
        excludedActivities!!.remove(cls)
    }


    override fun onActivityCreated(activity: Activity, bundle: android.os.Bundle?) {
        Log.d(
            "AppOpenAds", "onActivityCreated: $activity"
        )
    }

    override fun onActivityDestroyed(activity: Activity) {
        Log.d(
            "AppOpenAds", "onActivityDestroyed: $activity"
        )
    }

    override fun onActivityPaused(activity: Activity) {
        // The IronSource SDK is given activity pause/resume only when the ads type is admob.
        if (AdsManager.getInstance().getAdsTypeOrDefault() == "admob") {
            IronSource.onPause(activity)
        }
        Log.d(
            "AppOpenAds", "onActivityPaused: $activity"
        )
    }

    override fun onActivityResumed(activity: Activity) {
        if (AdsManager.getInstance().getAdsTypeOrDefault() == "admob") {
            IronSource.onResume(activity)
        }
        Log.d(
            "AppOpenAds", "onActivityResumed: $activity"
        )
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: android.os.Bundle) {
        Log.d(
            "AppOpenAds",
            "onActivitySaveInstanceState: $activity"
        )
    }

    override fun onActivityStarted(activity: Activity) {
        // While an ad is on screen the stored activity is kept, so activities started during
        // display are not recorded as the host.
        if (!isShowingAd) {
            this.activity = activity
        }

        Log.d(
            "AppOpenAds", "onActivityStarted: $activity"
        )
    }

    override fun onActivityStopped(activity: Activity) {
        Log.d(
            "AppOpenAds", "onActivityStopped: $activity"
        )
    }

    /**
     * ON_START of ProcessLifecycleOwner fires when the first activity of the process becomes
     * visible, that is, on every return to the foreground.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        if (AdsUtils.isTestAds()) return
        /** Kiểm tra nếu truyền dữ liệu sai thì kệ  */
        if (mApplication == null) return
        if (activity == null) return
        // Remote config is refreshed on each foreground before the skip and suppress checks, so it
        // still runs when no ad is shown.
        AdsCacheManager.instance.fetchRemoteConfig(mApplication!!.applicationContext)
        // setSkipNextShow skips exactly one foreground; the flag clears itself here.
        if (skipNextShow) {
            skipNextShow = false
            return
        }
        if (isSuppressed) return
        // Nothing happens while a load is pending or an ad is showing, so repeated foregrounds
        // cannot stack loads or shows.
        if (!isLoading && !isShowingAd) {
            val adsType = AdsManager.getInstance().getAdsTypeOrDefault()
            if (adsType == "admob") {
                if (isAdAvailable) {
                    // Activities listed in excludedActivities never get the ad over them, but the
                    // cached ad stays for a later foreground.
                    if (activity != null && !excludedActivities!!.contains(activity!!.javaClass) && appOpenEnabled) {
                        admobAd!!.show(activity!!)
                    }
                } else {
                    loadAdmobAd()
                }
            } else if (adsType == "max") {
                if (isAdAvailable) {
                    // maxAd being non-null is not enough here; the SDK's isReady must also be true
                    // before showAd is called.
                    if (mApplication != null && !excludedActivities!!.contains(activity!!.javaClass) && appOpenEnabled && maxAd!!.isReady) {
                        maxAd!!.showAd()
                    }
                } else {
                    loadMaxAd()
                }
            }
        }
    }

    /**
     * For an unknown ads type it returns false, and onStart then neither loads nor shows.
     */
    val isAdAvailable: Boolean
        get() {
            val adsType = AdsManager.getInstance().getAdsTypeOrDefault()
            return if (adsType == "admob") {
                // An AdMob ad expires 4 hours (14,400,000 ms) after loadTime. For example, an ad
                // loaded 3 h 59 min ago is shown, while at 4 h onStart loads a fresh one instead.
                admobAd != null && Date().time - loadTime < 3600000 * 4
            } else if (adsType == "max") {
                maxAd != null
            } else {
                false
            }
        }

    /**
     * Needs a started activity and a non-empty adId; otherwise it returns without touching
     * isLoading.
     */
    private fun loadAdmobAd() {
        if (activity == null) return
        if (adId.isNullOrEmpty()) return
        val analyticsData = Bundle()
        analyticsData.putString("type_ads", "AdmobAppOpen")
        analyticsData.putString("id_ads", adId)

        val ads = AdsCacheManager.instance.getCachedAds()
        analyticsData.putString("type_cache_ads", ads?.adsType)

        Firebase.analytics.logEvent("DEV_load_admob_ads", analyticsData)

        retryAttempt = 0.0

        isLoading = true
        val request = AdRequest.Builder().build()
        AppOpenAd.load(
            activity!!, adId!!, request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    // Called when an app open ad has loaded.
                    Log.d(
                        "AppOpenAds",
                        "AppOpenAds onAdLoaded: " + ad.responseInfo.mediationAdapterClassName
                    )
                    // Every loaded ad shares the same lazily created callback and paid listener
                    // instances.
                    ad.fullScreenContentCallback = getFullScreenCallback()
                    ad.onPaidEventListener = getPaidEventListener()
                    admobAd = ad
                    isLoading = false
                    retryAttempt = 0.0
                    // Recording the load time here starts the 4-hour validity window checked by
                    // isAdAvailable.
                    loadTime = Date().time
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    @SuppressLint("RestrictedApi") val analyticsData = Bundle()
                    analyticsData.putString("error_ads", "AdmobAppOpen")
                    analyticsData.putString("error_id_ads", adId)
                    analyticsData.putString("error_event", "onAdFailedToLoad")
                    analyticsData.putInt("error_code", loadAdError.code)
                    analyticsData.putString("error_message", loadAdError.message)
                    Firebase.analytics.logEvent("DEV_ads_error", analyticsData)

                    Log.d(
                        "AppOpenAds",
                        "AppOpenAds onAdFailedToLoad: " + loadAdError.message
                    )

                    if (0.0 > retryAttempt) {
                        // The delay is 3 to the power of the attempt count, with the exponent
                        // capped at 6: attempt 1 waits 3 s, attempt 2 waits 9 s, and attempt 6
                        // onward waits 729 s.
                        retryAttempt++

                        val delayMillis = TimeUnit.SECONDS.toMillis(
                            3.0.pow(min(6.0, retryAttempt)).toLong()
                        )

                        val handler = Handler(Looper.getMainLooper())
                        handler.postDelayed({ loadAdmobAd() }, delayMillis)
                    } else {
                        // Clearing isLoading lets the next onStart try a fresh load.
                        retryAttempt = 0.0
                        isLoading = false
                    }
                }
            }
        )
    }

    /**
     * Builds a new MaxAppOpenAd on each call and wires its listeners before loadAd. maxAd is only
     * replaced once that instance reports a load.
     */
    private fun loadMaxAd() {
        if (mApplication == null) return
        if (adId.isNullOrEmpty()) return
        val analyticsData = Bundle()
        analyticsData.putString("type_ads", "MaxAppOpen")
        analyticsData.putString("id_ads", adId)
        val ads = AdsCacheManager.instance.getCachedAds()
        analyticsData.putString("type_cache_ads", ads?.adsType)
        Firebase.analytics.logEvent("DEV_load_max_ads", analyticsData)

        val appopen = MaxAppOpenAd(adId!!, mApplication!!)
        appopen.setRevenueListener { ad: MaxAd? ->
            onMaxRevenue(ad!!)
        }

        appopen.setListener(object : MaxAdListener {
            override fun onAdLoaded(ad: MaxAd) {
                Log.d("AppOpenAds", "AppOpenAds onAdLoaded " + ad.networkName)
                // The instance is published only on success, so a failed load leaves isAdAvailable
                // false for max.
                maxAd = appopen
                retryAttempt = 0.0
                isLoading = false
            }

            override fun onAdLoadFailed(adUnitId: String, maxError: MaxError) {
                @SuppressLint("RestrictedApi") val analyticsData = Bundle()
                analyticsData.putString("error_ads", "MaxAppOpen")
                analyticsData.putString("error_id_ads", adId)
                analyticsData.putString("error_event", "onAdLoadFailed")
                analyticsData.putInt("error_code", maxError.code)
                analyticsData.putString("error_message", maxError.message)
                Firebase.analytics.logEvent("DEV_ads_error", analyticsData)

                Log.d(
                    "AppOpenAds", "AppOpenAds onAdLoadFailed: " + maxError.message
                )

                if (0.0 > retryAttempt) {
                    retryAttempt++

                    val delayMillis = TimeUnit.SECONDS.toMillis(
                        3.0.pow(min(6.0, retryAttempt)).toLong()
                    )

                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed({ loadMaxAd() }, delayMillis)
                } else {
                    retryAttempt = 0.0
                    isLoading = false
                }
            }

            override fun onAdDisplayed(ad: MaxAd) {
                // Marks the ad as showing, which blocks onStart and keeps the host activity until
                // the ad is hidden or fails.
                isShowingAd = true
            }

            override fun onAdDisplayFailed(ad: MaxAd, maxError: MaxError) {
                @SuppressLint("RestrictedApi") val analyticsData = Bundle()
                analyticsData.putString("error_ads", "MaxAppOpen")
                analyticsData.putString("error_id_ads", adId)
                analyticsData.putString("error_event", "onAdDisplayFailed")
                analyticsData.putInt("error_code", maxError.code)
                analyticsData.putString("error_message", maxError.message)
                Firebase.analytics.logEvent("DEV_ads_error", analyticsData)

                Log.d(
                    "AppOpenAds", "AppOpenAds onAdDisplayFailed: " + maxError.message
                )

                // Dropping the instance and reloading right away means the next foreground can
                // show a new ad.
                maxAd = null
                isShowingAd = false
                loadMaxAd()
            }

            override fun onAdHidden(ad: MaxAd) {
                // After the user closes the ad, the used instance is discarded and the next one
                // starts loading immediately.
                maxAd = null
                isShowingAd = false
                loadMaxAd()
            }

            override fun onAdClicked(ad: MaxAd) {
            }
        })

        appopen.loadAd()

        // These run right after loadAd is started, so isLoading is true for the whole time the
        // request is pending.
        retryAttempt = 0.0
        isLoading = true
    }

    private fun onMaxRevenue(ad: MaxAd) {
        AdsManager.getInstance().logMaxRevenue(mApplication!!, ad)
    }

    /**
     * Created on first use and reused for every AdMob ad this manager loads.
     */
    private fun getFullScreenCallback(): FullScreenCallback {
        if (fullScreenCallback == null) {
            fullScreenCallback = FullScreenCallback()
        }

        return fullScreenCallback!!
    }

    private fun getPaidEventListener(): PaidEventListener {
        if (paidEventListener == null) {
            paidEventListener = PaidEventListener()
        }

        return paidEventListener!!
    }

    /**
     * Each terminal outcome (dismissed or failed to show) clears the ad and the showing flag, then
     * loads the next ad, so at most one AdMob ad is cached at a time.
     */
    private inner class FullScreenCallback : FullScreenContentCallback() {
        override fun onAdDismissedFullScreenContent() {
            admobAd = null
            isShowingAd = false
            loadAdmobAd()
        }

        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            @SuppressLint("RestrictedApi") val analyticsData = Bundle()
            analyticsData.putString("error_ads", "AdmobAppOpen")
            analyticsData.putString("error_id_ads", adId)
            analyticsData.putString("error_event", "onAdFailedToShowFullScreenContent")
            analyticsData.putInt("error_code", adError.code)
            analyticsData.putString("error_message", adError.message)
            Firebase.analytics.logEvent("DEV_ads_error", analyticsData)

            Log.d(
                "AppOpenAds", "AppOpenAds onAdFailedToShowFullScreenContent: " + adError.message
            )

            admobAd = null
            isShowingAd = false
            loadAdmobAd()
        }

        override fun onAdShowedFullScreenContent() {
            isShowingAd = true
        }

        override fun onAdClicked() {
        }

        override fun onAdImpression() {
        }
    }

    /**
     * Forwards each AdMob paid event to AdsManager for revenue logging. It needs mApplication,
     * which initialize sets before any load can happen.
     */
    private inner class PaidEventListener : OnPaidEventListener {
        override fun onPaidEvent(adValue: AdValue) {
            // Log Admob impression data.
            AdsManager.getInstance().logAdMobRevenue(mApplication!!, adValue)
        }
    }

    companion object {
        /**
         * These are companion-level flags, so they can be set before the singleton exists.
         * isSuppressed blocks every show until it is reset, while skipNextShow blocks one.
         */
        private var isSuppressed: Boolean = false
        private var skipNextShow: Boolean = false

        fun setSuppressed(isSuppressed: Boolean) {
            AppOpenAdsManager.isSuppressed = isSuppressed
        }

        fun setSkipNextShow() {
            skipNextShow = true
        }

        /** @suppress  */
        @SuppressLint("StaticFieldLeak")
        @Volatile
        private var instance: AppOpenAdsManager? = null

        fun getInstance(): AppOpenAdsManager {
            if (instance == null) {
                synchronized(AppOpenAdsManager::class.java) {
                    if (instance == null) instance = AppOpenAdsManager()
                }
            }
            return instance!!
        }
    }
}
