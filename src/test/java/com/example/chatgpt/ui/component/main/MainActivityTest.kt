package com.example.chatgpt.ui.component.main

import ai.aianime.aiart.filter.R
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.trending.TrendingDetailFragment
import com.brinedor.proxads.R as RateR
import com.brinedor.rate.RateUtils
import com.example.chatgpt.data.Resource
import com.example.chatgpt.data.dto.reward.Reward
import com.example.chatgpt.ui.component.language.LanguageActivity
import com.example.chatgpt.ui.component.recordvideo.RecordActivity
import com.example.chatgpt.ui.component.sub.SubAllActivity
import gallery.GalleryFragment
import org.junit.After
import org.junit.Assert.assertEquals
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
import java.time.Duration
import java.util.concurrent.TimeUnit

/** The home as the app opens it (the manifest's App, Hilt's MainViewModel) against the stand-in style server. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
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

    private fun idle() = ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)

    /** Opens Main and waits until its video list has settled (loaded or failed). */
    private fun open(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also {
        repeat(100) { _ -> idle(); if (it.viewModel.videoLiveData.value !is Resource.Loading<*>) return it; Thread.sleep(50) }
    }

    private fun list(main: MainActivity) = main.findViewById<RecyclerView>(R.id.rcvTrending).apply {
        measure(0, 0); layout(0, 0, 1080, 2400)
    }

    @Test
    fun homeListsServerVideos_tapOpensPlayerOnIt_createStartsRecording() {
        val main = open()
        val rows = list(main)
        assertEquals(3, rows.adapter!!.itemCount)
        rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idle()
        val player = main.supportFragmentManager.findFragmentByTag(TrendingDetailFragment::class.java.name) as TrendingDetailFragment
        assertEquals(1, TrendingDetailFragment.currentIndex)
        assertEquals(View.GONE, main.binding!!.llBottomBar.visibility)
        player.listener!!.onItemSelected(2, "m2")
        val record = shadowOf(main).nextStartedActivity
        assertEquals(RecordActivity::class.java.name, record.component!!.className)
        assertEquals("m2", record.getStringExtra("idMusic"))
        main.onBackPressed()
        idle()
        assertEquals(View.VISIBLE, main.binding!!.llBottomBar.visibility)
        assertNull(main.supportFragmentManager.findFragmentByTag(TrendingDetailFragment::class.java.name))
    }

    /** Offline, the list comes from the cache; a failed retry shows the offline state and keeps that cache. */
    @Test
    fun offlineHomeUsesTheCache_failedRetryKeepsIt() {
        open()
        server.stop()
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(cm).setActiveNetworkInfo(null)
        val offline = open()
        assertEquals(3, list(offline).adapter!!.itemCount)
        offline.findViewById<View>(R.id.bt_retry).performClick()
        open() // settles the retry's failed call
        idle()
        assertEquals(View.VISIBLE, offline.findViewById<View>(R.id.ll_no_internet).visibility)
        assertEquals(3, list(open()).adapter!!.itemCount)
        server = StyleServer.start()
    }

    @Test
    fun tabsSwitchBetweenHomeAndGallery() {
        val main = open()
        main.binding!!.llGallery.performClick()
        idle()
        assertNotNull(main.supportFragmentManager.findFragmentByTag(GalleryFragment::class.java.name))
        assertEquals(main.getString(R.string.save_items), main.binding!!.tvTitle.text)
        main.binding!!.llHome.performClick()
        idle()
        assertNull(main.supportFragmentManager.findFragmentByTag(GalleryFragment::class.java.name))
        assertEquals(main.getString(R.string.trending), main.binding!!.tvTitle.text)
    }

    /** No uses left: the counter shows "+", its dialog offers the upgrade, and a failed reward ad still grants one use. */
    @Test
    fun usesCounterLeadsToUpgradeOrReward() {
        PreferenceStore.put("reward_model", Reward(10, 10))
        val main = open()
        assertEquals("+", main.binding!!.tvLimit.text)
        main.binding!!.llLimit.performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog()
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
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(main).nextStartedActivity.action)
        menu.llPolicy.performClick()
        assertEquals("https://policy.example/Privacy/Privacy.html", shadowOf(main).nextStartedActivity.dataString)
        menu.llLanguage.performClick()
        assertEquals(LanguageActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun ratePromptComesOnEverySecondOpeningUntilRated() {
        fun rated(main: MainActivity) = main.supportFragmentManager.findFragmentByTag("RatingDialogFragment")
        assertNull(rated(open()))
        val prompt = rated(open())!!.requireView()
        assertNull(rated(open()))
        prompt.findViewById<View>(RateR.id.btn_rate2).performClick()
        prompt.findViewById<EditText>(RateR.id.comment).setText("slow")
        prompt.findViewById<View>(RateR.id.submit).performClick()
        assertTrue(RateUtils.isRated(app))
        assertNull(rated(open()))
    }
}
