/*
 * Splash entry point that starts a remote config fetch, initializes PreferenceStore and then,
 * unless the "hasAds" extra is false, shows a splash ad before moving on. Both ad close and ad
 * failure lead to navigateNext, which opens onboarding on first launch and the main screen
 * otherwise. On first launch the splash stays alive behind onboarding until an "ACTION_FINISH"
 * broadcast reaches finishReceiver. After three seconds it also preloads native ads into companion
 * fields that other screens can read. onDestroy cancels the pending preload and unregisters the
 * receiver.
 */
package com.example.chatgpt.ui.component.splash

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.binding.SplashBinding
import app.media.util.Analytics
import app.media.util.ReviewHelper
import com.example.chatgpt.ui.base.BaseActivity
import com.example.chatgpt.ui.component.main.MainActivity
import com.example.chatgpt.ui.component.onboard.OnboardActivity
import com.google.ads.pro.base.NativeAds
import com.google.ads.pro.callback.LoadAdsCallback
import com.google.ads.pro.callback.ShowAdsCallback
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.brinedor.ads.AdsUtils
import dagger.hilt.android.AndroidEntryPoint
import prefs.PreferenceStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@SuppressLint("CustomSplashScreen")
@AndroidEntryPoint
open class SplashActivity : BaseActivity() {

    lateinit var binding: SplashBinding
    /**
     * Registered only on first launch; finishing here is how the splash, left open behind
     * onboarding, goes away.
     */
    private val finishReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            finish()
        }
    }

    /**
     * Main-looper handler that holds only the delayed preload and is cleared in onDestroy.
     */
    private val handler = Handler(Looper.getMainLooper())


    override fun initViewBinding() {
        binding = SplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val remoteConfig = FirebaseRemoteConfig.getInstance()

        // 86400 seconds is 24 hours, so fetched values are reused for a day before another fetch.
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(86400)
            .build()

        remoteConfig.setConfigSettingsAsync(configSettings)
        // Not awaited, so navigation goes ahead without waiting for the fetch.
        remoteConfig.fetchAndActivate()

        PreferenceStore.initialize(this).build()

        showAdsAndNextScreen()
    }

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        try {
            // Throws when the receiver was never registered, as on a non-first launch; the catch
            // absorbs that.
            unregisterReceiver(finishReceiver)
        } catch (e : Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        Analytics.logScreenView("Splash_screen")
    }

    private fun navigateNext() {
        if (ReviewHelper.isFirstLaunch(this)) {
            // No finish here: the splash remains until finishReceiver gets "ACTION_FINISH".
            startActivity(Intent(this, OnboardActivity::class.java))

        } else {
            startActivity(Intent(this, MainActivity::class.java))

            finish()
        }
    }

    override fun observeViewModel() {

    }

    private fun showAdsAndNextScreen() {
        // A missing extra and a missing intent both count as true.
        val hasAds = intent?.getBooleanExtra("hasAds", true) ?: true
        if (!hasAds) {
            // The first launch's splash still waits for "ACTION_FINISH", as below.
            if (ReviewHelper.isFirstLaunch(this)) ContextCompat.registerReceiver(
                this, finishReceiver, IntentFilter("ACTION_FINISH"), ContextCompat.RECEIVER_NOT_EXPORTED
            )
            navigateNext()
            return
        }

        if (ReviewHelper.isFirstLaunch(this)) {
            // Not exported: only LanguageActivity of this app sends it (an unflagged receiver throws
            // from targetSdk 34).
            ContextCompat.registerReceiver(
                this, finishReceiver, IntentFilter("ACTION_FINISH"), ContextCompat.RECEIVER_NOT_EXPORTED
            )

            // onDestroy clears this if the splash is destroyed within the 3 seconds.
            handler.postDelayed({
                preloadNativeAds()
            }, 3000)
        }

        // Close and failure both navigate, so the flow moves on whether or not an ad appears.
        AdsUtils.showSplashAds(this@SplashActivity, object : ShowAdsCallback() {
            override fun onAdClosed() {
                super.onAdClosed()
                navigateNext()
            }

            override fun onShowFailed(error: String?) {
                super.onShowFailed(error)
                navigateNext()
            }

        })

    }

    // Preloads the onboarding native ads one after another, then the language screen ad.
    private fun preloadNativeAds() {

        // lifecycleScope stops pending loads when the activity is destroyed; each load switches to
        // Main, and loads are 200 ms apart.
        lifecycleScope.launch(Dispatchers.IO) {
            repeat(3) { index ->
                withContext(Dispatchers.Main) {
                    nativeAdList[index] = AdsUtils.loadNativeAds(
                        this@SplashActivity,
                        null,
                        "ID_Native_Onboard",
                        OnboardNativeAdsCallback()
                    )
                }
                delay(200)
            }
        }

        // This runs on the main thread inside the current call, before the coroutine can get Main,
        // so the language request starts ahead of the onboarding ones.
        nativeAd =
            AdsUtils.loadNativeAds(
                this, null,
                "ID_Native_Language",
                LanguageNativeAdsCallback()
            )

    }

    /**
     * Without super.onBackPressed, the back key does nothing on this screen.
     */
    override fun onBackPressed() {
        //Disable back
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        var nativeAd: NativeAds<*>? = null
        /**
         * Filled with three nulls because ArrayList(3) only sets capacity; assigning index 0 to 2
         * on an empty list would throw IndexOutOfBoundsException.
         */
        var nativeAdList: ArrayList<NativeAds<*>?> = ArrayList<NativeAds<*>?>(3).apply {
            add(null); add(null); add(null)
        }
    }

    class LanguageNativeAdsCallback : LoadAdsCallback() {
        override fun onLoadSuccess() {
            super.onLoadSuccess()
        }

        override fun onLoadFailed(error: String?) {
            super.onLoadFailed(error)
            // Clears the shared field so readers see no ad after a failed load.
            nativeAd = null
        }
    }

    class OnboardNativeAdsCallback : LoadAdsCallback() {
        override fun onLoadSuccess() {
            super.onLoadSuccess()
        }

        /**
         * A failure leaves the nativeAdList slot holding whatever loadNativeAds returned.
         */
        override fun onLoadFailed(error: String?) {
            super.onLoadFailed(error)
        }
    }
}
