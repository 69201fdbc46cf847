/*
 * Loads and shows an AdMob adaptive anchored banner for the BannerAds base, inside a FrameLayout.
 * loadAds logs a Firebase load event, builds the request (adding a collapsible extra for "top" or
 * "bottom"), creates a new AdView sized to the screen width and starts the load. The AdListener
 * reports results back through onLoadSuccess, onLoadFailed and onShowSuccess. showAds may run
 * before loading ends: the view is attached hidden and made visible in onAdLoaded. pauseAds,
 * resumeAds and destroyAds forward to the AdView, and destroyAds also drops it.
 */
package app.ads.admob

import android.app.Activity
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.widget.FrameLayout
import ads.cache.AdsCacheManager
import ads.manager.AdsManager
import com.applovin.sdk.AppLovinSdkUtils
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.ads.pro.application.AppOpenAdsManager
import com.google.ads.pro.base.BannerAds
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

/**
 * collapsible is only compared against "top" and "bottom"; tagAds labels every analytics event and
 * log line.
 */
class AdMobBanner(
    activity: Activity,
    mContainer: FrameLayout?,
    adsId: String,
    private val collapsible: String?,
    private val tagAds: String
) : BannerAds<AdView?>(activity, mContainer, adsId) {
    override fun loadAds() {
        super.loadAds()
        val args = Bundle().apply {
            putString("type_ads", tagAds)
            putString("id_ads", adsId)
            val adsCache = AdsCacheManager.getInstance().ads
            putString("type_cache_ads", adsCache?.adsType)
        }
        Firebase.analytics.logEvent("DEV_load_admob_ads", args)

        val builder = AdRequest.Builder()
        // Any other collapsible value, including null, sends a plain request with no network
        // extras.
        if (collapsible == "top" || collapsible == "bottom") {
            val extras = Bundle().apply {
                putString("collapsible", collapsible)
            }
            builder.addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
        }

        // A new AdView is made on every call; the listener below reads the ads field when each
        // callback fires, not this local.
        val adView = AdView(activity).also { ads = it }

        val metrics = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(metrics)
        // The width is converted to dp and truncated by toInt: for example 1080 pixels at density
        // 2.625 gives 411 dp.
        val adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity,
            (metrics.widthPixels / metrics.density).toInt())
        adView.setAdSize(adSize)
        ads!!.adUnitId = adsId
        ads!!.adListener = object : AdListener() {
            override fun onAdClicked() {
                super.onAdClicked()
                AppOpenAdsManager.setSkipNextShow()
            }

            override fun onAdClosed() {
                super.onAdClosed()
                // For a collapsible banner the container height is reset to the ad size's height
                // in dp converted to pixels; with no ad size it becomes 0.
                if ((collapsible == "top" || collapsible == "bottom") && container != null) {
                    val layoutParams =
                        container!!.layoutParams
                    layoutParams.height = AppLovinSdkUtils.dpToPx(
                        activity,
                        ads?.adSize?.height ?: 0
                    )
                    container!!.layoutParams = layoutParams
                }
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                super.onAdFailedToLoad(loadAdError)
                val args = Bundle().apply {
                    putString("error_ads", tagAds)
                    putString("error_id_ads", adsId)
                    putString("error_event", "onAdFailedToLoad")
                    putInt("error_code", loadAdError.code)
                    putString("error_message", loadAdError.message)
                }
                Firebase.analytics.logEvent("DEV_ads_error", args)

                // Only the message reaches the base; the error code goes to analytics alone.
                onLoadFailed(loadAdError.message)
            }

            override fun onAdImpression() {
                super.onAdImpression()
                // Show success is reported at impression, not when the ad loads or is attached.
                onShowSuccess()
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                onLoadSuccess()
                if (ads != null) {
                    ads!!.visibility = View.VISIBLE
                }
                // The shimmer placeholder is removed once real content is ready.
                container?.removeView(shimmer)
            }

            override fun onAdOpened() {
                super.onAdOpened()
                // Same resize as in onAdClosed, applied when the ad opens.
                if ((collapsible == "top" || collapsible == "bottom") && container != null) {
                    val layoutParams =
                        container!!.layoutParams
                    layoutParams.height = AppLovinSdkUtils.dpToPx(
                        activity,
                        ads?.adSize?.height ?: 0
                    )
                    container!!.layoutParams = layoutParams
                }
            }

            override fun onAdSwipeGestureClicked() {
                super.onAdSwipeGestureClicked()
            }
        }
        ads!!.onPaidEventListener = OnPaidEventListener { adValue ->
            AdsManager.Utils.getInstance()
                .logAdMobRevenue(activity, adValue)
        }
        AdsLogger.log(StringBuilder(), tagAds, " loadAds", "adsmanager")
        ads!!.loadAd(builder.build())
        turnOffAutoReload()
    }

    override fun showAds(mAdsView: FrameLayout?) {
        super.showAds(mAdsView)
        if (ads == null || mAdsView == null) {
            return
        }
        // A view can have only one parent, so the AdView is detached from its previous container
        // before it is added to the new one.
        if (ads!!.parent != null) {
            (ads!!.parent as FrameLayout).removeView(ads)
        }
        container = mAdsView
        // While a load is still running the view is attached hidden; onAdLoaded makes it visible.
        if (isLoading && ads != null) {
            ads!!.visibility = View.GONE
        }
        container!!.addView(ads)
    }

    override fun pauseAds() {
        super.pauseAds()
        AdsLogger.log(StringBuilder(), tagAds, " pauseAds: ", "adsmanager")
        ads?.pause()
    }

    override fun resumeAds() {
        super.resumeAds()
        AdsLogger.log(StringBuilder(), tagAds, " resumeAds: ", "adsmanager")
        ads?.resume()
    }

    override fun destroyAds() {
        super.destroyAds()
        // Callbacks are cleared before destroy, and nulling ads makes a later showAds return early
        // and pause or resume do nothing.
        clearAllAdsCallback()
        ads?.destroy()
        ads = null
    }
}
