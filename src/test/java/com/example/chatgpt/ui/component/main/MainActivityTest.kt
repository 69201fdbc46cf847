/*
 * Exercises MainActivity end to end under Robolectric against a StyleServer that is started fresh
 * for each test and stopped after it. setUp also advances the shadow clock by a day and grants the
 * gallery permissions. open() builds a new MainActivity and polls until its view model's video
 * LiveData leaves Loading, so every check starts from a settled list. The tests cover the trending
 * list and its player, the offline cache, the tab switch, the uses counter, the drawer intents,
 * the slide cards, a rebuilt card and the rate prompt. Whether the rate prompt appears depends on
 * how many times open() has already run within the same test.
 */
package com.example.chatgpt.ui.component.main

import ai.aianime.aiart.filter.R
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.home.HomeFragment
import app.home.TrendingCardFragment
import app.trending.TrendingDetailFragment
import com.brinedor.proxads.R as RateR
import com.brinedor.rate.RateUtils
import com.example.chatgpt.TestAct
import com.example.chatgpt.data.Resource
import com.example.chatgpt.data.dto.response.ResponseVideo
import com.example.chatgpt.data.dto.reward.Reward
import com.example.chatgpt.data.dto.video.VideoModel
import com.example.chatgpt.ui.component.language.LanguageActivity
import com.example.chatgpt.ui.component.recordvideo.RecordActivity
import com.example.chatgpt.ui.component.sub.SubAllActivity
import gallery.GalleryFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSystemClock
import permission.AppPermissions
import prefs.PreferenceStore
import styleserver.StyleServer
import ui.adapters.VideoAdapter
import java.time.Duration
import java.util.concurrent.TimeUnit

