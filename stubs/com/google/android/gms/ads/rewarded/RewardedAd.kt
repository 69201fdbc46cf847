// Stand-in for Google Mobile Ads' rewarded ad (not served here): load answers loaded (failed for an empty unit
// id); show reports shown, impression, paid event, the earned reward, then dismissed.
package com.google.android.gms.ads.rewarded

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenAd
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds

class RewardedAd private constructor() : FullScreenAd() {
    fun show(activity: Activity, listener: OnUserEarnedRewardListener) {
        val callback = fullScreenContentCallback
        val paid = onPaidEventListener
        MobileAds.post {
            callback?.onAdShowedFullScreenContent()
            callback?.onAdImpression()
            paid?.onPaidEvent(MobileAds.impression())
            // Every show grants the reward right after the paid event, whereas Google Mobile Ads
            // grants it only once the user has earned it.
            listener.onUserEarnedReward(RewardItem(1, "reward"))
            MobileAds.post { callback?.onAdDismissedFullScreenContent() }
        }
    }

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: RewardedAdLoadCallback) = MobileAds.post {
            val error = MobileAds.loadError(adUnitId)
            if (error != null) callback.onAdFailedToLoad(error) else callback.onAdLoaded(RewardedAd())
        }
    }
}

abstract class RewardedAdLoadCallback {
    open fun onAdLoaded(rewardedAd: RewardedAd) {}
    open fun onAdFailedToLoad(loadAdError: LoadAdError) {}
}

class RewardItem(val amount: Int, val type: String)

fun interface OnUserEarnedRewardListener {
    fun onUserEarnedReward(rewardItem: RewardItem)
}
