package com.example.chatgpt.ui.component.recordvideo

import app.media.util.forgetEarlierTaps
import ai.aianime.aiart.filter.R
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaPlayer
import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.dialog.BuyStyleDialog
import app.ui.video.VideoSelectDialog
import billing.ProxPurchase
import com.android.billingclient.api.BillingClient
import com.example.chatgpt.ui.component.choose_music.ChooseMusicActivity
import com.example.chatgpt.ui.component.choose_style.ChooseStyleActivity
import com.example.chatgpt.ui.component.main.MainActivity
import com.example.chatgpt.ui.component.result.ResultActivity
import com.example.chatgpt.ui.component.share.ShareFileActivity
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import javax.imageio.ImageIO
import n1.MusicAdapter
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaPlayer.State
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import styleserver.StyleServer

/**
 * The create job on the record screen, against the stand-in style server: each picker hands back its
 * choice, a photo goes through token and upload to the result screen and on to the share screen, and a
 * failed upload takes the error path.
 */
@RunWith(RobolectricTestRunner::class)
class CreateFlowTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: StyleServer

    @Before
    fun setUp() {
        server = StyleServer.start()
        // Earlier tests may leave a purchase approved and a later last-tap time behind.
        BillingClient.resetForTest()
        // Set up only after the billing reset, so each test starts from the cleared purchase
        // state.
        ProxPurchase.initialize(app)
        forgetEarlierTaps()
    }

    @After
    fun tearDown() = server.stop()

    /** Runs the main looper until [done] holds; the server and the IO dispatcher answer on other threads. */
    private fun waitFor(done: () -> Boolean) {
        // The deadline keeps a stuck flow from hanging the run; the assert below then fails the
        // test instead.
        val deadline = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < deadline) {
            // Each turn moves the main looper's clock on by 50 ms, so delayed posts run too. The
            // sleep gives the server and background threads time to answer.
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        assertTrue(done())
    }

    /** Debounced views take a tap only a while after the last one, which is process-wide. */
    private fun tap(view: View) {
        // A day is longer than any debounce window, so this tap counts whenever the last one was.
        ShadowSystemClock.advanceBy(Duration.ofDays(1))
        view.performClick()
    }

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /** Opens the record screen as MainActivity does, with a style value and a music id. */
    private fun openRecord(style: Int, music: String): RecordActivity {
        // A plain activity is enough to launch from; only the intent it starts is kept.
        val home = Robolectric.buildActivity(Activity::class.java).setup().get()
        RecordActivity.start(home, style, music)
        // Built from the intent RecordActivity.start issued, so the screen gets the same extras a
        // real launch passes.
        val record = Robolectric.buildActivity(RecordActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        // Both names are filled in asynchronously, so the screen is returned only once they show.
        waitFor { text(record, R.id.tvStyle).isNotEmpty() && text(record, R.id.tvNameMusic).isNotEmpty() }
        return record
    }

    /** Taps [button] on the record screen and opens the picker it starts, with its list laid out. */
    private fun <T : Activity> openPicker(record: Activity, button: Int, type: Class<T>, list: Int): Pair<Intent, T> {
        record.findViewById<View>(button).performClick()
        // The picker is built from this request, and the request is returned so the result can be
        // handed back against it.
        val request = shadowOf(record).nextStartedActivityForResult.intent
        val picker = Robolectric.buildActivity(type, request).setup().get()
        val rows = picker.findViewById<RecyclerView>(list)
        // The server lists three entries for each picker.
        waitFor { rows.adapter!!.itemCount == 3 }
        // RecyclerView creates row holders only after measure and layout. Without these,
        // findViewHolderForAdapterPosition returns null.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 1080, 1920)
        return request to picker
    }

    private fun row(picker: Activity, list: Int, position: Int) =
        picker.findViewById<RecyclerView>(list).findViewHolderForAdapterPosition(position)!!

    /** Opens the style picker from the record screen, chooses the style in [position] and hands the result back. */
    private fun chooseStyle(record: Activity, position: Int) {
        val (request, picker) = openPicker(record, R.id.ivStyle, ChooseStyleActivity::class.java, R.id.rcvStyle)
        // Selecting a row only marks it; the debounced Add button returns it.
        row(picker, R.id.rcvStyle, position).itemView.performClick()
        tap(picker.findViewById(R.id.tvAdd))
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        shadowOf(record).receiveResult(request, Activity.RESULT_OK, shadowOf(picker).resultIntent)
    }

    @Test
    fun stylePickerReturnsTheStyle_premiumOneNeedsTheThemePurchase() {
        // Style 1 shows as "Anime" and music "m1" as "Calm"; the later checks rely on these
        // starting names.
        val record = openRecord(1, "m1")
        assertEquals("Anime", text(record, R.id.tvStyle))
        chooseStyle(record, 1)
        assertEquals("Sketch", text(record, R.id.tvStyle))
        chooseStyle(record, 2)
        // Position 2 is premium, so choosing it opens the offer dialog instead of changing the
        // style.
        val offer = ShadowDialog.getLatestDialog() as BuyStyleDialog
        assertEquals("Oil Paint", offer.styleModel.name)
        offer.binding.btnUpgrade.performClick() // the billing stand-in answers unpaid
        // The unpaid purchase leaves the earlier choice in place.
        assertEquals("Sketch", text(record, R.id.tvStyle))
        chooseStyle(record, 2)
        (ShadowDialog.getLatestDialog() as BuyStyleDialog).binding.btnWatchAd.performClick()
        // The ad path starts the style picker again.
        assertEquals(ChooseStyleActivity::class.java.name, shadowOf(record).nextStartedActivity.component!!.className)
    }

    @Test
    fun musicPickerReturnsTheChosenTrack() {
        val record = openRecord(1, "m1")
        assertEquals("Calm", text(record, R.id.tvNameMusic))
        val (request, picker) = openPicker(record, R.id.ivChooseMusic, ChooseMusicActivity::class.java, R.id.rcvMusic)
        (row(picker, R.id.rcvMusic, 2) as MusicAdapter.MusicViewHolder).name.performClick()
        tap(picker.findViewById(R.id.tvAdd))
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        shadowOf(record).receiveResult(request, Activity.RESULT_OK, shadowOf(picker).resultIntent)
        assertEquals("Epic", text(record, R.id.tvNameMusic))
    }

    /**
     * Previews play one at a time, even when a second tap comes while the first is being set up; a
     * preview's player is released once another replaces it or the picker closes; and a preview still
     * being set up when the picker stops does not start.
     */
    @Test
    fun musicPreviewsPlayOneAtATimeAndEndWithThePicker() {
        // Every source reports a 600,000 ms length and no preparation delay. Previews prepare at
        // once and never reach their end during the test.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(600_000, 0) }
        val players = CopyOnWriteArrayList<MediaPlayer>()
        // A var, so the second half can hold setup again with a fresh latch.
        var gate = CountDownLatch(1) // holds a preview's setup while it is open
        // The listener runs on the thread creating the player, so waiting here holds that
        // preview's setup. The list is copy-on-write because those threads add to it while the
        // test reads it.
        ShadowMediaPlayer.setCreateListener { player, _ -> players.add(player); gate.await(10, TimeUnit.SECONDS) }
        val screen = Robolectric.buildActivity(ChooseMusicActivity::class.java).setup()
        val picker = screen.get()
        val rows = picker.findViewById<RecyclerView>(R.id.rcvMusic)
        waitFor { rows.adapter!!.itemCount == 3 }
        // Rows are laid out again before each tap, since a tap may rebind them.
        val play = { position: Int ->
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            rows.layout(0, 0, 1080, 1920)
            (row(picker, R.id.rcvMusic, position) as MusicAdapter.MusicViewHolder).play.performClick()
        }
        // States are listed in player creation order.
        val states = { players.map { shadowOf(it).state } }

        play(0)
        // The second tap comes while the first preview is still held in setup.
        play(1)
        gate.countDown()
        // Once setup is released, only the later preview plays; the first player is released.
        waitFor { states() == listOf(State.END, State.STARTED) }
        play(1) // stops it
        play(2)
        waitFor { states().size == 3 && states()[2] == State.STARTED }
        // The preview stopped by the repeated tap is released once the next one replaces it.
        assertEquals(State.END, states()[1])

        gate = CountDownLatch(1)
        play(0)
        waitFor { players.size == 4 }
        // The picker stops while the fourth preview is still held in setup.
        screen.pause().stop()
        gate.countDown()
        // The wait stops at either state, so the assert below can tell whether it started after
        // the stop.
        waitFor { states()[3] in setOf(State.PREPARED, State.STARTED) }
        assertEquals(State.PREPARED, states()[3])
        // Destroying the picker releases every player, including the one left prepared.
        screen.destroy()
        assertEquals(List(4) { State.END }, states())
    }

    @Test
    fun musicPickerHidesItsLoadingWhenTheListFails() {
        // With no active network the list request fails, and loading must still hide.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val picker = Robolectric.buildActivity(ChooseMusicActivity::class.java).setup().get()
        waitFor { picker.binding.lottieLoading.visibility != View.VISIBLE }
    }

    /** The camera's frames reach the record screen's view model as bitmaps an observer can still draw. */
    @Test
    fun cameraFramesReachTheObserverUnrecycled() {
        val record = openRecord(1, "m1")
        var frame: Bitmap? = null
        ViewModelProvider(record)[RecordViewModel::class.java].getBitmapResult().observe(record) { frame = it.content }
        waitFor { frame != null }
        // The observer may still draw the frame, so it must arrive unrecycled.
        assertFalse(frame!!.isRecycled)
    }

    /** The video picker dialog, recreated by a rotation, still hands the picked video to its caller. */
    @Test
    fun videoPickerDialogAnswersAfterARotation() {
        var picked: String? = null
        // The controller is kept so the activity can be recreated below.
        val home = Robolectric.buildActivity(MainActivity::class.java).setup()
        VideoSelectDialog.newInstance(object : VideoSelectDialog.VideoSelectListener {
            override fun onVideoSelected(videoId: String) {
                picked = videoId
            }
        }).show(home.get().supportFragmentManager, "videos")
        // Lets the dialog fragment be added before the rotation.
        ShadowLooper.idleMainLooper()
        home.recreate()
        // After recreate, get() returns the new activity, whose fragment manager restored the
        // dialog under its tag.
        val dialog = home.get().supportFragmentManager.findFragmentByTag("videos") as VideoSelectDialog
        val rows = dialog.requireView().findViewById<RecyclerView>(R.id.rcvTrending)
        // Trending rows load asynchronously in the restored dialog.
        waitFor { (rows.adapter?.itemCount ?: 0) > 0 }
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 1080, 1920)
        tap(rows.findViewHolderForAdapterPosition(0)!!.itemView)
        // "v1" is the id of the first trending entry.
        assertEquals("v1", picked)
    }

    /** Picks a photo on the record screen as the photo picker hands it back. */
    private fun pickPhoto(record: Activity, photo: File) {
        record.findViewById<View>(R.id.ivGallery).performClick()
        val request = shadowOf(record).nextStartedActivityForResult.intent
        // The picked path comes back under "path_image", as the photo picker returns it.
        shadowOf(record).receiveResult(request, Activity.RESULT_OK, Intent().putExtra("path_image", photo.path))
        // The record screen finishes once it has started the next screen.
        waitFor { record.isFinishing }
    }

    private fun startedScreens(activity: Activity) =
        generateSequence { shadowOf(activity).nextStartedActivity }.toList()

    @Test
    fun recordingGoesThroughUploadToTheResultScreenWithTheVideo() {
        val record = openRecord(1, "m1")
        val ivRecord = record.findViewById<View>(R.id.ivRecord)
        // The first tap starts recording and the second stops it.
        ivRecord.performClick()
        // Recording must have written more than 16 bytes before the stop.
        waitFor { File(record.filesDir, "video").listFiles()?.any { it.length() > 16 } == true }
        ivRecord.performClick()
        waitFor { record.isFinishing }

        // Earlier starts are still queued, so the result screen is the last one.
        val result = startedScreens(record).last()
        assertEquals(ResultActivity::class.java.name, result.component!!.className)
        assertTrue(File(result.getStringExtra("PATH_VIDEO")!!).length() > 16)
        assertTrue(File(result.getStringExtra("PATH_IMAGE2")!!).length() > 0)
    }

    @Test
    fun pickedPhotoGoesThroughUploadToTheResultScreen_whoseSaveAllSharesAFile() {
        val record = openRecord(1, "m1")
        val photo = File(app.filesDir, "photo.png")
        // A real 4×4 PNG, so the photo decodes and uploads.
        ImageIO.write(BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", photo)
        pickPhoto(record, photo)

        val result = shadowOf(record).nextStartedActivity // the latest start
        assertEquals(ResultActivity::class.java.name, result.component!!.className)
        assertEquals(photo.path, result.getStringExtra("PATH_IMAGE1"))
        // The style passed to openRecord travels on to the result screen.
        assertEquals(1, result.getIntExtra("STYLE_VIDEO", -1))
        assertTrue(File(result.getStringExtra("PATH_IMAGE2")!!).length() > 0)
        assertTrue(File(result.getStringExtra("PATH_VIDEO")!!).length() > 0) // the screen, recorded while uploading

        // Save all opens the share screen on the gallery's copy of the video, and its Share sends that file.
        startedScreens(record) // the earlier starts (the photo picker)
        val screen = Robolectric.buildActivity(ResultActivity::class.java, result).setup().get()
        tap(screen.binding!!.llAddToGallery)
        // Peeked, not taken, so the next line still gets the start.
        waitFor { shadowOf(screen).peekNextStartedActivity() != null }
        val share = shadowOf(screen).nextStartedActivity
        assertTrue(File(share.getStringExtra("path")!!).length() > 0)
        // FileProvider keeps the storage roots it first read, while each test has its own folders.
        ReflectionHelpers.getStaticField<HashMap<*, *>>(FileProvider::class.java, "sCache").clear()
        val sharing = Robolectric.buildActivity(ShareFileActivity::class.java, share).setup().get()
        // The share button is debounced.
        tap(sharing.binding.btShareOther)
        assertEquals(Intent.ACTION_SEND, shadowOf(sharing).nextStartedActivity.action)
    }

    @Test
    fun failedUploadOrNoNetworkShowsTheErrorAndClosesWithoutAResult() {
        val record = openRecord(1, "m1")
        pickPhoto(record, File(app.filesDir, "empty.png").apply { writeBytes(ByteArray(0)) }) // the server answers 400
        assertEquals(record.getString(R.string.fail_to_convert_try_again), ShadowToast.getTextOfLatestToast())
        // A failed upload starts no result screen.
        assertTrue(startedScreens(record).none { it.component?.className == ResultActivity::class.java.name })

        // A second record screen, since the first has finished.
        val offline = openRecord(1, "m1")
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        // Cleared so the check below sees only the toast from the offline attempt.
        ShadowToast.reset()
        pickPhoto(offline, File(app.filesDir, "photo.png").apply { writeBytes(ByteArray(8)) }) // no token
        assertEquals(record.getString(R.string.fail_to_convert_try_again), ShadowToast.getTextOfLatestToast())
        assertTrue(startedScreens(offline).none { it.component?.className == ResultActivity::class.java.name })
    }
}