/** The home as the app opens it (the manifest's App, Hilt's MainViewModel) against the stand-in style server. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * This is reassigned in the offline test so that tearDown still has a running server to stop.
     */
    private lateinit var server: StyleServer
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = StyleServer.start()
        ShadowSystemClock.advanceBy(Duration.ofDays(1))
        shadowOf(app).grantPermissions(*AppPermissions.galleryPermissions().toTypedArray())
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Runs main-looper tasks that fall due within the next 3 s of shadow time, which covers short
     * posted delays.
     */
    private fun idle() = ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)

    /** Opens Main and waits until its video list has settled (loaded or failed). */
    private fun open(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also {
        // Up to 100 rounds of idle plus a 50 ms sleep. The return inside repeat leaves open() as
        // soon as the LiveData holds anything but Loading. If it never settles, the activity is
        // still returned, and it is still loading.
        repeat(100) { _ -> idle(); if (it.viewModel.videoLiveData.value !is Resource.Loading<*>) return it; Thread.sleep(50) }
    }

    private fun list(main: MainActivity) = main.findViewById<RecyclerView>(R.id.rcvTrending).apply {
        // measure(0, 0) passes UNSPECIFIED in both directions, so the list sizes itself to its
        // content. The fixed 1080x2400 layout then gives rows to findViewHolderForAdapterPosition.
        measure(0, 0); layout(0, 0, 1080, 2400)
    }

    @Test
    fun homeListsServerVideos_tapOpensPlayerOnIt_createStartsRecording() {
        val main = open()
        val rows = list(main)
        // The server's video list has three entries, and each becomes one row.
        assertEquals(3, rows.adapter!!.itemCount)
        // Tapping row 1 opens the detail player on that same index and hides the bottom bar.
        rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idle()
        val player = main.supportFragmentManager.findFragmentByTag(TrendingDetailFragment::class.java.name) as TrendingDetailFragment
        assertEquals(1, TrendingDetailFragment.currentIndex)
        assertEquals(View.GONE, main.binding!!.llBottomBar.visibility)
        // Choosing an item in the player starts recording with the music id it was given.
        player.listener!!.onItemSelected(2, "m2")
        val record = shadowOf(main).nextStartedActivity
        assertEquals(RecordActivity::class.java.name, record.component!!.className)
        assertEquals("m2", record.getStringExtra("idMusic"))
        // Back pops the detail fragment, which brings back the bottom bar.
        main.onBackPressed()
        idle()
        assertEquals(View.VISIBLE, main.binding!!.llBottomBar.visibility)
        assertNull(main.supportFragmentManager.findFragmentByTag(TrendingDetailFragment::class.java.name))
    }

    /** Offline, the list comes from the cache; a failed retry shows the offline state and keeps that cache. */
    @Test
    fun offlineHomeUsesTheCache_failedRetryKeepsIt() {
        // The first open, with the server running, fills the cache that the offline open reads.
        open()
        server.stop()
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null active network makes the app see itself as offline.
        shadowOf(cm).setActiveNetworkInfo(null)
        val offline = open()
        assertEquals(3, list(offline).adapter!!.itemCount)
        // The retry's request fails because the server is stopped. Opening another MainActivity
        // runs the looper until that call settles.
        offline.findViewById<View>(R.id.bt_retry).performClick()
        open() // settles the retry's failed call
        idle()
        assertEquals(View.VISIBLE, offline.findViewById<View>(R.id.ll_no_internet).visibility)
        // Even after the failed retry, a fresh open still lists the three cached videos.
        assertEquals(3, list(open()).adapter!!.itemCount)
        // Restarted so that tearDown stops a running server rather than one already stopped.
        server = StyleServer.start()
    }

    @Test
    fun tabsSwitchBetweenHomeAndGallery() {
        val main = open()
        main.binding!!.llGallery.performClick()
        idle()
        assertNotNull(main.supportFragmentManager.findFragmentByTag(GalleryFragment::class.java.name))
        // Each tab sets the toolbar title: save_items for Gallery, trending for Home.
        assertEquals(main.getString(R.string.save_items), main.binding!!.tvTitle.text)
        main.binding!!.llHome.performClick()
        idle()
        assertNull(main.supportFragmentManager.findFragmentByTag(GalleryFragment::class.java.name))
        assertEquals(main.getString(R.string.trending), main.binding!!.tvTitle.text)
    }

    /** No uses left: the counter shows "+", its dialog offers the upgrade, and a failed reward ad still grants one use. */
    @Test
    fun usesCounterLeadsToUpgradeOrReward() {
        // Stored before open(), so the counter reads this Reward while the activity is built.
        PreferenceStore.put("reward_model", Reward(10, 10))
        val main = open()
        assertEquals("+", main.binding!!.tvLimit.text)
        main.binding!!.llLimit.performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        // The upgrade button starts SubAllActivity; the counter is tapped again afterwards to
        // bring the dialog back for the ad path.
        dialog.findViewById<View>(R.id.btn_upgrade).performClick()
        assertEquals(SubAllActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        main.binding!!.llLimit.performClick()
        idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_watch_ad).performClick()
        idle()
        assertEquals("1", main.binding!!.tvLimit.text)
    }

    @Test
    fun drawerActionsFireTheirIntents() {
        val main = open()
        val menu = main.binding!!.layoutMenuLeft
        menu.llShareApp.performClick()
        // Share goes out through a chooser intent, the policy entry opens its URL as the intent's
        // data, and the language entry starts LanguageActivity.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(main).nextStartedActivity.action)
        menu.llPolicy.performClick()
        assertEquals("https://policy.example/Privacy/Privacy.html", shadowOf(main).nextStartedActivity.dataString)
        menu.llLanguage.performClick()
        assertEquals(LanguageActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    /** A new list replaces the slide cards; an ad row's container goes to the adapter's ad listener. */
    @Test
    fun newListReplacesTheCards_adRowsReachTheirListener() {
        val main = open()
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        val pager = home.binding.viewPagerTrending2
        // ViewPager2 creates its card fragments only on layout, so each call forces an exact pass
        // and idles before reading the card titles.
        fun cards(): List<CharSequence> {
            pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY))
            pager.layout(0, 0, 1080, 2400)
            idle()
            return home.childFragmentManager.fragments.filterIsInstance<TrendingCardFragment>().map { it.binding.tvNameTrending.text }
        }
        // From the server's data the pager holds one card.
        assertEquals(listOf("City in anime"), cards())
        var filled: FrameLayout? = null
        (list(main).adapter as VideoAdapter).setAdContainerListener { filled = it }
        // The second VideoModel is built with defaults, and it produces no card: only "New" shows
        // afterwards.
        home.bindVideos(Resource.Success(ResponseVideo(data = listOf(VideoModel(id = "n1", name = "New"), VideoModel()))))
        assertEquals(listOf("New"), cards())
        list(main)
        assertNotNull(filled)
    }

    /** A card the system rebuilds (rotation, process death) still shows its video. */
    @Test
    fun rebuiltCardKeepsItsVideo() {
        // TestAct is only a host; fr_ad is the container the card is added to.
        val host = Robolectric.buildActivity(TestAct::class.java).setup()
        host.get().supportFragmentManager.beginTransaction()
            .add(R.id.fr_ad, TrendingCardFragment().withVideo(VideoModel(id = "v1", name = "Kept")), "card").commitNow()
        // recreate destroys and rebuilds the activity and its fragments from saved state, so the
        // card found by tag afterwards is a new instance.
        host.recreate()
        val card = host.get().supportFragmentManager.findFragmentByTag("card") as TrendingCardFragment
        assertEquals("Kept", card.binding.tvNameTrending.text)
    }

    /** Later closes only the prompt of an opening; on the prompt that back brought up it closes the app. */
    @Test
    fun laterClosesTheAppOnlyFromBack() {
        // Fails with a null-pointer error if no RatingDialogFragment is showing.
        fun later(main: MainActivity) = main.supportFragmentManager.findFragmentByTag("RatingDialogFragment")!!
            .requireView().findViewById<View>(RateR.id.layout_later).performClick()
        val first = open()
        // This is the second opening in the test, so it shows the rate prompt.
        val main = open()
        later(main)
        // Later on the prompt of an opening leaves both activities running.
        assertFalse(first.isFinishing || main.isFinishing)
        // Back brings the prompt up again on the same activity; this time Later finishes it.
        main.onBackPressed()
        idle()
        later(main)
        assertTrue(main.isFinishing)
    }

    @Test
    fun ratePromptComesOnEverySecondOpeningUntilRated() {
        fun rated(main: MainActivity) = main.supportFragmentManager.findFragmentByTag("RatingDialogFragment")
        // First opening: no prompt. Second: prompt. Third: none. The prompt's view is kept so that
        // it can be rated after the third opening.
        assertNull(rated(open()))
        val prompt = rated(open())!!.requireView()
        assertNull(rated(open()))
        // This picks a rating with btn_rate2, adds a comment and submits; the submit marks the app
        // rated.
        prompt.findViewById<View>(RateR.id.btn_rate2).performClick()
        prompt.findViewById<EditText>(RateR.id.comment).setText("slow")
        prompt.findViewById<View>(RateR.id.submit).performClick()
        assertTrue(RateUtils.isRated(app))
        // Once rated, even the fourth opening, which would be a prompt opening, shows no prompt.
        assertNull(rated(open()))
    }
}
