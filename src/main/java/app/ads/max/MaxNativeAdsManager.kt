/*
 * Loads an AppLovin MAX native ad into a view inflated from a caller-supplied layout, and places
 * that view into a FrameLayout container held by the NativeAds base class. loadAds inflates the
 * layout and maps its fixed view IDs to the SDK binder. It then releases the previous loader,
 * creates a new MaxNativeAdLoader and starts the load. showAds can run before or after the load
 * completes; while isLoading is true it shows a shimmer and hides the ad view. On success the
 * assets are bound field by field, the ad view is made visible and the shimmer is removed.
 */
package app.ads.max

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import ads.cache.AdsCacheManager
import ads.manager.AdsManager
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAd
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import com.google.ads.pro.application.AppOpenAdsManager
import com.google.ads.pro.base.NativeAds
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.brinedor.proxads.R
import utils.StringUtils
import app.ads.admob.AdsLogger

class MaxNativeAdsManager(
    activity: Activity,
    layout: FrameLayout?,
    @param:LayoutRes private val layoutId: Int,
    adsId: String,
    private val tagAds: String,
) :
    NativeAds<MaxNativeAdView>(activity, layout, layoutId, adsId) {
    /**
     * Only the latest loader and its ad are kept, and loadAds and destroyAds release both before
     * dropping them.
     */
    private var loader: MaxNativeAdLoader? = null
    private var loadedAd: MaxAd? = null

    /**
     * Callbacks are cleared before the loader is destroyed, and then the view reference is
     * dropped.
     */
    override fun destroyAds() {
        super.destroyAds()
        clearAllAdsCallback()
        destroyLoader()
        ads = null
    }

    /** Releases the last loader and the ad it loaded, with the activity they hold. */
    private fun destroyLoader() {
        // The loaded ad is destroyed through its loader first, because that step needs loader to
        // still be non-null.
        loadedAd?.let { loader?.destroy(it) }
        loader?.destroy()
        loadedAd = null
        loader = null
    }

    override fun loadAds() {
        super.loadAds()
        val bundle = Bundle()
        bundle.putString("type_ads", tagAds)
        bundle.putString("id_ads", adsId)
        bundle.putString(
            "type_cache_ads",
            AdsCacheManager.getInstance().ads?.adsType
        )

        Firebase.analytics.logEvent("DEV_load_max_ads", bundle)
        val inflater = LayoutInflater.from(activity)
        // The view is inflated against the container to get layout params but is not attached;
        // showAds does the attaching.
        val nativeAdView = inflater.inflate(layoutId, container, false)
        // The layout must contain views with these IDs for the binder to fill them.
        val binder = MaxNativeAdViewBinder.Builder(nativeAdView)
            .setTitleTextViewId(R.id.ad_headline)
            .setBodyTextViewId(R.id.ad_body)
            .setAdvertiserTextViewId(R.id.ad_advertiser)
            .setIconImageViewId(R.id.ad_app_icon)
            .setMediaContentViewGroupId(R.id.ad_media)
            .setOptionsContentViewGroupId(R.id.ad_options_view)
            .setCallToActionButtonId(R.id.ad_call_to_action).build()
        // ads is set before the load starts, so showAds can attach it under the shimmer while the
        // request is still pending.
        ads = MaxNativeAdView(binder, activity)

        // Releases any previous loader and ad before the new loader replaces them.
        destroyLoader()
        val loader = MaxNativeAdLoader(adsId, activity)
        this.loader = loader
        loader.setRevenueListener {
            reportPaidEvent(this@MaxNativeAdsManager, it)
        }
        loader.setNativeAdListener(object : MaxNativeAdListener() {
            override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
                val bundle = Bundle()
                bundle.putString("error_ads", tagAds)
                bundle.putString("error_id_ads", adsId)
                bundle.putString(
                    "error_event",
                    "onNativeAdLoadFailed"
                )
                bundle.putInt(
                    "error_code",
                    error.code
                )
                bundle.putString(
                    "error_message",
                    error.message
                )
                Firebase.analytics.logEvent("DEV_ads_error", bundle)
                onLoadFailed(error.message)
            }

            override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {
                // Stored so that destroyLoader can later free this ad through the loader.
                loadedAd = ad
                onLoadSuccess()
                // Binds into the view the SDK passed back, then makes that view the ads field. If
                // the view is null, ads becomes null and the visibility change below is skipped.
                bindNativeAd(this@MaxNativeAdsManager, ad.nativeAd, nativeAdView)
                assignAdView(this@MaxNativeAdsManager, nativeAdView)
                ads?.visibility = View.VISIBLE
                // Removes the shimmer that showAds added when the ad was still loading, but only
                // from the current container.
                container?.removeView(shimmer)
            }

            override fun onNativeAdClicked(ad: MaxAd) {
                // A click tells the app-open manager to skip its next show.
                AppOpenAdsManager.setSkipNextShow()
            }

            override fun onNativeAdExpired(ad: MaxAd) {
            }
        })
        AdsLogger.log(StringBuilder(), tagAds, " loadAds", "adsmanager")

        // The pre-built view is handed to the loader to render into.
        loader.loadAd(ads)
        turnOffAutoReload()
    }

    override fun showAds(layout: FrameLayout?) {
        super.showAds(layout)
        // Nothing happens unless both the ad view and the target layout exist.
        if (ads != null && layout != null) {
            // A view can have only one parent, so it is detached from its old parent before being
            // added again. The cast requires that parent to be a FrameLayout.
            if (ads!!.parent != null) {
                val parent = ads!!.parent as FrameLayout
                parent.removeView(ads)
            }
            container = layout
            // While a load is pending, the shimmer is shown and the ad view is added hidden.
            // onNativeAdLoaded later makes the view visible and removes the shimmer.
            if (isLoading) {
                enableShimmer()
                ads?.visibility = View.GONE
            }
            container!!.addView(ads)
        }
    }

    companion object {
        private fun assignAdView(
            manager: MaxNativeAdsManager,
            ads: MaxNativeAdView?
        ) {
            manager.ads = ads
        }

        /**
         * Each asset has its own try block, so one missing or failing field does not stop the
         * others. A null nativeAd or view throws in every block, which leaves the inflated view
         * unchanged.
         */
        private fun bindNativeAd(
            manager: MaxNativeAdsManager,
            nativeAd: MaxNativeAd?,
            ads: MaxNativeAdView?
        ) {
            // Render native ad assets
            try {

                // Title
                ads!!.titleTextView.text = nativeAd!!.title
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
            // A null asset hides its view and a present one sets it visible, so each view's
            // visibility matches the ad being bound.
            try {
                // Body
                if (nativeAd!!.body == null) {
                    ads!!.bodyTextView.visibility = View.GONE
                } else {
                    ads!!.bodyTextView.visibility = View.VISIBLE
                    ads.bodyTextView.text = nativeAd.body
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
            try {
                // Advertiser
                if (nativeAd!!.advertiser == null) {
                    ads!!.advertiserTextView.visibility = View.GONE
                } else {
                    ads!!.advertiserTextView.visibility = View.VISIBLE
                    ads.advertiserTextView.text = nativeAd.advertiser
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
            try {
                // Icon
                if (nativeAd!!.icon == null) {
                    ads!!.iconImageView.visibility = View.GONE
                } else {
                    ads!!.iconImageView.visibility = View.VISIBLE
                    ads.iconImageView.setImageURI(nativeAd.icon!!.uri)
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
            try {
                // Media
                if (nativeAd!!.mediaView == null) {
                    ads!!.mediaContentViewGroup.visibility = View.GONE
                } else {
                    ads!!.mediaContentViewGroup.visibility = View.VISIBLE
                    // Old children are removed before the SDK media view is added, so the group
                    // holds only this ad's media.
                    ads.mediaContentViewGroup.removeAllViews()
                    ads.mediaContentViewGroup.addView(nativeAd.mediaView)
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
            try {
                // Ad options
                if (nativeAd!!.optionsView == null) {
                    ads!!.optionsContentViewGroup.visibility = View.GONE
                } else {
                    ads!!.optionsContentViewGroup.visibility = View.VISIBLE
                    ads.optionsContentViewGroup.removeAllViews()
                    ads.optionsContentViewGroup.addView(nativeAd.optionsView)
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }

            // Call to action button

            try {
                if (nativeAd!!.callToAction == null) {
                    ads!!.callToActionButton.visibility = View.GONE
                } else {
                    ads!!.callToActionButton.visibility =
                        View.VISIBLE
                    // Only the text before the first comma is kept and normalized. For example, a
                    // call to action of "Install,Open" becomes the normalized form of "Install",
                    // and one with no comma is used whole.
                    ads.callToActionButton.text =
                        StringUtils.normalize(nativeAd.callToAction!!.split(",").toTypedArray()[0])
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }

        /**
         * Forwards paid events, together with this manager's activity, to logMaxRevenue.
         */
        private fun reportPaidEvent(
            manager: MaxNativeAdsManager,
            ad: MaxAd
        ) {
            val utils = AdsManager.Utils.getInstance()
            val activity = manager.activity
            utils.logMaxRevenue(activity, ad)
        }
    }
}
