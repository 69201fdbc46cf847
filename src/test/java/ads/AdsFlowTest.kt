/*
 * Drives each ad format end to end under Robolectric. Every test first passes the JSON config
 * through the remote-config fetch, then calls the AdsUtils entry points and compares the callback
 * events, in call order, with what it expects. The main looper only moves when a test calls
 * idle(), so posted loads, delays and shows finish only then. AdsCacheManager.instance and
 * AdsManager are process-wide, so setUp clears what earlier tests left in them. tearDown resets
 * billing and reloads purchases, so a purchase made in one test does not carry into the next.
 */
package ads

import android.app.Activity
import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import ads.cache.AdsCacheManager
import ads.manager.AdsManager
import com.brinedor.ads.AdsUtils
import com.brinedor.ads.application.ProxApplication
import com.brinedor.proxads.R
import billing.ProxPurchase
import com.android.billingclient.api.BillingClient
import com.brinedor.purchase.PurchaseUtils
import com.google.ads.pro.callback.LoadAdsCallback
import com.google.ads.pro.callback.ShowAdsCallback
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * Robolectric builds this application for each test, so ProxApplication's own start-up runs every
 * time.
 */
class AdsTestApp : ProxApplication()

/** Each ad format from AdsUtils through AdsCacheManager and AdsManager to the SDK stand-ins, and back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AdsTestApp::class)
class AdsFlowTest {
    /**
     * Shared singleton across all tests; setUp drops its parsed ads and click counts before each
     * one.
     */
    private val cache = AdsCacheManager.instance
    private lateinit var activity: Activity
    /**
     * Callback log in call order; tests compare it as a whole list, so an extra or reordered
     * callback fails the test.
     */
    private val events = ArrayList<String>()

    /**
     * One config with app-open ads off and every other format on admob, each under the placement
     * id the tests pass to AdsUtils. The max test replaces every "admob" substring, which renames
     * the id_admob keys as well as ads_type.
     */
    private val config = """{"ads_type":"admob","status":true,"app_open":{"status":false},
        "splash":{"type":"inter","dialog_loading":false,"id_inter_ads":{"id_admob":"splash"}},
        "banner":{"values":[{"id_show_ads":"ID_Banner","id_ads":{"id_admob":"banner"}}]},
        "native":{"values":[{"id_show_ads":"ID_Native","style":41,"id_ads":{"id_admob":"native"}}]},
        "interstitial":{"values":[{"id_show_ads":"ID_Inter","id_ads":{"id_admob":"inter"}}]},
        "reward":{"dialog_loading":false,"values":[{"id_show_ads":"ID_Rewards_Camera","id_ads":{"id_admob":"reward"}}]}}"""

    /**
     * Loads record "loaded" or "load failed: <message>"; a null message is written as "null".
     */
    private val load = object : LoadAdsCallback() {
        override fun onLoadSuccess() { events += "loaded" }
        override fun onLoadFailed(messageError: String?) { events += "load failed: $messageError" }
    }
    /**
     * onGetReward records only the amount, so the reward type is not checked.
     */
    private val show = object : ShowAdsCallback() {
        override fun onShowSuccess() { events += "shown" }
        override fun onShowFailed(messageError: String?) { events += "show failed: $messageError" }
        override fun onGetReward(amount: Int, type: String) { events += "reward $amount" }
        override fun onAdClosed() { events += "closed" }
    }

    @Before
    fun setUp() {
        // setup() takes the activity through create, start and resume, so ad views and dialogs can
        // attach to it.
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // With no ads and no manager instance, remoteConfig() rebuilds both from this test's JSON.
        cache.ads = null
        AdsManager.instance = null
        cache.clickCounts.clear()
    }

    @After
    fun tearDown() {
        // Purchases are read again from the reset billing state, so premium status from one test
        // does not reach the next.
        BillingClient.resetForTest()
        ProxPurchase.getService().loadPurchases()
    }

    /**
     * Runs main-looper tasks due within the given seconds (2 by default); idle(0) runs only tasks
     * that are already due.
     */
    private fun idle(seconds: Long = 2) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** The config as the app gets it: Remote Config's values, applied by RemoteConfigRealtimeJob, start the ads. */
    private fun remoteConfig(json: String = config, type: String = "admob") {
        // The config is wrapped under the ads_config key and written to a temp file, whose path
        // goes in the firebase.remoteconfig.values property.
        val values = File.createTempFile("remote", ".json").apply { writeText("""{"ads_config":$json}""") }
        System.setProperty("firebase.remoteconfig.values", values.path)
        AdsUtils.setKeyRemoteConfig("ads_config")
        // Clears the started flag, so this test's fetch runs even after an earlier test fetched.
        cache.resetFetchStarted()
        cache.fetchRemoteConfig(activity)
        idle()
        // Reading back the configured ads_type shows that the fetched config was applied; the max
        // test expects "max".
        assertEquals(type, AdsManager.getInstance().getAdsTypeOrDefault())
    }

    @Test
    fun bannerLoadsIntoItsContainer() {
        remoteConfig()
        val frame = FrameLayout(activity)
        val banner = AdsUtils.loadBannerAds(activity, frame, "ID_Banner", load)!!
        // Until the looper runs, the frame holds only the shimmer that the load call adds.
        assertEquals(1, frame.childCount) // the shimmer while loading
        idle()
        banner.showAds(frame)
        assertEquals(listOf("loaded"), events)
        // showAds swaps the shimmer for the AdView, so the frame keeps exactly one child.
        assertTrue(frame.getChildAt(0) is AdView)
        assertEquals(1, frame.childCount)
    }

    @Test
    fun nativeAdUsesTheConfiguredStyle() {
        remoteConfig()
        val frame = FrameLayout(activity)
        val native = AdsUtils.loadNativeAds(activity, frame, "ID_Native", load)!!
        idle()
        native.showAds(frame)
        assertEquals("loaded", events.first())
        // The ad view is the frame's last child; style 41 in the config picks the layout whose
        // ad_headline is read.
        val view = frame.getChildAt(frame.childCount - 1) as NativeAdView
        assertEquals("Test ad", view.findViewById<TextView>(R.id.ad_headline).text)
    }

    @Test
    fun maxNativeAdLeftWhileLoadingStaysReleased() {
        // The second argument is the ads type that remoteConfig must read back after the swap.
        remoteConfig(config.replace("admob", "max"), "max")
        val native = AdsUtils.loadNativeAds(activity, FrameLayout(activity), "ID_Native", load)!!
        // Destroyed before any idle(), so the load is still pending when it is released.
        native.destroyAds()
        // Counts the events logged so far, so only those logged during idle() are searched for
        // revenue.
        val analytics = FirebaseAnalytics.getInstance(activity).events
        val logged = analytics.size
        idle()
        // The destroyed loader answers nothing: no ad view comes back and no revenue is booked.
        assertNull(native.ads)
        assertTrue(analytics.drop(logged).none { it.first == "Ad_Impression_Revenue" })
    }

    @Test
    fun leavingDuringTheLoadingHudFailsTheShow() {
        remoteConfig()
        AdsUtils.loadInterstitialAds(activity, "ID_Inter", load)
        idle()
        AdsUtils.showInterstitialAds(activity, "ID_Inter", show)
        // This is the loading dialog opened by the show call. Finishing the activity while it is
        // up must fail the show with the not-ready message and close the dialog.
        val hud = ShadowDialog.getLatestDialog()
        activity.finish()
        idle()
        assertEquals(listOf("loaded", "show failed: " + activity.getString(R.string._ads_are_not_ready)), events)
        assertTrue(!hud.isShowing)
    }

    @Test
    fun interstitialShowsAfterTheLoadingHudAndCloses() {
        remoteConfig()
        AdsUtils.loadInterstitialAds(activity, "ID_Inter", load)
        idle()
        AdsUtils.showInterstitialAds(activity, "ID_Inter", show)
        idle()
        // A shown interstitial reloads at once (auto reload), before it is dismissed.
        assertEquals(listOf("loaded", "shown", "loaded", "closed"), events)
        // Showing the interstitial stores its time in the cache.
        assertTrue(cache.lastInterstitialTime > 0)
    }

    @Test
    fun rewardFlowEarnsTheReward() {
        remoteConfig()
        AdsUtils.loadRewardAds(activity, "ID_Rewards_Camera", load)
        idle()
        AdsUtils.showRewardAds(activity, "ID_Rewards_Camera", show)
        idle()
        // take(4) ignores any events that come after the close.
        assertEquals(listOf("loaded", "shown", "reward 1", "closed"), events.take(4))
        assertTrue(cache.lastRewardTime > 0)
    }

    @Test
    fun splashAdShowsOnceTheNetworkIsKnown() {
        remoteConfig()
        AdsUtils.showSplashAds(activity, show)
        // Three seconds of looper time let the splash show and close; no load callback is passed,
        // so only show events appear.
        idle(3)
        assertEquals(listOf("shown", "closed"), events)
    }

    @Test
    fun premiumUsersGetNoAds() {
        remoteConfig()
        // A subscription bought in the store stand-in (approved by this test) makes the user premium.
        ProxPurchase.initialize(activity)
        // Registers the product id as a subscription, so buying it is treated as one.
        PurchaseUtils.addSubscriptionId(listOf("animaker_premium"))
        // The billing client approves this product, so buy() completes without any user step.
        BillingClient.approveForTest("animaker_premium")
        PurchaseUtils.buy(activity, "animaker_premium")
        AdsUtils.loadInterstitialAds(activity, "ID_Inter", load)
        AdsUtils.showRewardAds(activity, "ID_Rewards_Camera", show)
        // For a premium user a banner load returns no loader and reports a load failure.
        assertNull(AdsUtils.loadBannerAds(activity, FrameLayout(activity), "ID_Banner", load))
        idle()
        // In call order: the interstitial load, the reward show and the banner load each fail with
        // a null message.
        assertEquals(listOf("load failed: null", "show failed: null", "load failed: null"), events)
        // The refused load leaves no interstitial held for the "inter" type.
        assertTrue(!AdsManager.getInstance().hasAds("inter"))
    }

    @Test
    fun aMissingConfigFailsTheLoadAndEveryAd() {
        // The cached copy is plain JSON: it cannot be decrypted, and no local config ships.
        cache.updateCache(activity, config)
        // The cache update runs off the main looper, so the test waits on isLoading in real time,
        // capped at five seconds.
        val deadline = System.currentTimeMillis() + 5000
        while (cache.isLoading && System.currentTimeMillis() < deadline) Thread.sleep(10)
        cache.loadAds(activity, load)
        // The failure callback comes through the main looper, so each poll also runs due tasks
        // with idle(0), under the same deadline.
        while (events.isEmpty() && System.currentTimeMillis() < deadline) { Thread.sleep(10); idle(0) }
        assertEquals(listOf("load failed: " + activity.getString(R.string._cache_ads_is_null)), events)
        // The unreadable cache leaves no cached ads and logs both a read error and a cache error.
        assertNull(cache.getCachedAds())
        val analytics = FirebaseAnalytics.getInstance(activity).events.map { it.first }
        assertTrue(analytics.contains("DEV_read_cache_ads_error") && analytics.contains("DEV_cache_error"))
        events.clear()
        // With nothing loaded, the show fails at once, with no idling, and reports the
        // not-initialized message.
        AdsUtils.showInterstitialAds(activity, "ID_Inter", show)
        assertEquals(listOf("show failed: " + activity.getString(R.string._ads_have_not_been_initialized)), events)
    }
}
