/*
 * Exposes a Java-friendly static facade over the ad libraries, and it holds no logic of its own.
 * Apart from getInstance, each method forwards to one of three places: AdsCacheManager for loading
 * and showing banner, native, interstitial, reward and splash ads and for its config settings,
 * AppOpenAdsManager for app-open behaviour, or AdsManager for native layouts, debug screens and
 * the ad type. Its only state is three resource ids that serve as the default shimmer layout and
 * colors for banners. Load calls hand back a handle or report through LoadAdsCallback, while show
 * calls report through ShowAdsCallback. The setters write fields on the shared AdsCacheManager
 * instance.
 */
package com.brinedor.ads

import android.app.Activity
import android.content.Context
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.annotation.Keep
import androidx.annotation.LayoutRes
import ads.cache.AdsCacheManager
import com.google.ads.pro.application.AppOpenAdsManager
import com.google.ads.pro.base.BannerAds
import com.google.ads.pro.base.NativeAds
import com.google.ads.pro.callback.LoadAdsCallback
import com.google.ads.pro.callback.ShowAdsCallback
import com.brinedor.proxads.R
import ads.manager.AdsManager

@Keep
object AdsUtils {
    /**
     * Default shimmer layout passed to loadBanner whenever the caller supplies no layoutId.
     */
    @JvmField
    val shimmerBanner = R.layout.shimmer_banner

    // These params is color
    @JvmField
    val shimmerBaseColor = R.color.shimmer_base_color
    @JvmField
    val shimmerHighlightColor = R.color.shimmer_highlight_color

    /**
     * Returns the object itself, so Java code written against a getInstance() pattern gets the
     * single instance.
     */
    @JvmStatic
    fun getInstance(): AdsUtils = this

    @JvmStatic
    fun addStyleNative(id: Int, @LayoutRes layoutId: Int): Boolean {
        val manager = AdsManager.getInstance()
        // The id -4096 is rejected and gets no style
        return if (id == -4096) {
            false
        } else {
            // Writes into the shared layoutIds of AdsManager, keyed by id, so a second call with
            // the same id replaces the earlier layout.
            manager.layoutIds[id] = layoutId
            true
        }
    }

    @JvmStatic
    fun disableOpenAds() {
        AppOpenAdsManager.getInstance().disableAppOpen()
    }

    @JvmStatic
    fun enableOpenAds() {
        AppOpenAdsManager.getInstance().checkAppOpenStatus()
    }

    /**
     * This four-argument form passes the default shimmer layout and both default colors.
     */
    @JvmStatic
    fun loadBannerAds(
        activity: Activity,
        layout: FrameLayout?,
        idShowAds: String,
        callback: LoadAdsCallback
    ): BannerAds<*>? {
        return AdsCacheManager.instance.loadBanner(
            activity,
            layout,
            idShowAds,
            callback,
            shimmerBanner,
            shimmerBaseColor,
            shimmerHighlightColor
        )
    }

    /**
     * Kotlin prefers the candidate that needs the fewest defaults, so a call with five arguments
     * such as loadBannerAds(a, l, "id", cb, R.layout.x) lands here, and a lone Int is taken as a
     * layout, not a color.
     */
    @JvmStatic
    fun loadBannerAds(
        activity: Activity,
        layout: FrameLayout?,
        idShowAds: String,
        callback: LoadAdsCallback,
        @LayoutRes layoutId: Int = shimmerBanner
    ): BannerAds<*>? {
        return AdsCacheManager.instance.loadBanner(
            activity,
            layout,
            idShowAds,
            callback,
            layoutId,
            shimmerBaseColor,
            shimmerHighlightColor
        )
    }

    /**
     * With six arguments, this overload wins over the seven-parameter one because it needs no
     * defaults. A custom layout together with custom colors therefore needs all seven arguments,
     * or named arguments.
     */
    @JvmStatic
    fun loadBannerAds(
        activity: Activity,
        layout: FrameLayout?,
        idShowAds: String,
        callback: LoadAdsCallback,
        @ColorRes baseColor: Int = shimmerBaseColor,
        @ColorRes highlightColor: Int = shimmerHighlightColor
    ): BannerAds<*>? {
        return AdsCacheManager.instance.loadBanner(
            activity,
            layout,
            idShowAds,
            callback,
            shimmerBanner,
            baseColor,
            highlightColor
        )
    }

