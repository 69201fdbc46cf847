/*
 * Loads one AdMob native ad into a NativeAdView and binds its assets to views from a
 * caller-supplied layout. loadAds inflates the layout into a fresh NativeAdView stored in ads,
 * then starts an AdLoader. The loader's native-ad callback fills that view through
 * populateNativeAd, and its listener reports load failure, load success and impressions to the
 * NativeAds base. showAds can run before or after loading finishes: it moves the view into the
 * given container and, while loading, shows a shimmer until onAdLoaded reveals the ad. destroyAds
 * clears callbacks and releases the view.
 */
package app.ads.admob

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.annotation.LayoutRes
import ads.cache.AdsCacheManager
import ads.manager.AdsManager
import com.google.ads.pro.application.AppOpenAdsManager
import com.google.ads.pro.base.NativeAds
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.brinedor.proxads.R
import utils.StringUtils

class AdmobNativeAds(activity: Activity, container: FrameLayout?, @LayoutRes private val layout: Int, adsId: String, private val tagAds: String) : NativeAds<NativeAdView>(activity, container, layout, adsId) {
    private fun handlePaidEvent(adValue: AdValue) {
        AdsManager.getInstance().logAdMobRevenue(activity, adValue)
    }
    
    private fun populateNativeAd(nativeAd: NativeAd) {
        // Paid events on this ad are forwarded to AdsManager as revenue.
        nativeAd.setOnPaidEventListener { adValue -> handlePaidEvent(adValue) }
        // Works on the view created in loadAds; if destroyAds has cleared ads in the meantime,
        // every safe call below is skipped and no asset is bound.
        val currentAd = ads
        val mediaView = currentAd?.findViewById<MediaView>(R.id.ad_media)
        currentAd?.setMediaView(mediaView)
        if (currentAd != null) {
            currentAd.headlineView = currentAd.findViewById(R.id.ad_headline)
            currentAd.bodyView = currentAd.findViewById(R.id.ad_body)
            currentAd.callToActionView = currentAd.findViewById(R.id.ad_call_to_action)
            currentAd.iconView = currentAd.findViewById(R.id.ad_app_icon)
            currentAd.storeView = currentAd.findViewById(R.id.ad_advertiser)
            // The rating view id is resolved by name from the app's package at runtime instead of
            // through a compiled R reference.
            val ratingId = currentAd.resources.getIdentifier("ad_rating", "id", currentAd.context.packageName)
            currentAd.starRatingView = currentAd.findViewById(ratingId)
        }
        // Each asset is bound in its own try block, so an exception for one asset leaves the
        // others bound. A missing asset hides its view with INVISIBLE, which keeps the layout's
        // space.
        try {
            (currentAd?.headlineView as? TextView)?.text = nativeAd.headline
        } catch (e: Exception) {
        }
        
        try {
            if (nativeAd.body == null) {
                currentAd?.bodyView?.visibility = View.INVISIBLE
            } else {
                currentAd?.bodyView?.visibility = View.VISIBLE
                (currentAd?.bodyView as? TextView)?.text = nativeAd.body
            }
        } catch (e: Exception) {
        }
        
        try {
            if (nativeAd.callToAction == null) {
                currentAd?.callToActionView?.visibility = View.INVISIBLE
            } else {
                // Only the text before the first comma is shown, passed through
                // StringUtils.normalize; for "Install,Free" the button gets the normalized form of
                // "Install".
                currentAd?.callToActionView?.visibility = View.VISIBLE
                (currentAd?.callToActionView as? Button)?.text = StringUtils.normalize(nativeAd.callToAction!!.split(",").toTypedArray()[0])
            }
        } catch (e: Exception) {
        }
        
        try {
            if (nativeAd.icon == null) {
                currentAd?.iconView?.visibility = View.INVISIBLE
            } else {
                currentAd?.iconView?.visibility = View.VISIBLE
                (currentAd?.iconView as? ImageView)?.setImageDrawable(nativeAd.icon?.drawable)
            }
        } catch (e: Exception) {
        }
        
        try {
            if (nativeAd.price == null) {
                currentAd?.priceView?.visibility = View.INVISIBLE
            } else {
                currentAd?.priceView?.visibility = View.VISIBLE
                (currentAd?.priceView as? TextView)?.text = nativeAd.price
            }
        } catch (e: Exception) {
        }
        
        try {
            if (nativeAd.store == null) {
                currentAd?.storeView?.visibility = View.INVISIBLE
            } else {
                currentAd?.storeView?.visibility = View.VISIBLE
                (currentAd?.storeView as? TextView)?.text = nativeAd.store
            }
        } catch (e: Exception) {
        }
        
        try {
            if (nativeAd.starRating == null) {
                currentAd?.starRatingView?.visibility = View.INVISIBLE
            } else {
                currentAd?.starRatingView?.visibility = View.VISIBLE
                (currentAd?.starRatingView as? RatingBar)?.rating = nativeAd.starRating!!.toFloat()
            }
        } catch (e: Exception) {
        }
        
        try {
            if (nativeAd.advertiser == null) {
                currentAd?.advertiserView?.visibility = View.INVISIBLE
            } else {
                currentAd?.advertiserView?.visibility = View.VISIBLE
                (currentAd?.advertiserView as? TextView)?.text = nativeAd.advertiser
            }
        } catch (e: Exception) {
        }
        
        try {
            if (nativeAd.starRating == null) {
                currentAd?.starRatingView?.visibility = View.INVISIBLE
            } else {
                currentAd?.starRatingView?.visibility = View.VISIBLE
                (currentAd?.starRatingView as? RatingBar)?.rating = nativeAd.starRating!!.toFloat()
            }
        } catch (e: Exception) {
        }
        
        // Registration comes last, after every asset view is assigned and filled, so the ad is
        // registered against the final views.
        currentAd?.setNativeAd(nativeAd)
    }
    
