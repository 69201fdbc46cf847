/*
 * Sets up preferences, purchases, ads, the rating dialog and remote config when the application is
 * created. onCreate stores the instance for getApp, registers product ids, ad-free screens and
 * native ad layouts, then starts a remote config fetch. When the fetch completes, loadRemoteConfig
 * parses each remote value from JSON and writes it into PreferenceStore under its own key.
 * PreferenceStore.initialize must therefore run before setupRemoteConfig.
 */
package com.example.chatgpt

import ai.aianime.aiart.filter.R
import android.os.StrictMode
import com.example.chatgpt.data.cache.ExoDataSourceManager
import com.example.chatgpt.data.dto.config.ConfigAPI
import com.example.chatgpt.data.dto.config.ConfigLimit
import com.example.chatgpt.data.dto.config.PushUpdate
import com.example.chatgpt.data.dto.video.Controlnet
import com.example.chatgpt.ui.component.splash.SplashActivity
import com.example.chatgpt.ui.component.sub.SubAllActivity
import com.example.chatgpt.ui.component.sub.SubWeekActivity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.installations.InstallationTokenResult
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import com.google.rate.ProxRateConfig
import com.google.rate.RatingDialogListener
import com.brinedor.ads.AdsUtils
import com.brinedor.purchase.PurchaseUtils
import com.brinedor.rate.RateUtils
import app.di.HiltApp
import billing.ProxPurchase
import prefs.PreferenceStore

