/*
 * Lets the user pick the app language from a fixed list and stores the choice in PreferenceStore
 * under "language_code" and "country". onCreate fills the list, marks the entry that matches the
 * stored pair and hands the list to LanguageAdapter, whose listener records the tapped language.
 * Save writes that language, opens MainActivity when launched from the splash, broadcasts
 * ACTION_FINISH and finishes. Back presses are ignored, so Save is the only in-app way out.
 * onDestroy releases the native ads held in the static fields of SplashActivity.
 */
package com.example.chatgpt.ui.component.language

import ai.aianime.aiart.filter.R
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.chatgpt.data.dto.language.Language
import com.example.chatgpt.ui.base.BaseActivity
import com.example.chatgpt.ui.component.main.MainActivity
import com.example.chatgpt.ui.component.splash.SplashActivity
import app.binding.FragmentLanguageBinding
import languagepicker.LanguageAdapter
import prefs.PreferenceStore
import app.media.util.ReviewHelper
import app.media.util.Analytics
import app.media.util.setDebouncedClickListener

class LanguageActivity : BaseActivity() {
    private lateinit var binding: FragmentLanguageBinding

    private var selectedLanguage: Language? = null
    private val languages = mutableListOf<Language>()


    override fun initViewBinding() {
        // This only inflates the layout; setContentView is called in onCreate after
        // super.onCreate.
        binding = FragmentLanguageBinding.inflate(layoutInflater)
    }

    override fun observeViewModel() {

    }

    /**
     * Entries are appended to languages without clearing it first, so this must run once per
     * instance or the entries repeat. Portuguese and Portuguese Br share the code "pt" and differ
     * only by country, which is why the selection check compares both fields.
     */
    private fun addLanguages() {
        languages.add(
            Language(
                R.drawable.flag_en,
                "English",
                "en",
            )
        )
        languages.add(
            Language(
                R.drawable.flag_pt,
                "Portuguese",
                "pt",
            )
        )
        languages.add(
            Language(
                R.drawable.flag_pt_br,
                "Portuguese Br",
                "pt",
                "br",
            )
        )
        languages.add(
            Language(
                R.drawable.flag_es,
                "Spanish",
                "es",
            )
        )
        languages.add(
            Language(
                R.drawable.flag_hi,
                "Hindi",
                "hi"
            )
        )
        languages.add(
            Language(
                R.drawable.flag_fr,
                "French",
                "fr"
            )
        )
        languages.add(
            Language(
                R.drawable.flag_hu,
                "Hungarian",
                "hu"
            )
        )
        languages.add(
            Language(
                R.drawable.flag_vi,
                "Vietnamese",
                "vi"
            )
        )
    }

    companion object LanguageLauncher {
        fun start(context: Context, fromSplash: Boolean) {
            val intent =
                Intent(context, LanguageActivity::class.java).putExtra("fromSplash", fromSplash)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        loadInter("ID_Native_Language")
        // Reuses the native ad that SplashActivity preloaded. A new ad is loaded into the same
        // frame only when that field is null or showAds yields null.
        SplashActivity.nativeAd?.showAds(binding.frAds) ?: run {
            loadNative("ID_Native_Language", binding.frAds)
        }
        addLanguages()
        val languageCode: String = PreferenceStore.get("language_code", "en")
        val country: String = PreferenceStore.get("country", "")

        // The first entry whose code and country both equal the stored pair gets status true, and
        // then the loop stops, so at most one entry starts out marked. Example: a stored "pt" with
        // "br" marks Portuguese Br, not Portuguese; a pair with no match marks none.
        for (i in languages.indices) {
            if (languages[i].langCode == languageCode && languages[i].country == country) {
                languages[i].status = true
                break
            }
        }
        val languageAdapter = LanguageAdapter(languages, this)
        languageAdapter.setOnLanguageSelectedListener(object : LanguageAdapter.OnLanguageSelectedListener {
            override fun onLanguageSelected(language: Language) {
                selectedLanguage = language
            }
        })
        binding.rvLanguage.layoutManager = LinearLayoutManager(this)
        binding.rvLanguage.adapter = languageAdapter

        binding.ivSaveLanguage.setDebouncedClickListener {
            Analytics.logEvent("Language_Click_Save")
            ReviewHelper.requestReview(this@LanguageActivity)

            // With no tap, nothing is written and the stored language stays as it was. The elvis
            // defaults are not reached after this null check.
            if (selectedLanguage != null) {
                PreferenceStore.put(
                    "language_code",
                    selectedLanguage?.langCode ?: "en"
                )
                PreferenceStore.put(
                    "country",
                    selectedLanguage?.country ?: ""
                )
            }
            // MainActivity is started only when LanguageLauncher.start was called with fromSplash
            // true; otherwise the activity just finishes.
            if (intent?.getBooleanExtra("fromSplash", false) == true) {
                MainActivity.start(this)

            }
            // Broadcasts ACTION_FINISH to this app only: the splash left open on a first launch
            // listens for it (not exported) and finishes.
            sendBroadcast(Intent("ACTION_FINISH").setPackage(packageName))
            finish()

        }
    }


    override fun onDestroy() {
        super.onDestroy()

        // The static ad references are dropped so that SplashActivity no longer holds the ads this
        // screen showed.
        SplashActivity.nativeAd = null
        // Clears slots 0 to 2, so nativeAdList must have at least three entries or set throws.
        for (i in 0..2) {
            SplashActivity.nativeAdList.set(i, null)
        }
    }

    override fun onBackPressed() {
        /*Ignore*/
    }
}