    /**
     * Base callbacks are cleared before the view is destroyed, so later ad events do not reach a
     * released ad. ads is null afterwards, so showAds and populateNativeAd do nothing with a view
     * until the next loadAds.
     */
    public override fun destroyAds() {
        super.destroyAds()
        clearAllAdsCallback()
        ads?.destroy()
        ads = null
    }
    
    override fun loadAds() {
        super.loadAds()
        val bundle = Bundle()
        bundle.putString("type_ads", tagAds)
        bundle.putString("id_ads", adsId)
        val data = AdsCacheManager.getInstance().ads?.adsType
        bundle.putString("type_cache_ads", data)
        Firebase.analytics.logEvent("DEV_load_admob_ads", bundle)
        // The container only supplies layout parameters; with attachToRoot false the inflated
        // layout stays out of it and goes into a new NativeAdView instead.
        val view = LayoutInflater.from(activity).inflate(layout, container, false)
        // Every load replaces ads with a new view before the request starts, so showAds can place
        // it while the ad is still loading.
        ads = NativeAdView(activity)
        ads!!.addView(view)
        val adLoader = AdLoader.Builder(activity, adsId).forNativeAd { nativeAd -> populateNativeAd(nativeAd) }.withAdListener(object : AdListener() {
            override fun onAdClicked() {
                super.onAdClicked()
                // Clicking a native ad makes AppOpenAdsManager skip its next show.
                AppOpenAdsManager.setSkipNextShow()
            }
            
            override fun onAdClosed() {
                super.onAdClosed()
            }
            
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                super.onAdFailedToLoad(loadAdError)
                val bundle = Bundle()
                bundle.putString("error_ads", tagAds)
                bundle.putString("error_id_ads", adsId)
                bundle.putString("error_event", "onAdFailedToLoad")
                bundle.putInt("error_code", loadAdError.code)
                bundle.putString("error_message", loadAdError.message)
                Firebase.analytics.logEvent("DEV_ads_error", bundle)
                onLoadFailed(loadAdError.message)
            }
            
            override fun onAdImpression() {
                super.onAdImpression()
                // Show success is reported at the first impression, not when showAds adds the
                // view.
                onShowSuccess()
            }
            
            override fun onAdLoaded() {
                super.onAdLoaded()
                onLoadSuccess()
                // Undoes the hidden state and shimmer that showAds sets up when it runs during
                // loading.
                ads?.visibility = View.VISIBLE
                container?.removeView(shimmer)
            }
            
            override fun onAdOpened() {
                super.onAdOpened()
            }
        }).build()
        adLoader.loadAd(AdRequest.Builder().build())
        turnOffAutoReload()
    }
    
    override fun showAds(container: FrameLayout?) {
        super.showAds(container)
        // Needs both a view from loadAds and a container; otherwise the call has no effect.
        if (ads != null && container != null) {
            // A view can have only one parent, so it is detached from its previous container
            // first; that parent is cast to FrameLayout.
            if (ads!!.parent != null) {
                val parent = ads!!.parent as FrameLayout
                parent.removeView(ads)
            }
            this.container = container
            // While loading, the shimmer stands in and the ad view stays GONE until onAdLoaded.
            if (isLoading) {
                enableShimmer()
                ads?.visibility = View.GONE
            }
            this.container!!.addView(ads)
        }
    }
}
