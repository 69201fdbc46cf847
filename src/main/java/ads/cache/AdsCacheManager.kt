package ads.cache

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import ads.manager.AdsManager
import com.brinedor.proxads.R
import com.google.ads.pro.base.BannerAds
import com.google.ads.pro.base.NativeAds
import com.google.ads.pro.cache.data.Ads
import com.google.ads.pro.cache.data.IDAds
import com.google.ads.pro.cache.data.AdsFormat
import com.google.ads.pro.cache.data.AdsPlacement
import com.google.ads.pro.callback.LoadAdsCallback
import com.google.ads.pro.callback.ShowAdsCallback
import com.google.ads.pro.type.AdsType
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import java.io.IOException

/**
 * The ads policy layer: holds the ads config (ads), loads it at start (LoadCacheJob) and from
 * Remote Config (RemoteConfigRealtimeJob), and turns a placement name asked for by a screen into
 * the unit id, switches and throttles handed to AdsManager.
 */
class AdsCacheManager private constructor() {
    @JvmField
    var ads: Ads? = null
    var keyRemoteConfig = "config_ads"
    /**
     * Remote Config serves a cached value younger than this; 3600 s is one hour.
     */
    var minimumFetchIntervalInSeconds = 3600L
    private var nameFileCache = "ads_config_cache"
    private var nameFileLocal = "ads_config_local"

    /** Shows asked for per placement since the config was adopted (count_click throttle). */
    val clickCounts = HashMap<String, Int>()
    /**
     * Millisecond times of the last show. With 0 (no show yet) the timeout_click check always
     * passes.
     */
    var lastInterstitialTime = 0L
    var lastRewardTime = 0L
    var isConfigLoaded = false
        private set
    var isLoading = false
        private set
    private var fetchStarted = false
    private var startCallback: LoadAdsCallback? = null

    fun getCachedAds() = ads

    fun setNameFileDataConfigAdsCache(name: String) {
        nameFileCache = name
    }

    fun setNameFileDataConfigAdsLocal(name: String) {
        nameFileLocal = name
    }

    fun markConfigLoaded() {
        isConfigLoaded = true
    }

    fun resetLoading() {
        isLoading = false
    }

    fun resetFetchStarted() {
        fetchStarted = false
    }

    /** The cached config file in the app's files folder, null when there is none. */
    fun readCacheFile(context: Context): String? =
        File(context.filesDir, nameFileCache).takeIf { it.isFile }?.readText()

    fun updateCache(context: Context, data: String) {
        File(context.filesDir, nameFileCache).writeText(data)
    }

    /** The config file bundled in the assets, null when the app ships none. */
    fun readLocalAds(context: Context): String? = try {
        context.assets.open(nameFileLocal).bufferedReader().use { it.readText() }
    } catch (e: IOException) {
        null
    }

    /** A config is usable when it exists and names one of the two networks. */
    fun validateAds(ads: Ads?) {
        if (ads == null) throw IllegalArgumentException("ads config is empty")
        if (ads.adsType != AdsType.ADMOB && ads.adsType != AdsType.MAX) {
            throw IllegalArgumentException("unknown ads_type \"${ads.adsType}\"")
        }
    }

    /** Gson writes null into the parts a config gives as null; a stored config must have them all. */
    fun checkNotNull() {
        val ads = ads ?: return
        val parts = listOf<Any?>(ads.appOpen, ads.splash, ads.banner, ads.native, ads.interstitial, ads.reward)
        if (parts.any { it == null } || ads.appOpen.idAds == null ||
            listOf(ads.banner, ads.native, ads.interstitial, ads.reward).any { it.values == null }) {
            throw NullPointerException("ads config has a null part")
        }
    }

    /** Starts reading the stored config once (cache, then bundled file); the result goes to callback on Main. */
    fun loadAds(context: Context, callback: LoadAdsCallback?) {
        // A second call while loading is dropped, and its callback is never called; the flag holds
        // until resetLoading.
        if (isLoading) return
        isLoading = true
        startCallback = callback
        // The IO job keeps the application context, not the Activity; the context itself is the
        // fallback when applicationContext is null.
        val appContext = context.applicationContext ?: context
        CoroutineScope(Dispatchers.IO).launch { LoadCacheJob(this@AdsCacheManager, appContext, callback).load() }
    }

    /**
     * Fetches the config from Remote Config; a new fetch starts only after the last one failed. If
     * the ads were not started from the stored config, the fetched one starts them.
     */
    fun fetchRemoteConfig(context: Context) {
        // The flag stays set until resetFetchStarted, so later calls do nothing until then.
        if (fetchStarted) return
        fetchStarted = true
        val config = FirebaseRemoteConfig.getInstance()
        config.setConfigSettingsAsync(
            FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(minimumFetchIntervalInSeconds).build()
        )
        config.fetchAndActivate().addOnCompleteListener { task ->
            RemoteConfigRealtimeJob(task, this, config, context).run()
            // The stored config cannot be read in this build: the first config Remote Config brings
            // starts the ads through the start callback, as a stored one would have.
            if (ads != null && AdsManager.getInstance().adsType == null) startCallback?.onLoadSuccess()
        }
    }

