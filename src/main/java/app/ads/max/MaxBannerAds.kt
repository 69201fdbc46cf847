/*
 * Wraps an AppLovin MAX banner view in the BannerAds base, which owns ads, container, shimmer,
 * isLoading and the callback hooks. loadAds builds a new MaxAdView sized for phone or tablet,
 * wires its revenue and lifecycle listeners, starts loading and then calls turnOffAutoReload.
 * showAds moves the view into the given FrameLayout, hidden while it is still loading, and
 * onAdLoaded later reveals it and removes the shimmer from that container. pauseAds and resumeAds
 * stop and restart the SDK's auto refresh. destroyAds clears callbacks and releases the view.
 */
package app.ads.max

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import app.ads.admob.log
import ads.cache.AdsCacheManager
import ads.manager.AdsManager
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.applovin.sdk.AppLovinSdkUtils
import com.google.ads.pro.application.AppOpenAdsManager
import com.google.ads.pro.base.BannerAds
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

class MaxBannerAds(activity: Activity, layout: FrameLayout?, adsId: String, private val tag: String) : BannerAds<MaxAdView>(activity, layout, adsId) {
    override fun destroyAds() {
        super.destroyAds()
        "$tag destroyAds: ".log()
        // Callbacks are cleared before the view is destroyed, then ads is nulled so later pause,
        // resume and show calls pass over it through the safe calls.
        clearAllAdsCallback()
        ads?.destroy()
        ads = null
    }

    override fun loadAds() {
        super.loadAds()
        Firebase.analytics.logEvent("DEV_load_max_ads", Bundle().apply {
            putString("type_ads", tag)
            putString("id_ads", adsId)
            putString("type_cache_ads", AdsCacheManager.getInstance().ads?.adsType)
        })
        // Each call replaces ads with a newly built view.
        ads = MaxAdView(adsId,  activity).apply {
            val isTablet = AppLovinSdkUtils.isTablet(activity)
            // Height is 90 dp on tablets and 50 dp otherwise, converted to pixels; the width
            // matches the parent.
            val heightPx =  AppLovinSdkUtils.dpToPx(activity, if (isTablet) 90 else 50)
            layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, heightPx)
            setRevenueListener { ad ->
                "$tag onPaidEvent".log()
                AdsManager.getInstance().logMaxRevenue(activity, ad)
            }

            setListener(object : MaxAdViewAdListener {
                override fun onAdLoaded(ad: MaxAd) {
                    "$tag onAdLoaded".log()
                    onLoadSuccess()
                    // showAds attaches the view as GONE while it is loading, so it is made visible
                    // here; the shimmer is removed from whichever container showAds last set.
                    ads?.visibility = View.VISIBLE
                    container?.removeView(shimmer)
                }

                override fun onAdDisplayed(ad: MaxAd) {
                    "$tag onAdDisplayed".log()
                    onShowSuccess()
                }

                override fun onAdHidden(ad: MaxAd) {
                    "$tag onAdHidden".log()
                }

                override fun onAdClicked(ad: MaxAd) {
                    "$tag onAdClicked".log()
                    // A click on the banner asks AppOpenAdsManager to skip its next show.
                    AppOpenAdsManager.setSkipNextShow()
                }

                override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                    Firebase.analytics.logEvent("DEV_ads_error", Bundle().apply {
                        // The label is needed because inside apply on the MaxAdView a plain tag
                        // resolves to the View's own tag property, not this class's tag.
                        putString("error_ads", this@MaxBannerAds.tag)
                        putString("error_id_ads", adsId)
                        putString("error_event", "onAdLoadFailed")
                        putInt("error_code", error.code)
                        putString("error_message", error.message)
                    })

                    "$tag onAdLoadFailed: ${error.message}".log()
                    onLoadFailed(error.message)
                }

                override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                    Firebase.analytics.logEvent("DEV_ads_error", Bundle().apply {
                        putString("error_ads", this@MaxBannerAds.tag)
                        putString("error_id_ads", adsId)
                        putString("error_event", "onAdDisplayFailed")
                        putInt("error_code", error.code)
                        putString("error_message", error.message)
                    })

                    "$tag onAdDisplayFailed: ${error.message}".log()
                    onShowFailed(error.message)
                }

                override fun onAdExpanded(ad: MaxAd) {
                    "$tag onAdExpanded".log()
                }

                override fun onAdCollapsed(ad: MaxAd) {
                    "$tag onAdCollapsed".log()
                }
            })
        }

        "$tag loadAds".log()
        ads?.loadAd()

        turnOffAutoReload()
    }

    override fun pauseAds() {
        super.pauseAds()
        "$tag pauseAds: ".log()
        // stopAutoRefresh and startAutoRefresh are MAX SDK calls that pause and restart the
        // banner's periodic refresh.
        ads?.stopAutoRefresh()
    }

    override fun resumeAds() {
        super.resumeAds()
        "$tag resumeAds: ".log()
        ads?.startAutoRefresh()
    }

    override fun showAds(layout: FrameLayout?) {
        super.showAds(layout)
        // With a null layout only the base call runs and the view stays where it is.
        if (layout == null) return
        ads?.apply {
            // A view can have only one parent, so it is detached before it is added to the new
            // container; the cast assumes the old parent is a FrameLayout.
            if (parent != null)
                (parent as FrameLayout).removeView(this)

            container = layout
            if (isLoading) {
                visibility = View.GONE
            }
            container?.addView(this)
        }
    }
}
