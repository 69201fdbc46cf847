package com.example.chatgpt

import app.media.util.forgetEarlierTaps
import ai.aianime.aiart.filter.R
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import ads.cache.AdsCacheManager
import ads.manager.AdsManager
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.InitializationProvider
import billing.ProxPurchase
import com.android.billingclient.api.BillingClient
import androidx.viewpager.widget.ViewPager
import com.example.chatgpt.ui.component.language.LanguageActivity
import com.example.chatgpt.ui.component.main.MainActivity
import com.example.chatgpt.ui.component.onboard.OnboardActivity
import com.example.chatgpt.ui.component.splash.SplashActivity
import com.google.android.gms.ads.nativead.NativeAdView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import prefs.PreferenceStore
import styleserver.StyleServer
import java.util.concurrent.TimeUnit

/**
 * The start as the launcher runs it: the manifest's App, then SplashActivity, with the stand-in
 * style server. Prints each screen reached (README's start command runs this class).
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    /**
     * Started before each test and stopped after it, so every test reads from a server of its own.
     */
    private lateinit var server: StyleServer

    @Before
    fun setUp() {
        server = StyleServer.start()
        forgetEarlierTaps() // Save is debounced
    }

    @After
    fun tearDown() {
        server.stop()
        noAdsYet() // the next test's process starts without this one's ads
    }

    /** As at a new process: no ads config or network yet, and Remote Config reads the shipped values file. */
    private fun noAdsYet() {
        System.clearProperty("firebase.remoteconfig.values")
        AdsCacheManager.instance.ads = null
        AdsCacheManager.instance.resetFetchStarted()
        AdsManager.getInstance().adsType = null
    }

    /**
     * Runs main-looper tasks due within the next 15 seconds of looper time, so delayed posts such
     * as the splash's timers run before the next step.
     */
    private fun idle() = ShadowLooper.idleMainLooper(15, TimeUnit.SECONDS)

    /**
     * Builds the screen through create, start and resume, then idles so its delayed work, and any
     * start of a following screen, happens before it returns.
     */
    private fun <T : Activity> open(type: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(type, intent).setup().get().also {
            println("Screen reached: ${type.simpleName}")
            idle()
        }

    private fun launch() = open(SplashActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))

    /**
     * Takes the next activity the screen started, which leaves the queue, so each step follows the
     * app's own navigation; the assert fails with both class names when it went elsewhere.
     */
    private fun <T : Activity> next(from: Activity, type: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent?.component?.className)
        return open(type, intent)
    }

    /** Taps the language in the given row, then Save. */
    private fun pickAndSave(screen: LanguageActivity, row: Int) {
        row(screen, row).performClick()
        screen.findViewById<View>(R.id.ivSaveLanguage).performClick()
        idle()
    }

    private fun row(screen: LanguageActivity, row: Int): View {
        val list = screen.findViewById<RecyclerView>(R.id.rv_language)
        // Without a measure and layout the list binds no rows and the lookup below gives null;
        // only rows that fit in 1080x2400 get bound.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 2400)
        return list.findViewHolderForAdapterPosition(row)!!.itemView
    }

    @Test
    fun firstLaunchRunsOnboardingAndLanguageToMain_nextLaunchOpensMain() {
        val splash = launch()
        val onboard = next(splash, OnboardActivity::class.java)
        val nextButton = onboard.findViewById<View>(R.id.llNext)
        // Two taps move from slide 0 to slide 2, the last, where the button reads begin; the third
        // tap below leaves onboarding.
        repeat(2) { nextButton.performClick() }
        assertEquals(2, onboard.findViewById<ViewPager>(R.id.view_pager).currentItem)
        assertEquals(onboard.getString(R.string.begin), onboard.findViewById<TextView>(R.id.tv_next).text)
        val slideLines = onboard.supportFragmentManager.fragments.map { it.requireView().findViewById<TextView>(R.id.tv_title11).text }
        assertTrue("Explore over" in slideLines) // the third slide, bold line first
        nextButton.performClick()

        val language = next(onboard, LanguageActivity::class.java)
        pickAndSave(language, 5) // French
        val main = next(language, MainActivity::class.java)
        // The splash finishes once Main is reached.
        assertTrue(splash.isFinishing)
        assertEquals("fr", main.resources.configuration.locales[0].language)

        // Choices from the first run are still saved within this test, so the launcher skips
        // onboarding and language.
        val again = launch()
        next(again, MainActivity::class.java)
        assertTrue(again.isFinishing)
    }

    /**
     * Android creates the manifest's startup provider before App; Robolectric creates none, so the
     * start does it here (it runs once a test JVM: only this test creates it). The process lifecycle
     * then starts with the splash, App's ads fetch the shipped Remote Config values and the first
     * screens show their native ads.
     */
    @Test
    fun firstLaunchShowsTheOnboardingAndLanguageNativeAds() {
        noAdsYet()
        BillingClient.resetForTest() // earlier tests may leave a purchase approved: a new user is unpaid
        ProxPurchase.initialize(RuntimeEnvironment.getApplication())
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        val onboard = next(launch(), OnboardActivity::class.java)
        assertTrue(onboard.findViewById<ViewGroup>(R.id.fr_ad).getChildAt(0) is NativeAdView)
        // Three taps pass all three slides and leave onboarding.
        repeat(3) { onboard.findViewById<View>(R.id.llNext).performClick() }
        val language = next(onboard, LanguageActivity::class.java)
        assertTrue(language.findViewById<ViewGroup>(R.id.fr_ads).getChildAt(0) is NativeAdView)
    }

    /** A language changed later is saved under the keys every screen reads and applied on the next screen. */
    @Test
    fun languageChosenLaterIsSavedAndApplied() {
        val app = RuntimeEnvironment.getApplication()
        // Not opened from the splash, so Save only finishes this screen; the null next activity
        // below checks it starts none.
        val intent = Intent(app, LanguageActivity::class.java).putExtra("fromSplash", false)
        val language = open(LanguageActivity::class.java, intent)
        pickAndSave(language, 2) // Portuguese Br
        assertTrue(language.isFinishing)
        assertNull(shadowOf(language).nextStartedActivity)
        // Row 2 saves "br" under the country key.
        assertEquals("br", PreferenceStore.getString("country", ""))

        val reopened = open(LanguageActivity::class.java, intent)
        val locale = reopened.resources.configuration.locales[0]
        // The locale is built from the saved language and country, so the reopened screen reads
        // pt_BR.
        assertEquals("pt_BR", locale.toString())
        assertTrue(row(reopened, 2).findViewById<RadioButton>(R.id.rb_language).isChecked)
    }
}
