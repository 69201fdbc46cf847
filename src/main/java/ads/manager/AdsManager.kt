/*
 * Chooses between the AdMob and AppLovin MAX SDKs by a stored ads type string, then builds, caches
 * and shows ads through whichever one was picked. One AdsManager, created lazily by
 * Utils.getInstance, holds three things: that type, a map from native layout numbers to layout
 * resources, and a map from ad id to app-open, interstitial and reward ad objects that the show
 * calls look up. Loads that arrive before init has set the type poll for it for up to a second.
 * Each show call runs a fixed chain of checks and reports any refusal through its callback.
 * Impression revenue from either SDK is logged to Firebase Analytics and also summed in shared
 * preferences until the total is large enough to report.
 */
package ads.manager

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.ContextWrapper
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import ads.base.AdManager
import com.applovin.mediation.MaxAd
import com.applovin.sdk.AppLovinPrivacySettings
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import com.facebook.ads.AdSettings
import com.google.ads.pro.application.AppOpenApplication
import com.google.ads.pro.base.BannerAds
import com.google.ads.pro.base.NativeAds
import com.google.ads.pro.callback.LoadAdsCallback
import com.google.ads.pro.callback.ShowAdsCallback
import com.google.ads.pro.type.AdsType
import com.google.android.gms.ads.AdInspectorError
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.brinedor.proxads.R
import hud.LoadingHud
import java.io.File
import app.ads.admob.AdMobBanner
import app.ads.admob.AppOpenAds
import app.ads.admob.AdmobInterstitialAds
import app.ads.admob.AdmobNativeAds
import app.ads.admob.AdmobRewardAds
import app.ads.admob.log
import app.ads.max.MaxAppOpenInterstitial
import app.ads.max.MaxBannerAds
import app.ads.max.MaxInterstitialManager
import app.ads.max.MaxNativeAdsManager
import app.ads.max.MaxRewardedAdsManager
import premium.PremiumState

/**
 * Holds the ads type and the ad id cache that every load and show method reads; it is built only
 * through Utils.getInstance, which fills the native layout map right after construction.
 */
@Suppress("DEPRECATION")
class AdsManager private constructor() {

