/*
 * Opens MainActivity against a StyleServer started for each test and waits until the video list
 * LiveData holds Success. It then sends an intent with id v2, so Main shows TrendingDetailFragment
 * on that video. Tests move its ViewPager and look up pages by the tags f1 and f2. They check
 * which page's ExoPlayer is set to play, that a swipe logs a single Trending_Swipe event, and that
 * a rebuilt page gets a new player while the old playback thread ends. They also check that create
 * opens RecordActivity with the page's style and music.
 */
package app.trending

import ai.aianime.aiart.filter.R
import android.content.Intent
import androidx.fragment.app.Fragment
import com.example.chatgpt.data.Resource
import com.example.chatgpt.ui.component.main.MainActivity
import com.example.chatgpt.ui.component.recordvideo.RecordActivity
import com.google.android.exoplayer2.ExoPlayer
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import styleserver.StyleServer
import trending.PageVideoFragment
import java.util.concurrent.TimeUnit

/** The full-screen trending player as Main opens it on a video id, against the stand-in style server. */
@RunWith(RobolectricTestRunner::class)
class TrendingPlayerTest {
    private lateinit var server: StyleServer

    @Before
    fun setUp() {
        server = StyleServer.start()
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Runs main-looper work due within the next three seconds of simulated time.
     */
    private fun idle() = ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)

    /** Main with the trending player open on the second video. */
    private fun openPlayer(): Pair<MainActivity, TrendingDetailFragment> {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        // Up to 100 rounds of idling and 50 ms real sleeps, because the list arrives from the
        // server in real time, not looper time.
        for (i in 1..100) { idle(); if (main.viewModel.videoLiveData.value is Resource.Success) break; Thread.sleep(50) }
        // The id goes to the running Main as a new intent, which opens the player; the fragment is
        // then found by its class-name tag.
        controller.newIntent(Intent().putExtra("id", "v2"))
        idle()
        return main to main.supportFragmentManager.findFragmentByTag(TrendingDetailFragment::class.java.name) as TrendingDetailFragment
    }

    /**
     * A list bound again (a refresh) leaves one page callback, so a swipe counts once; a page whose
     * view is rebuilt (the player left and came back to) releases its earlier player.
     */
    @Test
    fun refreshedListCountsASwipeOnce_rebuiltPageReleasesItsPlayer() {
        val (main, player) = openPlayer()
        // Setting the value to itself makes observers bind the list again, as a refresh would.
        main.viewModel.videoLiveData.value = main.viewModel.videoLiveData.value
        idle()
        val events = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).events
        // Counted before the swipe, so only the swipe's own events are compared.
        val before = events.count { it.first == "Trending_Swipe" }
        player.binding.viewPager.setCurrentItem(2, false)
        idle()
        assertEquals(before + 1, events.count { it.first == "Trending_Swipe" })

        val page = player.childFragmentManager.findFragmentByTag("f2") as PageVideoFragment
        val old = page.binding.playerView.player as ExoPlayer
        // Replacing the player with an empty fragment on the back stack destroys its views;
        // popping the back stack builds them again.
        main.supportFragmentManager.beginTransaction().replace(R.id.frameLayout, Fragment()).addToBackStack(null).commit()
        idle()
        main.supportFragmentManager.popBackStack()
        idle()
        assertTrue(page.binding.playerView.player !== old)
        // The old player's playback thread may end after a delay, so the test polls up to 100
        // times, 20 ms apart.
        for (i in 1..100) { if (!old.playbackLooper.thread.isAlive) break; Thread.sleep(20) }
        assertFalse(old.playbackLooper.thread.isAlive)
    }

    @Test
    fun opensOnTheVideo_eachPageGetsItsPlayer_swipePlaysTheNext_createStartsRecording() {
        val (main, player) = openPlayer()
        val pager = player.binding.viewPager
        fun page(i: Int) = player.childFragmentManager.findFragmentByTag("f$i") as PageVideoFragment
        // Position 1 is the second video, the one with id v2.
        assertEquals(1, pager.currentItem)
        assertTrue(page(1).binding.playerView.player!!.playWhenReady)

        pager.setCurrentItem(2, false)
        idle()
        assertEquals(2, TrendingDetailFragment.currentIndex)
        assertTrue(page(2).binding.playerView.player!!.playWhenReady)
        // The previous page may already be destroyed; if it still exists, its player must not be
        // set to play.
        assertFalse((player.childFragmentManager.findFragmentByTag("f1") as PageVideoFragment?)?.binding?.playerView?.player?.playWhenReady == true)

        page(2).binding.llCreateYours.performClick()
        idle()
        // An interstitial may open first; the recording screen follows it.
        val record = generateSequence { shadowOf(main).nextStartedActivity }
            .first { it.component?.className == RecordActivity::class.java.name }
        // Started activities are read until RecordActivity's intent turns up. It carries the third
        // video's style and music as the server returns them.
        assertEquals(3, record.getIntExtra("style", -1))
        assertEquals("m3", record.getStringExtra("idMusic"))
    }
}