    @JvmStatic
    fun loadBannerAds(
        activity: Activity,
        layout: FrameLayout?,
        idShowAds: String,
        callback: LoadAdsCallback,
        @LayoutRes layoutId: Int = shimmerBanner,
        @ColorRes baseColor: Int = shimmerBaseColor,
        @ColorRes highlightColor: Int = shimmerHighlightColor
    ): BannerAds<*>? {
        return AdsCacheManager.instance.loadBanner(
            activity,
            layout,
            idShowAds,
            callback,
            layoutId,
            baseColor,
            highlightColor
        )
    }

    @JvmStatic
    fun loadInterstitialAds(
        activity: Activity,
        idShowAds: String
    ) {
        // Forwards with a null callback; use the three-argument form to be told how the load went.
        AdsCacheManager.instance.loadInterstitial(activity, idShowAds, null)
    }

    @JvmStatic
    fun loadInterstitialAds(
        activity: Activity,
        idShowAds: String,
        callback: LoadAdsCallback?
    ) {
        AdsCacheManager.instance.loadInterstitial(activity, idShowAds, callback)
    }

    @JvmStatic
    fun loadNativeAds(
        activity: Activity,
        layout: FrameLayout?,
        idShowAds: String,
        callback: LoadAdsCallback
    ): NativeAds<*>? {
        // Unlike the banner loads, no shimmer layout or colors are passed here.
        return AdsCacheManager.instance.loadNative(activity, layout, idShowAds, callback)
    }

    @JvmStatic
    fun loadRewardAds(
        activity: Activity,
        idShowAds: String
    ) {
        // Same as the interstitial pair: this form passes a null callback to loadReward.
        AdsCacheManager.instance.loadReward(activity, idShowAds, null)
    }

    @JvmStatic
    fun loadRewardAds(
        activity: Activity,
        idShowAds: String,
        callback: LoadAdsCallback?
    ) {
        AdsCacheManager.instance.loadReward(activity, idShowAds, callback)
    }

    @JvmStatic
    fun registerDisableOpenAdsAt(cls: Class<*>) {
        // Adds cls to the excluded activities of AppOpenAdsManager; removeDisableOpenAdsAt takes
        // the same class back out.
        AppOpenAdsManager.getInstance().addExcludedActivity(cls)
    }

    @JvmStatic
    fun removeDisableOpenAdsAt(cls: Class<*>) {
        AppOpenAdsManager.getInstance().removeExcludedActivity(cls)
    }

    @JvmStatic
    fun setKeyRemoteConfig(keyRemoteConfig: String) {
        // The value is only stored on AdsCacheManager; nothing is fetched by this call.
        AdsCacheManager.instance.keyRemoteConfig = keyRemoteConfig
    }

    @JvmStatic
    fun setMinimumFetchIntervalInSeconds(minimumFetchIntervalInSeconds: Long) {
        AdsCacheManager.instance.minimumFetchIntervalInSeconds = minimumFetchIntervalInSeconds
    }

    @JvmStatic
    fun setNameFileDataConfigAdsCache(nameFileDataConfigAdsCache: String) {
        AdsCacheManager.instance.setNameFileDataConfigAdsCache(nameFileDataConfigAdsCache)
    }

    @JvmStatic
    fun setNameFileDataConfigAdsLocal(nameFileDataConfigAdsLocal: String) {
        AdsCacheManager.instance.setNameFileDataConfigAdsLocal(nameFileDataConfigAdsLocal)
    }

    @JvmStatic
    fun showAdInspectorDebug(context: Context) {
        AdsManager.openAdInspector(context)
    }

    @JvmStatic
    fun showInterstitialAds(
        activity: Activity,
        idShowAds: String,
        callback: ShowAdsCallback
    ) {
        AdsCacheManager.instance.showInterstitial(activity, idShowAds, callback)
    }

    @JvmStatic
    fun showMaxMediationDebug(context: Context) {
        AdsManager.showMediationDebugger(context)
    }

    @JvmStatic
    fun showRewardAds(
        activity: Activity,
        idShowAds: String,
        callback: ShowAdsCallback
    ) {
        AdsCacheManager.instance.showReward(activity, idShowAds, callback)
    }

    @JvmStatic
    fun showSplashAds(
        activity: Activity,
        callback: ShowAdsCallback
    ) {
        AdsCacheManager.instance.showSplash(activity, callback)
    }

    @JvmStatic
    fun isAdsType(): String {
        return AdsManager.getInstance().getAdsTypeOrDefault()
    }
}
