/*
 * Holds at most one loaded ad of type T, tracks the loading and showing flags, and passes ad
 * events from the AdsController hooks on to the callbacks last given to load and show. Callers
 * call load and then show. Show hands the ad to showAds and drops the reference, so isAvailable
 * turns false. Subclasses override loadAds and showAds and report results through the on* hooks.
 * While auto-reload is on, a close, a failed show or (unless turned off) a successful show starts
 * a new load with the stored load callback.
 */
package ads.base

import android.app.Activity
import android.widget.FrameLayout
import com.google.ads.pro.callback.LoadAdsCallback
import com.google.ads.pro.callback.ShowAdsCallback

abstract class AdManager<T>(var activity: Activity, var adsId: String) : AdsController() {
    /**
     * This only matters while autoReload is true, and it decides whether onShowSuccess starts the
     * next load.
     */
    private var autoReloadAfterShowSuccess = true
    private var autoReload = true

    @JvmField
    var ads: T? = null
    var isLoading = false
        private set
    var isShowing = false
        private set

    private var loadCallback: LoadAdsCallback? = null
    private var showCallback: ShowAdsCallback? = null

    private fun clearLoadAdsCallback() {
        loadCallback = null
    }

    private fun clearShowAdsCallback() {
        showCallback = null
    }

    private fun setLoadAdsCallback(callback: LoadAdsCallback?) {
        loadCallback = callback
    }

    private fun setShowAdsCallback(callback: ShowAdsCallback?) {
        showCallback = callback
    }

    fun clearAllAdsCallback() {
        clearLoadAdsCallback()
        clearShowAdsCallback()
    }

    val isAvailable: Boolean
        get() {
            return ads != null
        }

    /**
     * The callback is stored even when this returns false, so a later reload reports to it; a load
     * starts only when no ad is held and none is in flight.
     */
    override fun load(callback: LoadAdsCallback?): Boolean {
        setLoadAdsCallback(callback)
        if (!isAvailable && !isLoading) {
            loadAds()
            return true
        }
        return false
    }

    /**
     * An override must leave isLoading true until onLoadSuccess or onLoadFailed runs, because load
     * and show do nothing while it is set.
     */
    open fun loadAds() {
        isLoading = true
    }

    override fun onAdClosed() {
        isShowing = false
        showCallback?.onAdClosed()
        if (autoReload) {
            load(loadCallback)
        }
    }

    override fun onGetReward(amount: Int, type: String) {
        showCallback?.onGetReward(amount, type)
    }

    override fun onLoadFailed(errorMessage: String?) {
        isLoading = false
        loadCallback?.onLoadFailed(errorMessage)
    }

    override fun onLoadSuccess() {
        isLoading = false
        loadCallback?.onLoadSuccess()
    }

    override fun onShowFailed(errorMessage: String?) {
        isShowing = false
        showCallback?.onShowFailed(errorMessage)
        if (autoReload) {
            load(loadCallback)
        }
    }

    override fun onShowSuccess() {
        isShowing = true
        showCallback?.onShowSuccess()
        if (autoReload && autoReloadAfterShowSuccess) {
            load(loadCallback)
        }
    }

    fun setCurrentActivity(activity: Activity) {
        this.activity = activity
    }

    override fun show(callback: ShowAdsCallback?): Boolean {
        setShowAdsCallback(callback)
        if (!isShowing && !isLoading) {
            // With no ad held, auto-reload calls loadAds directly, which leaves the stored load
            // callback unchanged, and show still returns false.
            if (!isAvailable) {
                if (autoReload) {
                    loadAds()
                }
                return false
            }
            showAds(null)
            // Clearing the ad lets the reload started by onShowSuccess or onAdClosed pass the
            // isAvailable check in load.
            ads = null
            return true
        }
        return false
    }

    open fun showAds(adContainer: FrameLayout?) {}

    fun turnOffAutoReload() {
        autoReload = false
    }

    fun turnOffAutoReloadAfterShowSuccess() {
        autoReloadAfterShowSuccess = false
    }

    fun turnOnAutoReload() {
        autoReload = true
    }

    fun turnOnAutoReloadAfterShowSuccess() {
        autoReloadAfterShowSuccess = true
    }
}
