/*
 * Applies the Firebase Remote Config value under adsCache.keyRemoteConfig as the live ad
 * configuration, once the fetch task has completed successfully. The string is parsed with Gson,
 * validated and checked against the active ad network. It is then set on adsCache, pushed into
 * AppOpenAdsManager and finally written to the cache file. Any exception restores the ads held
 * before the attempt and is logged to Firebase Analytics; an unfinished or failed task only calls
 * resetFetchStarted.
 */
package ads.cache

import android.content.Context
import android.os.Bundle
import com.google.ads.pro.application.AppOpenAdsManager
import com.google.android.gms.tasks.Task
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import ads.manager.AdsManager

    class RemoteConfigRealtimeJob(
    private val task: Task<Boolean>,
    private val adsCache: AdsCacheManager,
    private val config: FirebaseRemoteConfig,
    private val context: Context
) {
    fun run() {
        if (task.isComplete && task.isSuccessful) {
            val previousAds = adsCache.ads
            try {
                val adsDataString = config.getString(adsCache.keyRemoteConfig).trim()
                val ads = Gson().fromJson(adsDataString, com.google.ads.pro.cache.data.Ads::class.java)
                adsCache.validateAds(ads)

                val adsType = AdsManager.Utils.getInstance().getAdsTypeOrDefault()
                when {
                    // Example: with "admob" active, a config whose adsType is "max" throws and
                    // nothing is applied; any other active type skips this check.
                    adsType == "admob" || adsType == "max" -> {
                        if (ads.adsType != adsType) throw Exception("adsType must be \"$adsType\"")
                    }
                }
                // setAds runs only after validation and the network check pass; a config that
                // fails a later step is replaced by the previous ads again in the catch below.
                adsCache.ads = ads
                // A null field aborts before the app-open setup and the cache write.
                adsCache.checkNotNull()

                // The two conditions are complementary, so exactly one branch runs: app-open is
                // disabled if either status flag is false.
                when {
                    (!ads.status || !ads.appOpen.status) -> AppOpenAdsManager.getInstance().disableAppOpen()
                    (ads.status && ads.appOpen.status) -> AppOpenAdsManager.getInstance().checkAppOpenStatus()
                }

                when(AdsManager.Utils.getInstance().getAdsTypeOrDefault()) {
                    "admob" -> {
                        AppOpenAdsManager.getInstance().updateAdId(ads.appOpen.idAds.idAdmob)
                    }
                    "max" -> {
                        AppOpenAdsManager.getInstance().updateAdId(ads.appOpen.idAds.idMax)
                    }
                }

                // Written last, so the cache only receives a config that passed every earlier
                // step.
                adsCache.updateCache(context, adsDataString)
            } catch (e: Exception) {
                adsCache.ads = previousAds
                val bd = Bundle().apply {
                    putString("error_event", "loadRemoteConfigRealtime")
                    putString("error_message", e.message)
                }
                Firebase.analytics.logEvent("DEV_read_remote_ads_error", bd)
            }
        }
        else {
            adsCache.resetFetchStarted()
        }
    }
}
