/*
 * Applies a stored locale, then lets subclasses set up views and observers, and manages banner,
 * native and interstitial ads plus an optional connectivity receiver across the activity
 * lifecycle. onCreate runs updateLanguage before super.onCreate, then initViewBinding, then
 * observeViewModel. Banner and native ads load into a caller-supplied FrameLayout and are kept in
 * fields. This lets onPause and onResume pause and resume the banner, and lets onDestroy destroy
 * both ads. registerNetworkReceiver stores the receiver field that onDestroy later unregisters.
 */
package com.example.chatgpt.ui.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.google.ads.pro.base.BannerAds
import com.google.ads.pro.base.NativeAds
import com.google.ads.pro.callback.LoadAdsCallback
import com.google.ads.pro.callback.ShowAdsCallback
import com.brinedor.ads.AdsUtils
import prefs.PreferenceStore
import java.util.Locale

abstract class BaseActivity : AppCompatActivity() {
    abstract fun initViewBinding()
    abstract fun observeViewModel()
    /**
     * On Q and later this is a relative DCIM path with no storage root. On older releases it is
     * built from the app's external DCIM directory.
     */
    val outputDirectory: String by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Environment.DIRECTORY_DCIM + "/CameraXDemo/"
        } else {
            getExternalFilesDir(Environment.DIRECTORY_DCIM).toString() + "/CameraXDemo/"
        }
    }

    var banner: BannerAds<*>? = null
    private var receiver: BroadcastReceiver? = null
    var native: NativeAds<*>? = null

    /**
     * requestWindowFeature only takes effect when called before content is set, so this belongs
     * early in creation.
     */
    private fun hideStatusBar() {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        this.window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        this.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.decorView.windowInsetsController?.hide(WindowInsets.Type.statusBars())
        }
    }

    /**
     * Builds the locale from the stored "language_code" (default "en") and "country" (default
     * empty). For example, "fr" and "CA" give fr_CA, and a missing country gives a language-only
     * locale.
     */
    private fun updateLanguage() {
        val country = PreferenceStore.getString("country", "")
        val lang = PreferenceStore.getString("language_code", "en")
        val locale = Locale(lang, country)
        val configuration: Configuration = Configuration(resources.configuration)
        configuration.setLocale(locale)
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    /**
     * The returned handle is stored in banner. The success callback shows the ad through that
     * field, and the lifecycle methods pause, resume and destroy it through the same field.
     */
    fun loadBanner(idName: String, frAd: FrameLayout) {
        banner = AdsUtils.loadBannerAds(
            this,
            frAd,
            idName,
            object : LoadAdsCallback() {
                override fun onLoadFailed(message: String?) {
                    super.onLoadFailed(message)
                }

                override fun onLoadSuccess() {
                    super.onLoadSuccess()
                    banner?.showAds(frAd)
                }
            },
            AdsUtils.shimmerBanner,
            AdsUtils.shimmerBaseColor,
            AdsUtils.shimmerHighlightColor,
        )
    }

    /**
     * onNextScreen runs both when the ad is closed and when it fails to show, so navigation
     * continues either way.
     */
    fun showInter(idName: String, onNextScreen: () -> Unit) {
        AdsUtils.showInterstitialAds(this,
            idName,
            object : ShowAdsCallback() {
                override fun onAdClosed() {
                    super.onAdClosed()
                    nextToScreen()
                }

                override fun onShowFailed(message: String?) {
                    super.onShowFailed(message)
                    nextToScreen()
                }

                private fun nextToScreen() {
                    onNextScreen()
                }
            })
    }

    /**
     * Loads with no callback, so the caller is never told whether the load succeeded or failed.
     */
    fun loadInter(idName: String) {
        AdsUtils.loadInterstitialAds(this, idName, null)
    }

    /**
     * Works like loadBanner, but keeps its handle in native, which only onDestroy touches.
     */
    fun loadNative(idName: String, frAd: FrameLayout) {
        native = AdsUtils.loadNativeAds(this,
            frAd,
            idName,
            object : LoadAdsCallback() {
                override fun onLoadFailed(message: String?) {
                    super.onLoadFailed(message)
                }

                override fun onLoadSuccess() {
                    super.onLoadSuccess()
                    native?.showAds(frAd)
                }
            })
    }

    /**
     * The locale is applied before super.onCreate so that resources resolved during creation
     * already use it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        updateLanguage()
        super.onCreate(savedInstanceState)
        initViewBinding()
        observeViewModel()
    }

    override fun onDestroy() {
        banner?.destroyAds()
        native?.destroyAds()
        super.onDestroy()

        // The empty catch absorbs the error raised when no receiver was registered.
        try {
            unregisterReceiver(receiver)
        } catch (e: Exception) {
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home button closes this activity, and the item is still passed on to the superclass.
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        banner?.pauseAds()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        banner?.resumeAds()
    }

    fun registerNetworkReceiver(callback: () -> Unit) {
        // The callback ignores the intent's contents and fires on every connectivity broadcast
        // received.
        receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                callback()
            }
        }
        val filter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        registerReceiver(receiver, filter)
    }
}