    /**
     * Any network other than MAX takes the AdMob id.
     */
    private fun unitId(ids: IDAds) =
        if (AdsManager.getInstance().getAdsTypeOrDefault() == AdsType.MAX) ids.idMax else ids.idAdmob

    /**
     * The placement named idShowAds in the format block, or null after onFailed got the reason:
     * no config yet, all ads off, the format off, no such placement, or the placement off.
     */
    private fun findPlacement(
        activity: Activity,
        idShowAds: String,
        block: (Ads) -> AdsFormat,
        @androidx.annotation.StringRes formatOff: Int,
        onFailed: (String) -> Unit
    ): Pair<AdsFormat, AdsPlacement>? {
        // One snapshot of ads, so every check below reads the same config even if the field is
        // replaced meanwhile.
        val ads = ads
        val format = ads?.let(block)
        val placement = format?.values?.firstOrNull { it.idShowAds == idShowAds }
        // The first failing check gives the reason, so the order matters. A placement that is off
        // reports the same message as its format being off.
        val error = when {
            ads == null -> R.string._ads_have_not_been_initialized
            !ads.status -> R.string._all_status_false
            // format is non-null here: ads is non-null and block returns a format.
            !format!!.status -> formatOff
            placement == null -> R.string._id_show_ads_is_error
            !placement.status -> formatOff
            else -> return format to placement
        }
        onFailed(activity.getString(error))
        return null
    }

    /**
     * The click throttles of a full-screen format: at most one show per timeout_click seconds after
     * the last one, and only every count_click-th request after the first delay_count_click ones.
     */
    private fun throttled(format: AdsFormat, idShowAds: String, lastShow: Long): String? {
        // timeoutClick is in seconds. With 30 and a last show 20 s ago, the request is refused.
        if (format.statusTimeoutClick && System.currentTimeMillis() - lastShow < format.timeoutClick * 1000L) {
            return "timeout_click: last ad shown less than ${format.timeoutClick} s ago"
        }
        // Requests refused by the timeout above return before this, so they are not counted. With
        // delay_count_click 2 and count_click 3, requests 1 to 4 are skipped and 5, 8, 11 pass.
        // coerceAtLeast(1) keeps 0 from being a divisor; 0 or 1 lets every request after the delay
        // through.
        if (format.statusCountClick) {
            val count = (clickCounts[idShowAds] ?: 0) + 1
            clickCounts[idShowAds] = count
            if (count <= format.delayCountClick || (count - format.delayCountClick) % format.countClick.coerceAtLeast(1) != 0) {
                return "count_click: request $count of $idShowAds is skipped"
            }
        }
        return null
    }

    fun loadBanner(
        activity: Activity,
        layout: FrameLayout?,
        idShowAds: String,
        callback: LoadAdsCallback,
        @LayoutRes shimmerLayout: Int,
        @ColorRes shimmerBaseColor: Int,
        @ColorRes shimmerHighlightColor: Int
    ): BannerAds<*>? {
        // Banner and native loads go through the on/off checks only, with no click throttle.
        val (_, placement) = findPlacement(activity, idShowAds, { it.banner }, R.string._banner_status_false) { callback.onLoadFailed(it) } ?: return null
        return AdsManager.getInstance().createBannerAds(
            activity, layout, unitId(placement.idAds), callback, placement.collapsible, shimmerLayout, shimmerBaseColor, shimmerHighlightColor
        )
    }

    fun loadNative(activity: Activity, layout: FrameLayout?, idShowAds: String, callback: LoadAdsCallback): NativeAds<*>? {
        val (_, placement) = findPlacement(activity, idShowAds, { it.native }, R.string._native_status_false) { callback.onLoadFailed(it) } ?: return null
        return AdsManager.getInstance().createNativeAds(activity, layout, unitId(placement.idAds), placement.style, callback)
    }

    fun loadInterstitial(activity: Activity, idShowAds: String, callback: LoadAdsCallback?) {
        val (format, placement) = findPlacement(activity, idShowAds, { it.interstitial }, R.string._interstitial_status_false) {
            callback?.onLoadFailed(it)
        } ?: return
        AdsManager.getInstance().loadInterstitialAds(activity, unitId(placement.idAds), callback, format.maxRetryAttempt, "Interstitial")
    }

    fun loadReward(activity: Activity, idShowAds: String, callback: LoadAdsCallback?) {
        val (format, placement) = findPlacement(activity, idShowAds, { it.reward }, R.string._reward_status_false) {
            callback?.onLoadFailed(it)
        } ?: return
        AdsManager.getInstance().loadRewardAds(activity, unitId(placement.idAds), callback, format.maxRetryAttempt, "Reward")
    }

