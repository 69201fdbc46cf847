// Stand-in for the AppLovin SDK core (com.applovin.sdk), which is not served here: init, privacy flags and
// the view helpers the ads code calls; no network.
package com.applovin.sdk

import android.content.Context
import android.content.res.Configuration
import android.os.Handler
import android.os.Looper

class AppLovinSdk private constructor() {
    private var provider: String? = null

    fun setMediationProvider(provider: String) {
        this.provider = provider
    }

    fun initializeSdk(listener: SdkInitializationListener) {
        Handler(Looper.getMainLooper()).post {
            listener.onSdkInitialized(AppLovinSdkConfiguration())
        }
    }

    /**
     * This does nothing in this stub, while the AppLovin SDK opens its mediation debugger screen.
     */
    fun showMediationDebugger() {}

    fun interface SdkInitializationListener {
        fun onSdkInitialized(configuration: AppLovinSdkConfiguration)
    }

    companion object {
        private val sdk = AppLovinSdk()

        @JvmStatic
        fun getInstance(context: Context) = sdk
    }
}

class AppLovinSdkConfiguration

object AppLovinPrivacySettings {
    private val flags = HashMap<String, Boolean>()

    @JvmStatic
    fun setIsAgeRestrictedUser(value: Boolean, context: Context) { flags["age_restricted"] = value }

    @JvmStatic
    fun setHasUserConsent(value: Boolean, context: Context) { flags["consent"] = value }

    @JvmStatic
    fun setDoNotSell(value: Boolean, context: Context) { flags["do_not_sell"] = value }
}

object AppLovinSdkUtils {
    @JvmStatic
    fun dpToPx(context: Context, dp: Int) = Math.round(dp * context.resources.displayMetrics.density)

    @JvmStatic
    fun isTablet(context: Context) = context.resources.configuration.smallestScreenWidthDp >= 600 ||
        (context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE
}
