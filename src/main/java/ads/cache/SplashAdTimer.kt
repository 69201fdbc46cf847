/*
 * Runs a one-second countdown, ticking every 100 ms, that waits for the ad network type to be
 * "admob" or "max". The first tick that sees either type cancels the timer and calls
 * loadSplashAdNow. If no tick does, onFinish calls loadSplashAd. Both calls get the same arguments
 * and the "Splash" placement.
 */
package ads.cache

import android.app.Activity
import android.os.CountDownTimer
import com.google.ads.pro.callback.ShowAdsCallback
import ads.manager.AdsManager

class SplashAdTimer(
    private val adsCache: AdsCacheManager,
    private val idAdmob: String,
    private val maxRetries: Int,
    private val idMax: String,
    private val activity: Activity,
    private val timeoutMillis: Int,
    private val callback: ShowAdsCallback,
    private val showWithLoadingAds: Boolean
) : CountDownTimer(1000, 100) {
    private val placement = "Splash"

    override fun onFinish() {
        adsCache.loadSplashAd(idAdmob, maxRetries, idMax, activity, timeoutMillis, placement, callback, showWithLoadingAds)
    }

    override fun onTick(millisUntilFinished: Long) {
        when(AdsManager.Utils.getInstance().getAdsTypeOrDefault()) {
            "admob", "max" -> {
                cancel()
                adsCache.loadSplashAdNow(idAdmob, maxRetries, idMax, activity, timeoutMillis, placement,callback, showWithLoadingAds)
            }
        }
    }
}
