/*
 * Application base class that, on start, loads the cached ads configuration, sets up AdsManager
 * with its ads type and hands the matching app open ad ID to AppOpenAdsManager. initialize is
 * called right after loadAds is started, and updateAdIdAndShow goes through onStart, which returns
 * without loading while the application or a started activity is missing.
 */
package com.google.ads.pro.application

import android.app.Application
import ads.cache.AdsCacheManager
import ads.manager.AdsManager
import com.google.ads.pro.callback.LoadAdsCallback
import utils.AdsUtils

abstract class AppOpenApplication : Application() {
    override fun onCreate() {
        super.onCreate()

        AdsCacheManager.instance.loadAds(this, object : LoadAdsCallback() {
            override fun onLoadSuccess() {
                super.onLoadSuccess()

                // Assumes the cache holds ads once loading has succeeded; a null here throws.
                val ads = AdsCacheManager.instance.getCachedAds()!!

                AdsManager.getInstance().init(this@AppOpenApplication, ads.adsType)

                // When either the global status or the app open status is off, the manager is
                // disabled, but it still receives an ad ID and may still load.
                if (!ads.status || !ads.appOpen.status) {
                    AppOpenAdsManager.getInstance().disableAppOpen()
                }

                val adsType = AdsManager.getInstance().getAdsTypeOrDefault()
                if (adsType == "admob") {
                    AppOpenAdsManager.getInstance().updateAdIdAndShow(ads.appOpen.idAds.idAdmob)
                } else if (adsType == "max") {
                    AppOpenAdsManager.getInstance().updateAdIdAndShow(ads.appOpen.idAds.idMax)
                }
            }
        })

        AppOpenAdsManager.getInstance().initialize(this)

        AdsUtils.init(this)
    }
}
