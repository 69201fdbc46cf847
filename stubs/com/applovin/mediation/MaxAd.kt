// Stand-in for AppLovin MAX's ad, error, reward and listener types (com.applovin.mediation), not served here.
package com.applovin.mediation

import com.applovin.mediation.nativeAds.MaxNativeAd

/** One filled ad; its revenue is what the stand-in books per impression (an eCPM of 1 USD). */
class MaxAd(val adUnitId: String, val format: MaxAdFormat, val nativeAd: MaxNativeAd? = null) {
    /**
     * This is fixed in this stub, while MAX reports the network that served the ad.
     */
    val networkName = "AppLovin"
    val revenue = 1.0 / 1000
}

class MaxAdFormat private constructor(private val label: String) {
    override fun toString() = label

    companion object {
        @JvmField val BANNER = MaxAdFormat("BANNER")
        @JvmField val INTERSTITIAL = MaxAdFormat("INTER")
        @JvmField val REWARDED = MaxAdFormat("REWARDED")
        @JvmField val APP_OPEN = MaxAdFormat("APPOPEN")
        @JvmField val NATIVE = MaxAdFormat("NATIVE")
    }
}

class MaxError(val code: Int, val message: String)

class MaxReward(val amount: Int, val label: String)

interface MaxAdListener {
    fun onAdLoaded(ad: MaxAd)
    fun onAdDisplayed(ad: MaxAd)
    fun onAdHidden(ad: MaxAd)
    fun onAdClicked(ad: MaxAd)
    fun onAdLoadFailed(adUnitId: String, error: MaxError)
    fun onAdDisplayFailed(ad: MaxAd, error: MaxError)
}

interface MaxAdViewAdListener : MaxAdListener {
    fun onAdExpanded(ad: MaxAd)
    fun onAdCollapsed(ad: MaxAd)
}

interface MaxRewardedAdListener : MaxAdListener {
    fun onUserRewarded(ad: MaxAd, reward: MaxReward)
    fun onRewardedVideoStarted(ad: MaxAd)
    fun onRewardedVideoCompleted(ad: MaxAd)
}
