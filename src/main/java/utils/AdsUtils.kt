package utils

import android.content.Context
import android.provider.Settings

/**
 * App-wide ads switches read by AppOpenAdsManager. Test ads: the app runs on a Firebase Test Lab
 * device, where no app-open ad is shown so that robots do not click real ads.
 */
object AdsUtils {
    private var testAds = false

    fun init(context: Context) {
        // A null or any other value leaves test ads off.
        testAds = Settings.System.getString(context.contentResolver, "firebase.test.lab") == "true"
    }

    fun isTestAds() = testAds
}