    fun showInterstitial(activity: Activity, idShowAds: String, callback: ShowAdsCallback) {
        val (format, placement) = findPlacement(activity, idShowAds, { it.interstitial }, R.string._interstitial_status_false) {
            callback.onShowFailed(it)
        } ?: return
        // Only show calls count toward the throttle; loading an interstitial does not.
        throttled(format, idShowAds, lastInterstitialTime)?.let { return callback.onShowFailed(it) }
        AdsManager.getInstance().showInterstitialAd(
            activity, unitId(placement.idAds), callback, format.autoReload, format.maxRetryAttempt, format.dialogLoading, "Interstitial"
        )
    }

    fun showReward(activity: Activity, idShowAds: String, callback: ShowAdsCallback) {
        val (format, placement) = findPlacement(activity, idShowAds, { it.reward }, R.string._reward_status_false) {
            callback.onShowFailed(it)
        } ?: return
        throttled(format, idShowAds, lastRewardTime)?.let { return callback.onShowFailed(it) }
        AdsManager.getInstance().showRewardAd(
            activity, unitId(placement.idAds), callback, format.autoReload, format.maxRetryAttempt, format.dialogLoading
        )
    }

    /**
     * The splash ad at launch. The config may still be loading, so SplashAdTimer waits up to 1 s for
     * the network; the unit ids are those known now and are read again when the ad loads.
     */
    fun showSplash(activity: Activity, callback: ShowAdsCallback) {
        val splash = ads?.splash
        // Any splash type other than "open" uses the interstitial ids.
        val ids = splash?.let { if (it.type == "open") it.idAppOpenAds else it.idInterAds }
        // With no config yet this starts with empty ids, 0 retries, a 10000 ms timeout and the
        // loading dialog on.
        SplashAdTimer(
            this, ids?.idAdmob ?: "", splash?.maxRetryAttempt ?: 0, ids?.idMax ?: "", activity,
            splash?.timeout ?: 10000, callback, splash?.dialogLoading ?: true
        ).start()
    }

    /** After the 1 s wait: with the network still unknown the splash is given up. */
    fun loadSplashAd(
        idAdmob: String, maxRetries: Int, idMax: String, activity: Activity, timeoutMillis: Int,
        placement: String, callback: ShowAdsCallback, showWithLoadingAds: Boolean
    ) {
        val type = AdsManager.getInstance().getAdsTypeOrDefault()
        if (type != AdsType.ADMOB && type != AdsType.MAX) {
            callback.onShowFailed(activity.getString(R.string._ads_have_not_been_initialized))
            return
        }
        loadSplashAdNow(idAdmob, maxRetries, idMax, activity, timeoutMillis, placement, callback, showWithLoadingAds)
    }

    /**
     * Loads the splash ad (idAdmob on AdMob, idMax on MAX; up to maxRetries retries) and shows it
     * once loaded, unless timeoutMillis passed first. showWithLoadingAds shows the loading HUD first.
     */
    fun loadSplashAdNow(
        idAdmob: String, maxRetries: Int, idMax: String, activity: Activity, timeoutMillis: Int,
        placement: String, callback: ShowAdsCallback, showWithLoadingAds: Boolean
    ) {
        val ads = ads
        val splash = ads?.splash
        if (ads == null || !ads.status || splash == null || !splash.status) {
            callback.onShowFailed(activity.getString(R.string._status_false))
            return
        }
        val open = splash.type == "open"
        val ids = if (open) splash.idAppOpenAds else splash.idInterAds
        // An explicit id wins. An empty one falls back to the config's id for the current network.
        val unit = if (AdsManager.getInstance().getAdsTypeOrDefault() == AdsType.MAX) idMax.ifEmpty { ids.idMax } else idAdmob.ifEmpty { ids.idAdmob }
        // Timeout, load success and load failure race. The first one sets done, and the others are
        // ignored, so callback is called once.
        var done = false
        val handler = Handler(Looper.getMainLooper())
        val timeout = Runnable {
            if (!done) {
                done = true
                callback.onShowFailed(activity.getString(R.string._ads_request_timed_out))
            }
        }
        val loaded = object : LoadAdsCallback() {
            override fun onLoadSuccess() {
                if (done) return
                done = true
                handler.removeCallbacks(timeout)
                val manager = AdsManager.getInstance()
                // The splash interstitial is shown with autoReload off.
                if (open) manager.showAppOpenAd(activity, unit, callback, maxRetries, showWithLoadingAds, placement)
                else manager.showInterstitialAd(activity, unit, callback, false, maxRetries, showWithLoadingAds, placement)
            }

            override fun onLoadFailed(messageError: String?) {
                if (done) return
                done = true
                handler.removeCallbacks(timeout)
                callback.onShowFailed(messageError)
            }
        }
        // The timer starts before the load request, so retries count against timeoutMillis.
        handler.postDelayed(timeout, timeoutMillis.toLong())
        if (open) AdsManager.getInstance().loadAppOpenAds(activity, unit, loaded, maxRetries, placement)
        else AdsManager.getInstance().loadInterstitialAds(activity, unit, loaded, maxRetries, placement)
    }

    companion object {
        /**
         * Created eagerly, so there is one instance per process.
         */
        @JvmField
        val instance = AdsCacheManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
