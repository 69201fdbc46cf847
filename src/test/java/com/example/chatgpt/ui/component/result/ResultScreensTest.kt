/*
 * Covers the result screens under Robolectric, with a StyleServer started and stopped around each
 * test. The fixtures are created when JUnit builds the test instance: two solid 4x4 PNGs and a
 * 64-byte result.mp4 in the cache dir. result() launches ResultActivity with the four extras the
 * record flow sends and idles 4 s of main-looper time. page() moves the pager and finds that
 * page's fragment by tag. The tests follow the pages to their detail screens, the gallery save,
 * sharing, the feedback posts, the watermark dialog, and the share screen's prompts and Finish.
 */
package com.example.chatgpt.ui.component.result

import app.media.util.forgetEarlierTaps
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.dialog.WatermarkDialog
import com.example.chatgpt.data.dto.video.VideoType
import com.example.chatgpt.ui.component.share.ShareFileActivity
import com.example.chatgpt.ui.component.sub.SubAllActivity
import dialog.RateDialog
import detail.VideoDetailFragment
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import prefs.PreferenceStore
import rating.RatingDialogFragment
import app.dialog.FilterPromoDialog
import app.media.util.ImageSaver
import styleserver.StyleServer

/** The result review, its full-screen detail and the share screen, run with the app's own DI against the style server. */
@RunWith(RobolectricTestRunner::class)
class ResultScreensTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: StyleServer
    /**
     * JUnit makes a new instance for each test, so these files are rewritten before every test.
     */
    private val image1 = png("before.png", 0x3366cc)
    private val image2 = png("after.png", 0xcc6633)
    /**
     * Bytes 0 to 63 in order, so a copy can be checked byte for byte.
     */
    private val video = File(app.cacheDir, "result.mp4").apply { writeBytes(ByteArray(64) { it.toByte() }) }

    private fun png(name: String, rgb: Int) = File(app.cacheDir, name).apply {
        val image = BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB)
        // Every pixel is set, so the file decodes to a non-empty bitmap.
        for (x in 0..3) for (y in 0..3) image.setRGB(x, y, rgb)
        ImageIO.write(image, "png", this)
    }

    @Before
    fun start() {
        server = StyleServer.start()
        PreferenceStore.initialize(app).build()
        forgetEarlierTaps() // the share buttons are debounced
    }

    @After
    fun stop() = server.stop()

    /** Idles the main looper (the debounce windows are 2-3 s) until the check holds. */
    private fun waitFor(check: () -> Boolean) {
        repeat(100) {
            // Each round advances 100 ms of shadow time and sleeps 50 ms of real time, so
            // background work can post back. 100 rounds allow about 10 s of shadow time, and then
            // the check fails with an AssertionError.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (check()) return
            Thread.sleep(50)
        }
        throw AssertionError("condition not met")
    }

    private fun result(): ResultActivity {
        // The same four extras that the record flow passes; STYLE_VIDEO 1 is the style value the
        // record tests open with.
        val intent = Intent(app, ResultActivity::class.java).putExtra("PATH_IMAGE1", image1.path)
            .putExtra("PATH_IMAGE2", image2.path).putExtra("PATH_VIDEO", video.path).putExtra("STYLE_VIDEO", 1)
        val activity = Robolectric.buildActivity(ResultActivity::class.java, intent).setup().get()
        // Four seconds of shadow time lets the screen's delayed posts run before a test taps
        // anything.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        return activity
    }

    private fun page(activity: ResultActivity, index: Int): Fragment {
        activity.binding!!.viewPagerTrending2.currentItem = index
        shadowOf(Looper.getMainLooper()).idle()
        // ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id, which
        // equals the position under the default ids. Setting currentItem and idling makes that
        // fragment exist.
        return activity.supportFragmentManager.fragments.first { it.tag == "f$index" }
    }

    /**
     * Pops the next started intent, or gives null when there is none; waitFor relies on the null.
     */
    private fun started(activity: android.app.Activity) = shadowOf(activity).nextStartedActivity

    @Test
    fun threePagesShow_andATapOpensThatPageFullScreen() {
        val activity = result()
        assertEquals(3, activity.binding!!.viewPagerTrending2.adapter!!.itemCount)
        assertTrue(page(activity, 0) is VideoResultFragment)
        // Page 0 shows the video. Tapping it starts ResultDetailActivity, which hosts a single
        // VideoDetailFragment.
        page(activity, 0).requireView().performClick()
        val video = started(activity)
        assertEquals(ResultDetailActivity::class.java.name, video.component!!.className)
        val detail = Robolectric.buildActivity(ResultDetailActivity::class.java, video).setup().get()
        assertTrue(detail.supportFragmentManager.fragments.single() is VideoDetailFragment)

        // Three seconds of shadow time move past the debounce window of the first tap, so the tap
        // on page 2 is accepted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        page(activity, 2).requireView().performClick()
        val pair = started(activity)
        // Page 2 opens its detail with type 0 and both image paths, before first.
        assertEquals(listOf(0, image1.path, image2.path), listOf(pair.getIntExtra("type", -1), pair.getStringExtra("path1"), pair.getStringExtra("path2")))
    }

    @Test
    fun savedImageIsWrittenBeforeItIsReported() {
        val store = ByteArrayOutputStream()
        // the test's first insert into the media store gets id 1
        shadowOf(app.contentResolver).registerOutputStream(Uri.parse("${MediaStore.Images.Media.EXTERNAL_CONTENT_URI}/1"), store)
        var writtenWhenReported = -1
        ImageSaver(app).saveBitmap(BitmapFactory.decodeFile(image2.path), "photo", ".jpg", "image/jpeg", "AnimeAI") {
            writtenWhenReported = store.size()
        }
        // A size above 0 at callback time shows the bitmap was written before saveBitmap reported.
        assertTrue(writtenWhenReported > 0)
    }

    @Test
    fun saveAll_writesVideoAndBothImagesToTheGalleryFolder_thenOpensShare() {
        val activity = result()
        // Counting inserts first leaves out any that result() made while setting up.
        val before = shadowOf(app.contentResolver).insertStatements.size
        activity.binding!!.llAddToGallery.performClick()
        var share: Intent? = null
        // started() pops the intent, so it is captured here on the round where it first appears.
        waitFor { started(activity)?.also { share = it } != null }
        val inserts = shadowOf(app.contentResolver).insertStatements.drop(before)
        assertEquals(listOf("Pictures/AnimeAI", "Pictures/AnimeAI", "Pictures/AnimeAI"),
            inserts.map { it.contentValues.getAsString(MediaStore.MediaColumns.RELATIVE_PATH) })
        // Three inserts all land in Pictures/AnimeAI, and the first is the video.
        assertEquals("video/mp4", inserts[0].contentValues.getAsString(MediaStore.MediaColumns.MIME_TYPE))
        // the gallery lists this folder: the share screen gets the gallery's copy of the video
        val copy = File(share!!.getStringExtra("path")!!)
        assertEquals("AnimeAI", copy.parentFile!!.name)
        // The share screen gets the saved copy, byte-identical to result.mp4, in a folder named
        // AnimeAI, with fromResult set.
        assertTrue(copy.readBytes().contentEquals(video.readBytes()))
        assertTrue(share!!.getBooleanExtra("fromResult", false))
    }

    @Test
    fun shareSendsTheCurrentPage_andTheShareScreenOpensTheSendIntent() {
        val activity = result()
        page(activity, 1)
        activity.binding!!.llShare.performClick()
        val share = started(activity)
        // Share sends the current page's file; page 1 is the after image.
        assertEquals(image2.path, share.getStringExtra("path"))

        // sharing also fills in the gallery copies, in the background
        waitFor { activity.binding!!.rlLoading.visibility != View.VISIBLE }
        val screen = Robolectric.buildActivity(ShareFileActivity::class.java, share).setup().get()
        screen.binding.btShareOther.performClick()
        val send = started(screen)
        assertEquals(Intent.ACTION_SEND, send.action)
        // The send intent streams a FileProvider URI under the app's provider authority, not a raw
        // file path.
        assertEquals("ai.aianime.aiart.filter.provider", send.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!.authority)
    }

    @Test
    fun likeAndDislikeFeedbackReachTheServer() {
        val activity = result()
        activity.binding!!.ivDislike.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Dislike opens the RateDialog bottom sheet; the extra idle lets its view be created.
        val sheet = activity.supportFragmentManager.findFragmentByTag("BottomFragmentRateOut") as RateDialog
        shadowOf(Looper.getMainLooper()).idle()
        val view = sheet.requireView()
        view.findViewById<androidx.recyclerview.widget.RecyclerView>(ai.aianime.aiart.filter.R.id.rvFeedback).apply {
            // The feedback list has no rows until it is laid out; row 2 is the reason that posts
            // as "Low quality".
            measure(0, 0); layout(0, 0, 1000, 2000)
            findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        }
        view.findViewById<TextView>(ai.aianime.aiart.filter.R.id.edt_feedback).text = "too dark"
        view.findViewById<View>(ai.aianime.aiart.filter.R.id.bt_submit).performClick()
        waitFor { server.posts.isNotEmpty() }
        // The posted content joins the chosen reason and the typed text with ", ", and like is
        // sent as the string "false".
        assertEquals("feedback" to mapOf("like" to "false", "content" to "Low quality, too dark"), server.posts.single())
        assertTrue(activity.binding!!.ivDislike.isSelected)

        // one rating per screen: a like after it is ignored; a fresh screen's like posts "none"
        activity.binding!!.ivLike.performClick()
        // A new result screen takes its own rating; with no reason or text, its like posts "none"
        // as content.
        val other = result()
        other.binding!!.ivLike.performClick()
        waitFor { server.posts.size == 2 }
        assertEquals("feedback" to mapOf("like" to "true", "content" to "none"), server.posts[1])
    }

    @Test
    fun watermarkRemovalAsksForPremiumOrARewardAd() {
        val activity = result()
        val page = page(activity, 1) as ImageResultFragment
        page.requireView().findViewById<View>(ai.aianime.aiart.filter.R.id.ivCloseWatermark).performClick()
        val dialog = ShadowDialog.getLatestDialog() as WatermarkDialog
        dialog.findViewById<View>(ai.aianime.aiart.filter.R.id.btn_upgrade).performClick()
        // Upgrade in the watermark dialog starts SubAllActivity.
        assertEquals(SubAllActivity::class.java.name, started(activity).component!!.className)

        page.requireView().findViewById<View>(ai.aianime.aiart.filter.R.id.ivCloseWatermark).performClick()
        (ShadowDialog.getLatestDialog() as WatermarkDialog).findViewById<View>(ai.aianime.aiart.filter.R.id.btn_watch_ad).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // no reward ad can be had here, so the watermark stays
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Reward ad show fail"))
    }

    @Test
    fun shareScreenAfterSaves_promptsRating_everyThirdOffersANewFilter_finishGoesBackToCamera() {
        // A style marked new, with one music id. The share screen takes it through the styleVideo
        // extra.
        val style = VideoType(id = "anime", isNew = true, musicIds = listOf("m1"))
        fun share() = Robolectric.buildActivity(ShareFileActivity::class.java,
            Intent(app, ShareFileActivity::class.java).putExtra("path", image2.path)
                .putExtra("fromResult", true).putExtra("styleVideo", style)).setup().get()
        val first = share()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // After a save, the first share screen shows RatingDialogFragment within 3 s.
        assertTrue(first.supportFragmentManager.fragments.any { it is RatingDialogFragment })

        // With the stored save count at 2, the next share counts as the third and brings up
        // FilterPromoDialog.
        PreferenceStore.put("SAVE_RESULT", 2)
        share()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertTrue(ShadowDialog.getLatestDialog() is FilterPromoDialog)

        // A result screen is opened only to show that Finish closes it as well.
        val result = result()
        first.binding.btFinish.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("com.example.chatgpt.ui.component.recordvideo.RecordActivity", started(first).component!!.className)
        // Finish starts RecordActivity and finishes both the share screen and the result screen
        // opened before it.
        assertTrue(first.isFinishing && result.isFinishing)
    }
}
