/*
 * A base for view-binding fragments that applies a saved locale, runs a fixed order of setup hooks
 * and handles banner, native and interstitial ads through AdsUtils. onCreateView first applies the
 * locale from PreferenceStore, then stores the binding from getDataBinding. onViewCreated then
 * calls the five hooks. Loaded banner and native ads are kept in fields so the lifecycle overrides
 * can act on them later.
 */
package com.example.chatgpt.ui.base

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.google.ads.pro.base.BannerAds
import com.google.ads.pro.base.NativeAds
import com.google.ads.pro.callback.LoadAdsCallback
import com.google.ads.pro.callback.ShowAdsCallback
import com.brinedor.ads.AdsUtils
import prefs.PreferenceStore
import java.util.Locale

abstract class BaseFragment<T : ViewBinding> : Fragment() {

    /**
     * Null until onCreateView assigns it, so binding must only be read from onCreateView onward.
     */
    private var _binding: T? = null
    /**
     * Paused in onPause, resumed in onResume and destroyed in onDestroyView.
     */
    var banner: BannerAds<*>? = null
    var native: NativeAds<*>? = null
    fun loadBanner(idName: String, frAd: FrameLayout) {
        banner = AdsUtils.loadBannerAds(
            requireActivity(),
            frAd,
            idName,
            object : LoadAdsCallback() {
                override fun onLoadSuccess() {
                    super.onLoadSuccess()
                    // Shows whatever ad the banner field holds when the success callback fires.
                    banner?.showAds(frAd)

                }

                override fun onLoadFailed(error: String?) {
                    super.onLoadFailed(error)
                }
            },
            AdsUtils.shimmerBanner,
            AdsUtils.shimmerBaseColor,
            AdsUtils.shimmerHighlightColor
        )
    }

    /**
     * For example, language_code "fr" and country "CA" give Locale("fr", "CA"); with nothing
     * stored, the locale is English with an empty country.
     */
    private fun updateLanguage() {
        val country = PreferenceStore.getString("country", "")
        val newLocale = Locale(PreferenceStore.getString("language_code", "en"), country)
        val configuration = Configuration(resources.configuration)
        configuration.setLocale(newLocale)
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    fun loadInter(idName: String) {
        // When the fragment is detached, activity is null and no request is made.
        activity?.let {
            AdsUtils.loadInterstitialAds(
                it,
                idName,
                null
            )
        }
    }

    fun loadNative(idName: String, frAd: FrameLayout) {
        // Set to null when the fragment has no activity, because let returns null.
        this.native = activity?.let {
            AdsUtils.loadNativeAds(
                it,
                frAd,
                idName,
                object : LoadAdsCallback() {
                    override fun onLoadSuccess() {
                        super.onLoadSuccess()
                        native?.showAds(frAd)

                    }

                    override fun onLoadFailed(error: String?) {
                        super.onLoadFailed(error)
                    }
                }
            )
        }
    }


    /**
     * Navigation runs when the ad closes or fails to show, so the user moves on either way; if
     * activity is null, onNextScreen is never called.
     */
    fun showInter(idName: String, onNextScreen: () -> Unit) {
        activity?.let {
            AdsUtils.showInterstitialAds(
                it,
                idName,
                object : ShowAdsCallback() {
                    override fun onAdClosed() {
                        super.onAdClosed()
                        nextToScreen()
                    }

                    private fun nextToScreen() {
                        onNextScreen()
                    }

                    override fun onShowFailed(error: String?) {
                        super.onShowFailed(error)
                        nextToScreen()
                    }

                }
            )
        }
    }

    abstract fun getDataBinding(): T

    companion object {
        /**
         * Replaces any existing arguments with a new Bundle filled by argsBuilder and returns the
         * same fragment, so calls can be chained.
         */
        fun <T : Fragment> T.withArgs(argsBuilder: Bundle.() -> Unit): T =
            this.apply {
                arguments = Bundle().apply(argsBuilder)
            }
    }

    val binding: T
        get() = _binding as T


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Runs before getDataBinding so the layout resolves strings in the chosen locale.
        updateLanguage()
        this._binding = getDataBinding()
        return binding.root
    }

    override fun onDestroyView() {
        // Native ads are destroyed here but are never paused or resumed.
        banner?.destroyAds()
        native?.destroyAds()
        super.onDestroyView()
    }

    override fun onPause() {
        banner?.pauseAds()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        banner?.resumeAds()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subclasses can rely on this order, so ViewModels exist before views, events and
        // observers use them.
        initViewModel()
        initView()
        addEvent()
        addObservers()
        initData()
    }

    /**
     * Empty defaults, so subclasses override only the steps they need.
     */
    open fun initViewModel() {}
    open fun initView() {}
    open fun addEvent() {}
    open fun addObservers() {}
    open fun initData() {}
}
