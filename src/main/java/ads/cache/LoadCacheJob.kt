/*
 * Loads the ad configuration from stored data, trying the cache file first and then the local ads
 * data from readLocalAds. Each source is trimmed, decrypted, parsed by Gson into Ads and
 * validated, and the first one that passes is adopted and reported through onLoadSuccess. A source
 * that fails is logged to Firebase Analytics and the next one is tried; if both fail, onLoadFailed
 * receives a message from a string resource. On every exit path markConfigLoaded, resetLoading and
 * checkNotNull run in that order before the callback.
 */
package ads.cache

import android.content.Context
import android.os.Bundle
import com.google.ads.pro.callback.LoadAdsCallback
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import app.crypto.decrypt
import com.brinedor.proxads.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadCacheJob(
    private val adsCache: AdsCacheManager,
    private val context: Context,
    private val callback: LoadAdsCallback?
) {
    suspend fun load() {
        // Try loading from cache
        val adCacheDataString = adsCache.readCacheFile(context)?.trim()
        if (!adCacheDataString.isNullOrEmpty()) {
            try {
                // Any exception from decrypting, parsing or validating goes to the catch below,
                // which logs it and falls through to the local data.
                val decrypted = adCacheDataString.decrypt()?.trim()
                val ads = Gson().fromJson(decrypted, com.google.ads.pro.cache.data.Ads::class.java)
                adsCache.validateAds(ads)
                // Ads already set, for example by the realtime remote config job, are kept; the
                // stored copy is only a fallback. Click counts are reset whenever stored config is
                // adopted.
                if (adsCache.ads == null) {
                    adsCache.clickCounts.clear()
                    adsCache.ads = ads
                }
                adsCache.markConfigLoaded()
                adsCache.resetLoading()
                adsCache.checkNotNull()
                // The callback is switched to the main dispatcher, whatever context load runs in.
                withContext(Dispatchers.Main) {
                    callback?.onLoadSuccess()
                }
                // Returning here skips the local-data fallback.
                return
            } catch (e: Exception) {
                val bd = Bundle().apply {
                    putString("error_event", "loadCache")
                    putString("error_message", e.message)
                }
                Firebase.analytics.logEvent("DEV_read_cache_ads_error", bd)
            }
        }

        // If cache is missing or failed, try local ads data
        val localAdsDataString = adsCache.readLocalAds(context)?.trim()
        // A missing or blank local source is only logged, and control then reaches the failure
        // path at the end.
        if (localAdsDataString.isNullOrEmpty()) {
            val bd = Bundle().apply {
                putString("error_event", "readDataLocalAds")
                putString("error_message", "Local null or Local empty")
            }
            Firebase.analytics.logEvent("DEV_cache_error", bd)
        } else {
            try {
                val adsData = localAdsDataString.decrypt()?.trim()
                val ads = Gson().fromJson(adsData, com.google.ads.pro.cache.data.Ads::class.java)
                adsCache.validateAds(ads)
                if (adsCache.ads == null) {
                    adsCache.clickCounts.clear()
                    adsCache.ads = ads
                }
                adsCache.markConfigLoaded()
                adsCache.resetLoading()
                adsCache.checkNotNull()
                withContext(Dispatchers.Main) {
                    callback?.onLoadSuccess()
                }
                return
            } catch (e: Exception) {
                val bd = Bundle().apply {
                    // Reuses the cache branch's error_event value, so only the event name
                    // DEV_read_local_ads_error tells the two apart.
                    putString("error_event", "loadCache")
                    putString("error_message", e.message)
                }
                Firebase.analytics.logEvent("DEV_read_local_ads_error", bd)
            }
        }

        // Neither cache nor local data could be loaded
        adsCache.markConfigLoaded()
        adsCache.resetLoading()
        adsCache.checkNotNull()
        withContext(Dispatchers.Main) {
            val errorMessage = context.getString(R.string._cache_ads_is_null)
            callback?.onLoadFailed(errorMessage)
        }
    }
}