open class App : HiltApp() 
{
    fun setupRemoteConfig() 
    {
        val mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        // A minimum fetch interval of 0 makes each fetch go to the server instead of reusing
        // cached values; remote_default supplies values until activation.
        val configSetting = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(0)
            .build()
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSetting)
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_default)
        val task = mFirebaseRemoteConfig.fetchAndActivate()
        // The listener runs on failure as well as on success; loadRemoteConfig checks the outcome
        // itself.
        task.addOnCompleteListener(OnCompleteListener {
            loadRemoteConfig(mFirebaseRemoteConfig, it)
        })
    }

    override fun onCreate() {
        // Assigned before super.onCreate so getApp already returns this app while the parent's
        // onCreate runs.
        instance = this
        AdsUtils.setKeyRemoteConfig("config_ads_17")
        super.onCreate()
        // Forces a fresh installation token; the result is only handed to logInstallationToken.
        FirebaseInstallations.getInstance().getToken(true).addOnCompleteListener { task ->
            logInstallationToken(task)
        }

        PreferenceStore.initialize(this).build()
        ProxPurchase.initialize(this)
        // The same premium id is registered as the subscription and as the remove-ads product,
        // while theme_ai is consumable and can be bought repeatedly.
        PurchaseUtils.addSubscriptionId(listOf("animaker_premium"))
        PurchaseUtils.setListRemoveAdsId(listOf("animaker_premium"))
        PurchaseUtils.addConsumableId(listOf("theme_ai"))
        AdsUtils.registerDisableOpenAdsAt(SplashActivity::class.java)
        AdsUtils.registerDisableOpenAdsAt(SubAllActivity::class.java)
        AdsUtils.registerDisableOpenAdsAt(SubWeekActivity::class.java)
        // Style ids 100 and 101 both map to the same onboarding native layout.
        AdsUtils.addStyleNative(100, R.layout.custom_native_onboard)
        AdsUtils.addStyleNative(101, R.layout.custom_native_onboard)
        RateUtils.init(R.layout.dialog_rating_new)
        val proxRateConfig = ProxRateConfig()
        // Every listener callback is empty, so rating events lead to no action here.
        proxRateConfig.setListener(object : RatingDialogListener() {
            override fun onRated() {
            }

            override fun onChangeStar(star: Int) {
            }

            override fun onSubmitButtonClicked(rate: Int, comment: String) {
            }

            override fun onLaterButtonClicked() {
            }

            override fun onDone() {
            }
        })
        RateUtils.setConfig(proxRateConfig)
        setupRemoteConfig()
        // Called only for its side effect; the returned instance is discarded.
        ExoDataSourceManager.getInstance(applicationContext)

        // Lets the main thread do disk and network work with no StrictMode penalty.
        StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder().permitAll().build())


    }


    companion object {
        /**
         * Stays null until onCreate runs, so getApp returns null before that.
         */
        private var instance: App? = null

        fun getApp() : App? {
            return instance
        }

        @JvmStatic
        private fun loadRemoteConfig(mFirebaseRemoteConfig: FirebaseRemoteConfig, task: Task<Boolean>) 
        {
            // A failed fetch writes nothing, leaving earlier PreferenceStore values in place.
            if (task.isComplete && task.isSuccessful) {

                // Each key has its own try, so missing or malformed JSON for one key is skipped
                // without stopping the others.
                try {
                    val secretKeyJson = mFirebaseRemoteConfig.getString("secret_key")
                    // The remote value is JSON text, so a quoted string such as "abc" is unquoted
                    // by Gson to abc before it is stored.
                    val secretKey = Gson().fromJson(secretKeyJson, String::class.java)
                    PreferenceStore.put("SECRET_KEY", secretKey)

                } catch (e: Exception) {
                }

                try {
                    val limitString = mFirebaseRemoteConfig.getString("config_limit")
                    PreferenceStore.put(
                        "config_limit",
                        Gson().fromJson(limitString, ConfigLimit::class.java)
                    )
                } catch (e: Exception) {
                }

                try {
                    val config_api_style = mFirebaseRemoteConfig.getString("config_api_style")
                    // A JSON array of objects becomes a List<ConfigAPI> before it is stored.
                    val list = Gson().fromJson(
                        config_api_style,
                        Array<ConfigAPI>::class.java
                    ).toList()
                    PreferenceStore.put("LIST_STYLE", list)
                } catch (e: Exception) {
                }


                try {
                    val config_watermark = mFirebaseRemoteConfig.getString("config_watermark")
                    val waterMarkTxt = Gson().fromJson(config_watermark, String::class.java)

                    PreferenceStore.put("WATERMARK", waterMarkTxt)
                } catch (e: Exception) {
                }

                try {
                    val config_pushupdate = mFirebaseRemoteConfig.getString("config_pushupdate")
                    val pushUpdate = Gson().fromJson(config_pushupdate, PushUpdate::class.java)

                    PreferenceStore.put("PUSH_UPDATE", pushUpdate)
                } catch (e: Exception) {
                }

                try {
                    var configTimeOut = mFirebaseRemoteConfig.getString("config_timeout")
                    val timeStyle =
                        Gson().fromJson(configTimeOut, Int::class.java)
                    PreferenceStore.put("CONFIG_TIME_API", timeStyle)
                } catch (e: Exception) {
                }

                try {
                    var configControlnet =
                        mFirebaseRemoteConfig.getString("config_controlnet_faceswap")
                    val controlnet = Gson().fromJson(configControlnet, Controlnet::class.java)
                    PreferenceStore.put("CONFIG_CONTROLNET", controlnet)
                } catch (e: Exception) {
                }
                try {
                    var configIdStyleControlnet =
                        mFirebaseRemoteConfig.getString("config_id_style_controlnet")
                    // A JSON array such as [3,7] becomes the list 3, 7 when stored.
                    val styleIds = Gson().fromJson(
                        configIdStyleControlnet,
                        Array<Int>::class.java
                    )
                    PreferenceStore.put("LIST_ID_STYLE_CONTROLNET", styleIds.toList())
                } catch (e: Exception) {
                }

            }
        }

        @JvmStatic
        private fun logInstallationToken(task: Task<InstallationTokenResult>) {

            if (task.isSuccessful) {
                // The token is read and dropped; nothing is logged or stored.
                task.result?.token
            }
        }
    }
}