    companion object {
        /**
         * Set by Utils.getInstance under a lock on the AdsManager class; it stays null until the
         * first getInstance call.
         */
        @JvmField
        var instance: AdsManager? = null

        /**
         * Delegates to Utils.getInstance, so callers of the companion get the same lazily created
         * object.
         */
        fun getInstance() = Utils.getInstance()

        // Deletes the AppLovin cache files except the ones the SDK must keep.
        fun clearCache(app: AppOpenApplication) {
            // This is the al directory under the app's files directory; if it does not exist or
            // listFiles returns null, nothing is deleted.
            val dir = File(app.filesDir.path, "al")
            if (dir.exists()) {
                val files = dir.listFiles()
                if (files != null) {
                    for (file in files) {
                        if (file.name == ".nomedia" || file.name == "persistent_postback_cache.json") {
                            continue
                        }
                        try {
                            // File.delete reports failure by returning false rather than throwing,
                            // so a file that cannot be removed is simply left in place; the catch
                            // only covers exceptions such as a SecurityException.
                            file.delete()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }

        /**
         * Shows an already checked ad behind a modal loading HUD. The show methods use this when
         * showWithLoadingAds is true, so their true result only means the show was scheduled, and
         * a failure can still reach the callback after the delay.
         */
        fun showWithHudDelayed(
            activity: Activity,
            ads: AdManager<*>,
            showAdsCallback: ShowAdsCallback
        ) {
            // The label is on, so the HUD shows the loading-ads text.
            val hud = Utils.createLoadingHud(activity, true)
            hud.show()
            // The HUD stays up for 700 ms before the ad is shown; if the activity is gone by then,
            // nothing is shown and the callback is told the show failed.
            Handler(Looper.getMainLooper()).postDelayed({
                showIfActivityAlive(activity, hud, ads, showAdsCallback)
            }, 700)
        }

        private fun showIfActivityAlive(
            activity: Activity,
            hud: LoadingHud,
            ads: AdManager<*>,
            showAdsCallback: ShowAdsCallback
        ) {
            // Showing on a finishing or destroyed activity is skipped, since the ad would attach to
            // a window that is going away; a destroyed activity has already removed the HUD's.
            if (!activity.isDestroyed) hud.dismiss()
            // Either flag blocks the show. For example, an activity that called finish() during
            // the 700 ms delay still has its HUD dismissed, but the callback gets onShowFailed
            // with the ads-not-ready text.
            if (!activity.isDestroyed && !activity.isFinishing) {
                ads.show(showAdsCallback)
            } else {
                showAdsCallback.onShowFailed(activity.getString(R.string._ads_are_not_ready))
            }
        }

        /**
         * Opens the Google Mobile Ads ad inspector; the close callback goes to
         * onAdInspectorClosed, which does nothing with the error.
         */
        fun openAdInspector(context: Context) {
            MobileAds.openAdInspector(context) { error ->
                onAdInspectorClosed(error)
            }
        }

        /**
         * Starts AdMob for the application, first clearing the AppLovin al cache files the same
         * way initMax does.
         */
        fun initAdmob(context: AppOpenApplication) {
            clearCache(context)
            // From Android 9, WebView will not share its data directory between processes of one
            // app. Any process whose name differs from the package name therefore gets its own
            // suffix, and the suffix must be set before that process creates a WebView, which is
            // why it comes before SDK start-up.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val processName = getProcessName(context)
                if (processName != null) {
                    if (context.packageName != processName) {
                        WebView.setDataDirectorySuffix(processName)
                    }
                }
            }

            // Initialization is asynchronous; the completion callback only logs each mediation
            // adapter's state.
            MobileAds.initialize(context) { status ->
                logAdapterStatuses(status)
            }
        }

        /**
         * Completion hook for initMax; the configuration is ignored, so this class does not track
         * when MAX has finished starting.
         */
        private fun onMaxInitialized(sdkConfiguration: AppLovinSdkConfiguration?) {}

        /**
         * Finds this process's name by matching Process.myPid against the running app processes
         * that ActivityManager reports. It returns null when no entry matches, and the callers
         * then set no WebView suffix.
         */
        private fun getProcessName(context: Context): String? {
            val pid = Process.myPid()
            val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            for (processInfo in manager.runningAppProcesses) {
                if (processInfo.pid == pid) {
                    return processInfo.processName
                }
            }
            return null
        }

        private fun onAdInspectorClosed(adInspectorError: AdInspectorError?) {}

        /**
         * Writes one line per adapter through the log extension, in the form "Adapter name:
         * <class>, Description: <text>, Latency: <number>". The !! holds because each key comes
         * from the same map being read.
         */
        private fun logAdapterStatuses(initializationStatus: InitializationStatus) {
            val statusMap = initializationStatus.adapterStatusMap
            for (adapterClass in statusMap.keys) {
                val status = statusMap[adapterClass]
                String.format(
                    "Adapter name: %s, Description: %s, Latency: %d",
                    adapterClass,
                    status!!.description,
                    status.latency
                ).log()
            }
        }

        /**
         * Opens AppLovin's mediation debugger screen for the shared SDK instance.
         */
        fun showMediationDebugger(context: Context) {
            AppLovinSdk.getInstance(context).showMediationDebugger()
        }

        /**
         * Starts AppLovin MAX: clears the al cache and sets the per-process WebView suffix as
         * initAdmob does, then sets privacy flags and data processing options before initializeSdk
         * so they are in place when the SDK starts.
         */
        fun initMax(context: AppOpenApplication) {
            clearCache(context)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val processName = getProcessName(context)
                if (processName != null) {
                    if (context.packageName != processName) {
                        WebView.setDataDirectorySuffix(processName)
                    }
                }
            }
            // These three privacy flags are set to fixed values on every start, before the SDK is
            // initialized.
            AppLovinPrivacySettings.setIsAgeRestrictedUser(false, context)
            AppLovinPrivacySettings.setHasUserConsent(true, context)
            AppLovinPrivacySettings.setDoNotSell(false, context)
            // An empty options array is passed to the com.facebook.ads AdSettings.
            AdSettings.setDataProcessingOptions(arrayOf<String>())
            // The mediation provider is set on the same shared SDK instance before initializeSdk
            // is called.
            AppLovinSdk.getInstance(context).setMediationProvider("max")
            AppLovinSdk.getInstance(context).initializeSdk { configuration ->
                onMaxInitialized(configuration)
            }
        }
    }

    /**
     * Called once per MAX impression. It logs Ad_Impression_Revenue with the ad's revenue, network
     * and format, then adds the revenue to the running total stored under TaichiTroasCache in the
     * prox preferences. logAdMobRevenue uses the same key, so impressions from both SDKs add to
     * one sum.
     */
    fun logMaxRevenue(context: ContextWrapper, ad: MaxAd) {
        val params = Bundle()
        val value: Double = ad.revenue
        params.putDouble("value", value)
        params.putString("currency", "USD")
        params.putString("adNetwork", ad.networkName)
        params.putString("adFormat", ad.format.toString())
        Firebase.analytics.logEvent("Ad_Impression_Revenue", params)

        // Revenue is accumulated and only reported once it reaches 0.01.
        val sp: SharedPreferences = context.getSharedPreferences("prox", Context.MODE_PRIVATE)
        // The sum is kept as a Float, so small revenues lose some precision each time they are
        // stored.
        val currentSum = (value + sp.getFloat("TaichiTroasCache", 0f)).toFloat()

        // Example: a stored 0.004 plus a revenue of 0.003 gives 0.007, which is saved. A next
        // revenue of 0.005 gives 0.012, which is logged as Total_Ads_Revenue_001, and the stored
        // total goes back to 0.
        if (currentSum >= 0.01) {
            val troasPayload = Bundle()
            troasPayload.putDouble("value", currentSum.toDouble())
            troasPayload.putString("currency", "USD")
            Firebase.analytics.logEvent("Total_Ads_Revenue_001", troasPayload)
            // Resetting after the log keeps the same revenue from being reported twice; apply()
            // writes in the background.
            sp.edit().putFloat("TaichiTroasCache", 0f).apply()
        } else {
            sp.edit().putFloat("TaichiTroasCache", currentSum).apply()
        }
    }

    /**
     * AdMob counterpart of logMaxRevenue, with the same events and the same stored total. The
     * value comes from AdValue micros, and the precision type is logged instead of network and
     * format.
     */
    fun logAdMobRevenue(context: ContextWrapper, adValue: AdValue) {
        val params = Bundle()
        // Converts micros to currency units: a valueMicros of 2500 gives 0.0025.
        val value: Double = adValue.valueMicros.toDouble() / 1000000
        params.putDouble("value", value)
        params.putString("currency", "USD")
        params.putString("precisionType", adValue.precisionType.toString())
        Firebase.analytics.logEvent("Ad_Impression_Revenue", params)

        // Revenue is accumulated and only reported once it reaches 0.01.
        val sp: SharedPreferences = context.getSharedPreferences("prox", Context.MODE_PRIVATE)
        // Adds to the same TaichiTroasCache total that MAX impressions use; the 0.01 threshold and
        // the reset below work as in logMaxRevenue.
        val currentSum = (sp.getFloat("TaichiTroasCache", 0f) + value).toFloat()

        if (currentSum >= 0.01) {
            val troasPayload = Bundle()
            troasPayload.putDouble("value", currentSum.toDouble())
            troasPayload.putString("currency", "USD")
            Firebase.analytics.logEvent("Total_Ads_Revenue_001", troasPayload)
            sp.edit().putFloat("TaichiTroasCache", 0f).apply()
        } else {
            sp.edit().putFloat("TaichiTroasCache", currentSum).apply()
        }
    }

    /**
     * Maps each ad id to its full-screen ad object (app open, interstitial or reward). An entry is
     * added when such an ad is first created, and the show methods look ads up here. Banner and
     * native ads are never stored.
     */
    private val loadedAds = HashMap<String, AdManager<*>>()
    /**
     * Set by init. "admob" or "max" selects the SDK classes; null or any other value makes the
     * create calls fail with the ads-type-unknown message.
     */
    var adsType: String? = null
    /**
     * Maps a native layout number to a layout resource; filled by initLayoutIds and read by
     * createNativeAds with its layoutType.
     */
    val layoutIds = HashMap<Int, Int>()

    /**
     * Drops the cached object, so the next load for this id builds a fresh one with that call's
     * maxRetries and tag.
     */
    fun removeAds(adsId: String) {
        loadedAds.remove(adsId)
    }

    /**
     * Clearing first means repeated calls always leave exactly these eighteen entries. Numbers 1
     * to 12 are big layouts, 21 and 22 medium, 41 to 44 small, and any other number has no layout.
     */
    fun initLayoutIds() {
        layoutIds.clear()
        layoutIds[1] = R.layout.ads_native_big_1
        layoutIds[2] = R.layout.ads_native_big_2
        layoutIds[3] = R.layout.ads_native_big_3
        layoutIds[4] = R.layout.ads_native_big_4
        layoutIds[5] = R.layout.ads_native_big_5
        layoutIds[6] = R.layout.ads_native_big_6
        layoutIds[7] = R.layout.ads_native_big_7
        layoutIds[8] = R.layout.ads_native_big_8
        layoutIds[9] = R.layout.ads_native_big_9
        layoutIds[10] = R.layout.ads_native_big_10
        layoutIds[11] = R.layout.ads_native_big_11
        layoutIds[12] = R.layout.ads_native_big_12
        layoutIds[21] = R.layout.ads_native_medium_21
        layoutIds[22] = R.layout.ads_native_medium_22
        layoutIds[41] = R.layout.ads_native_small_41
        layoutIds[42] = R.layout.ads_native_small_42
        layoutIds[43] = R.layout.ads_native_small_43
        layoutIds[44] = R.layout.ads_native_small_44
    }

    /**
     * Loads or reloads the reward ad for adsId; premium users get onLoadFailed(null) and nothing
     * is loaded.
     */
    fun loadRewardAds(
        activity: Activity,
        adsId: String,
        callback: LoadAdsCallback?,
        maxRetries: Int,
        tag: String
    ) {
        if (PremiumState.isPremium()) {
            callback?.onLoadFailed(null)
            return
        }
        if (adsType == "admob" || adsType == "max") {
            createAndLoadReward(adsId, callback, activity, maxRetries, tag)
        } else {
            // Waits up to a second for the ads type to be set before loading.
            object : CountDownTimer(1000, 100) {
                /**
                 * Polls every 100 ms. cancel() stops the timer, so onFinish is not called and the
                 * load runs only once.
                 */
                override fun onTick(millisUntilFinished: Long) {
                    if (adsType == "admob" || adsType == "max") {
                        cancel()
                        loadRewardAdsOnTick(adsId, callback, activity, maxRetries, tag)
                    }
                }

                override fun onFinish() {
                    // Also runs after a full second without a known type; createAndLoadReward then
                    // reports the unknown type through the callback, unless init has set it in the
                    // meantime.
                    createAndLoadReward(adsId, callback, activity, maxRetries, tag)
                }
            }.start()
        }
    }

    /**
     * Builds a banner for the current SDK and starts its load. The caller keeps the returned
     * object, because banners are not put in loadedAds. For premium users or an unknown type it
     * calls onLoadFailed and returns null.
     */
    fun createBannerAds(
        activity: Activity,
        layout: FrameLayout?,
        adsId: String,
        callback: LoadAdsCallback,
        bannerSize: String?,
        @LayoutRes shimmerLayout: Int,
        @ColorRes shimmerBaseColor: Int,
        @ColorRes shimmerHighlightColor: Int
    ): BannerAds<*>? {
        var ads : BannerAds<*>
        val tag = "Banner"
        if (PremiumState.isPremium()) {
            callback.onLoadFailed(null)
            return null
        }
        when (adsType) {
            "admob" -> {
                // Only the AdMob banner takes bannerSize; the MAX banner ignores it. Tags become
                // AdmobBanner or MaxBanner.
                ads = AdMobBanner(activity, layout, adsId, bannerSize, "Admob$tag")
            }
            "max" -> {
                ads = MaxBannerAds(activity, layout, adsId, "Max$tag")
            }
            else -> {
                val message = activity.getString(R.string._ads_type_unknown)
                callback.onLoadFailed(message)
                return null
            }
        }
        ads.load(callback)
        // Shimmer is enabled after the load call, in the same layout container, with the given
        // placeholder layout and colors.
        ads.enableShimmer(layout, shimmerLayout, shimmerBaseColor, shimmerHighlightColor)
        return ads
    }

    /**
     * Builds a native ad whose view uses the layout for layoutType, starts its load and returns it
     * to the caller; like banners, it is not cached.
     */
    fun createNativeAds(
        activity: Activity,
        layout: FrameLayout?,
        adsId: String,
        layoutType: Int,
        callback: LoadAdsCallback
    ): NativeAds<*>? {
        var ads : NativeAds<*>
        val tag = "Native"
        if (PremiumState.isPremium()) {
            callback.onLoadFailed(null)
            return null
        }
        // The layout check runs before the type check. For example, layoutType 21 maps to
        // ads_native_medium_21, while 13 has no entry and fails with the native-style message even
        // when the type is known.
        val layoutId = layoutIds[layoutType]
        if (layoutId == null) {
            val message: String = activity.getString(R.string._style_native_ads_storage_is_null)
            callback.onLoadFailed(message)
            return null
        }
        when (adsType) {
            "admob" -> {
                ads = AdmobNativeAds(activity, layout, layoutId, adsId, "Admob$tag")
            }
            "max" -> {
                ads = MaxNativeAdsManager(activity, layout, layoutId, adsId, "Max$tag")
            }
            else -> {
                val message = activity.getString(R.string._ads_type_unknown)
                callback.onLoadFailed(message)
                return null
            }
        }
        ads.load(callback)
        ads.enableShimmer()
        return ads
    }

    /**
     * Same flow as loadRewardAds but for app-open ads: load at once when the type is known,
     * otherwise poll for up to a second, then call createAndLoadAppOpen.
     */
    fun loadAppOpenAds(
        activity: Activity,
        adsId: String,
        callback: LoadAdsCallback?,
        maxRetries: Int,
        tag: String
    ) {
        if (PremiumState.isPremium()) {
            callback?.onLoadFailed(null)
            return
        }
        if (adsType == "admob" || adsType == "max") {
            createAndLoadAppOpen(adsId, callback, activity, maxRetries, tag)
        } else {
            // Waits up to a second for the ads type to be set before loading.
            object : CountDownTimer(1000, 100) {
                override fun onTick(millisUntilFinished: Long) {
                    if (adsType == "admob" || adsType == "max") {
                        cancel()
                        retryAppOpenOnTick(adsId, callback, activity, maxRetries, tag)
                    }
                }

                override fun onFinish() {
                    createAndLoadAppOpen(adsId, callback, activity, maxRetries, tag)
                }
            }.start()
        }
    }

    /**
     * Stores the type before starting the SDK, so loads already polling see it on their next tick;
     * any value other than admob or max is stored but starts no SDK.
     */
    fun init(context: AppOpenApplication, @AdsType adsType: String) {
        this.adsType = adsType
        when (adsType) {
            "admob" -> {
                initAdmob(context)
            }
            "max" -> {
                initMax(context)
            }
        }
    }

    /**
     * Checks, in this order, for premium, a missing cached ad, an ad already showing, an ad still
     * loading and an unavailable ad. Each refusal is reported through onShowFailed with a false
     * return; true means the show was started or, with showWithLoadingAds, scheduled.
     */
    fun showAppOpenAd(
        activity: Activity,
        adsId: String,
        callback: ShowAdsCallback,
        maxRetries: Int,
        showWithLoadingAds: Boolean,
        tag: String
    ): Boolean {
        if (PremiumState.isPremium()) {
            callback.onShowFailed(null)
            return false
        }
        val ads = loadedAds[adsId]
        if (ads == null) {
            // A first call for an id only starts loading, with no load callback and the fixed tag
            // AppOpen, and this show fails; a later call can show the ad once the load finishes.
            loadAppOpenAds(activity, adsId, null, maxRetries, "AppOpen")
            val message = activity.getString(R.string._ads_just_started_loading)
            callback.onShowFailed(message)
            return false
        }
        if (ads.isShowing) {
            val message = activity.getString(R.string._ads_are_being_showing)
            callback.onShowFailed(message)
            return false
        }
        if (ads.isLoading) {
            val message = activity.getString(R.string._ads_are_being_loading)
            callback.onShowFailed(message)
            return false
        }
        // App-open ads always have auto reload turned off before the availability check, whatever
        // was set earlier.
        ads.turnOffAutoReload()
        if (!ads.isAvailable) {
            val message = activity.getString(R.string._ads_failed_to_load)
            callback.onShowFailed(message)
            return false
        }
        // The ad is pointed at the calling activity before it is shown.
        ads.setCurrentActivity(activity)
        if (showWithLoadingAds) {
            showWithHudDelayed(activity, ads, callback)
        } else {
            ads.show(callback)
        }
        return true
    }

    /**
     * Shows the cached reward ad after the same checks as showAppOpenAd. Unlike that method,
     * autoReload decides whether the ad reloads, and a first load always uses the tag Reward.
     */
    fun showRewardAd(
        activity: Activity,
        adsId: String,
        callback: ShowAdsCallback,
        autoReload: Boolean,
        maxRetries: Int,
        showWithLoadingAds: Boolean
    ): Boolean {
        val tag = "Reward"
        if (PremiumState.isPremium()) {
            callback.onShowFailed(null)
            return false
        }
        val ads = loadedAds[adsId]
        if (ads == null) {
            loadRewardAds(activity, adsId, null, maxRetries, tag)
            val message = activity.getString(R.string._ads_just_started_loading)
            callback.onShowFailed(message)
            return false
        }
        if (ads.isShowing) {
            val message = activity.getString(R.string._ads_are_being_showing)
            callback.onShowFailed(message)
            return false
        }
        if (ads.isLoading) {
            val message = activity.getString(R.string._ads_are_being_loading)
            callback.onShowFailed(message)
            return false
        }
        // Set before the availability check, so the choice is already in effect for the reload
        // started below.
        if (autoReload) {
            ads.turnOnAutoReload()
        } else {
            ads.turnOffAutoReload()
        }
        if (!ads.isAvailable) {
            // With autoReload, an unavailable ad starts loading again and the caller is told
            // loading has begun. Without it, the caller is told the load failed and nothing is
            // reloaded.
            val message = if (autoReload) {
                ads.loadAds()
                activity.getString(R.string._ads_just_started_loading)
            } else {
                activity.getString(R.string._ads_failed_to_load)
            }
            callback.onShowFailed(message)
            return false
        }
        ads.setCurrentActivity(activity)
        if (showWithLoadingAds) {
            showWithHudDelayed(activity, ads, callback)
        } else {
            ads.show(callback)
        }
        return true
    }

    /**
     * Same checks and autoReload handling as showRewardAd, for the interstitial cached under
     * adsId. The tag parameter is not used here, and a first load uses the fixed tag Interstitial.
     */
    fun showInterstitialAd(
        activity: Activity,
        adsId: String,
        callback: ShowAdsCallback,
        autoReload: Boolean,
        maxRetries: Int,
        showWithLoadingAds: Boolean,
        tag: String
    ): Boolean {
        if (PremiumState.isPremium()) {
            callback.onShowFailed(null)
            return false
        }
        val ads = loadedAds[adsId]
        if (ads == null) {
            loadInterstitialAds(activity, adsId, null, maxRetries, "Interstitial")
            val message = activity.getString(R.string._ads_just_started_loading)
            callback.onShowFailed(message)
            return false
        }
        if (ads.isShowing) {
            val message = activity.getString(R.string._ads_are_being_showing)
            callback.onShowFailed(message)
            return false
        }
        if (ads.isLoading) {
            val message = activity.getString(R.string._ads_are_being_loading)
            callback.onShowFailed(message)
            return false
        }
        if (autoReload) {
            ads.turnOnAutoReload()
        } else {
            ads.turnOffAutoReload()
        }
        if (!ads.isAvailable) {
            val message = if (autoReload) {
                ads.loadAds()
                activity.getString(R.string._ads_just_started_loading)
            } else {
                activity.getString(R.string._ads_failed_to_load)
            }
            callback.onShowFailed(message)
            return false
        }
        ads.setCurrentActivity(activity)
        if (showWithLoadingAds) {
            showWithHudDelayed(activity, ads, callback)
        } else {
            ads.show(callback)
        }
        return true
    }

    /**
     * True as soon as any object is cached for the id, whether or not it has finished loading or
     * has an ad ready.
     */
    fun hasAds(adsId: String): Boolean {
        return loadedAds[adsId] != null
    }

    /**
     * Returns "unknown" until init has set a type.
     */
    fun getAdsTypeOrDefault(): String = adsType ?: "unknown"

    /**
     * Creates and caches the app-open ad for the current SDK, or reloads the cached one.
     */
    private fun createAndLoadAppOpen(
        adsId: String,
        callback: LoadAdsCallback?,
        activity: Activity,
        maxRetries: Int,
        tag: String
    ) {
        // An ad id keeps one ad object; later requests reload it with the new callback instead of
        // building another, and the maxRetries and tag of this call are then ignored.
        if (hasAds(adsId)) {
            val ads = loadedAds[adsId]!!
            ads.load(callback)
            return
        }
        val ads: AdManager<*>
        ads = when (adsType) {
            "admob" -> {
                AppOpenAds(activity, adsId, maxRetries, "Admob$tag")
            }

            "max" -> {
                MaxAppOpenInterstitial(activity, adsId, maxRetries, "Max$tag")
            }

            else -> {
                val message = activity.getString(R.string._ads_type_unknown)
                callback?.onLoadFailed(message)
                return
            }
        }
        // The ad is cached before its load starts, so a show call during loading finds it and
        // reports that it is still loading.
        loadedAds[adsId] = ads
        ads.load(callback)
    }

    fun loadInterstitialAds(
        activity: Activity,
        adsId: String,
        callback: LoadAdsCallback?,
        maxRetries: Int,
        tag: String
    ) {
        if (PremiumState.isPremium()) {
            callback?.onLoadFailed(null)
            return
        }
        if (adsType == "admob" || adsType == "max") {
            createAndLoadInterstitial(adsId, callback, activity, maxRetries, tag)
        } else {
            // Waits up to a second for the ads type to be set before loading.
            object : CountDownTimer(1000, 100) {
                override fun onTick(millisUntilFinished: Long) {
                    if (adsType == "admob" || adsType == "max") {
                        cancel()
                        retryInterstitialOnTick(adsId, callback, activity, maxRetries, tag)
                    }
                }

                override fun onFinish() {
                    createAndLoadInterstitial(adsId, callback, activity, maxRetries, tag)
                }
            }.start()
        }
    }

    /**
     * Timer entry point of loadRewardAds; it only forwards to createAndLoadReward.
     */
    private fun loadRewardAdsOnTick(
        adsId: String,
        callback: LoadAdsCallback?,
        activity: Activity,
        maxRetries: Int,
        tag: String
    ) {
        createAndLoadReward(adsId, callback, activity, maxRetries, tag)
    }

    /**
     * Interstitial version of createAndLoadAppOpen. An existing object is reloaded with the new
     * callback; otherwise an AdMob or MAX interstitial is created, cached and loaded. An unknown
     * type is reported and nothing is cached.
     */
    private fun createAndLoadInterstitial(
        adsId: String,
        callback: LoadAdsCallback?,
        activity: Activity,
        maxRetries: Int,
        tag: String
    ) {
        if (hasAds(adsId)) {
            val ads = loadedAds[adsId]!!
            ads.load(callback)
            return
        }
        val ads: AdManager<*>
        when (adsType) {
            "admob" -> {
                ads = AdmobInterstitialAds(activity, adsId, maxRetries, "Admob$tag")
            }
            "max" -> {
                ads = MaxInterstitialManager(activity, adsId, maxRetries, "Max$tag")
            }
            else -> {
                val message = activity.getString(R.string._ads_type_unknown)
                callback?.onLoadFailed(message)
                return
            }
        }
        loadedAds[adsId] = ads
        ads.load(callback)
    }

    /**
     * Reward version of the same create-or-reload step, caching an AdMob or MAX reward object
     * under adsId.
     */
    private fun createAndLoadReward(
        adsId: String,
        callback: LoadAdsCallback?,
        activity: Activity,
        maxRetries: Int,
        tag: String
    ) {
        if (hasAds(adsId)) {
            val ads = loadedAds[adsId]!!
            ads.load(callback)
            return
        }
        val ads: AdManager<*>
        ads = when (adsType) {
            "admob" -> {
                AdmobRewardAds(activity, adsId, maxRetries, "Admob$tag")
            }

            "max" -> {
                MaxRewardedAdsManager(activity, adsId, maxRetries, "Max$tag")
            }

            else -> {
                val message = activity.getString(R.string._ads_type_unknown)
                callback?.onLoadFailed(message)
                return
            }
        }
        loadedAds[adsId] = ads
        ads.load(callback)
    }

    /**
     * Timer entry point of loadAppOpenAds; it only forwards to createAndLoadAppOpen.
     */
    private fun retryAppOpenOnTick(
        adsId: String,
        callback: LoadAdsCallback?,
        activity: Activity,
        maxRetries: Int,
        tag: String
    ) {
        createAndLoadAppOpen(adsId, callback, activity, maxRetries, tag)
    }

    /**
     * Timer entry point of loadInterstitialAds; it only forwards to createAndLoadInterstitial.
     */
    private fun retryInterstitialOnTick(
        adsId: String,
        callback: LoadAdsCallback?,
        activity: Activity,
        maxRetries: Int,
        tag: String
    ) {
        createAndLoadInterstitial(adsId, callback, activity, maxRetries, tag)
    }

    /**
     * Holds the singleton factory and the loading HUD builder that showWithHudDelayed uses.
     */
    object Utils {

        /**
         * Double-checked locking on the AdsManager class. The outer check skips the lock once the
         * object exists, and the inner one stops two threads that both passed the outer check from
         * building two managers. The layout map is filled inside the lock, before the object is
         * returned.
         */
        fun getInstance(): AdsManager {
            if (instance == null) {
                synchronized(AdsManager::class.java) {
                    if (instance == null) {
                        instance = AdsManager()
                        instance!!.initLayoutIds()
                    }
                }
            }
            return instance!!
        }

        /**
         * Builds, but does not show, a non-cancellable spinning HUD that dims the screen behind it
         * by half; the label is added only when showLabel is true.
         */
        fun createLoadingHud(activity: Activity, showLabel: Boolean): LoadingHud {
            val hud = LoadingHud.builder
                .create(activity)
                .setStyle(LoadingHud.HudStyle.SPIN_INDETERMINATE)
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimEnabled(true)
                .setDimAmount(0.5f)
            if (showLabel) {
                hud.setLabel(activity.getString(R.string._loading_ads))
            }
            return hud
        }
    }

}
