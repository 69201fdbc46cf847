/*
 * Drives MainActivity's gallery screens end to end under Robolectric, with MediaStoreDouble
 * registered as the media provider, so the gallery's queries see only the rows that save adds.
 * Each test writes files into the app's Pictures folder with matching rows, opens the gallery tab,
 * and waits for the list to load. It then taps through to the detail screens. Deleting passes
 * through an in-app dialog and a system delete request, which the test answers itself in a fixed
 * order: confirm on the double first, then the activity result, so the reloaded list no longer
 * sees the row.
 */
package gallery

import android.app.Activity
import android.app.PendingIntent
import android.content.ClipData
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.media.util.ImageSaver
import app.media.util.forgetEarlierTaps
import com.example.chatgpt.ui.component.main.MainActivity
import com.example.chatgpt.ui.component.recordvideo.RecordActivity
import com.example.chatgpt.ui.component.share.ShareFileActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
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
import java.io.File
import java.time.Duration
import java.util.concurrent.TimeUnit

/**
 * The system's media index for this test: rows of saved files matched by the gallery's
 * "_data LIKE ?" clauses, newest first; a delete request is answered with a pending intent, and
 * [confirm] does what the system does when the user accepts it.
 */
class MediaStoreDouble : ContentProvider() {
    val rows = mutableListOf<Map<String, Any?>>()
    private var asked: List<Uri> = emptyList()

    override fun onCreate() = true
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
        // Turns each LIKE argument into a regex by escaping the text between % signs and joining
        // the pieces with .*, so "a%b" matches anything that starts with a and ends with b. With
        // no arguments, patterns is empty and no row matches.
        val patterns = args.orEmpty().map { Regex(it.split("%").joinToString(".*") { p -> Regex.escape(p) }) }
        // Rows come back newest first by date_added, with their values in projection order; a
        // column that a row lacks comes back as null.
        return MatrixCursor(projection).apply {
            rows.filter { row -> patterns.any { it.matches(row["_data"] as String) } }
                .sortedByDescending { it["date_added"] as Long }
                .forEach { row -> addRow(projection!!.map { row[it] }) }
        }
    }
    /**
     * Records the URIs carried by the first ClipData among the extras (first throws if there is
     * none) and returns a blank PendingIntent under "result". No row is removed here.
     */
    override fun call(method: String, arg: String?, extras: Bundle?): Bundle {
        val clip = extras!!.keySet().map { extras.get(it) }.filterIsInstance<ClipData>().first()
        asked = (0 until clip.itemCount).map { clip.getItemAt(it).uri }
        val intent = PendingIntent.getActivity(context, 0, Intent(), PendingIntent.FLAG_IMMUTABLE)
        return Bundle().apply { putParcelable("result", intent) }
    }
    /**
     * Removes the row whose _id equals each recorded URI's trailing id and deletes its file. asked
     * is not cleared, so a second call finds nothing left to remove.
     */
    fun confirm() = asked.forEach { uri ->
        rows.removeAll { row -> (row["_id"] == ContentUris.parseId(uri)).also { if (it) File(row["_data"] as String).delete() } }
    }
    /**
     * The other operations do nothing: insert returns null, and delete and update report zero
     * rows.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    override fun getType(uri: Uri): String? = null
}

/** The gallery tab as Main opens it, over files saved under the app's Pictures folder. */
@RunWith(RobolectricTestRunner::class)
class GalleryTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The folder is the one where ImageSaver puts pictures; save writes into it and tearDown
     * removes it.
     */
    private val folder = File(ImageSaver(app).getPicturesPath())
    private lateinit var media: MediaStoreDouble

    @Before
    fun setUp() {
        ShadowSystemClock.advanceBy(Duration.ofDays(1))
        shadowOf(app).grantPermissions(*AppPermissions.galleryPermissions().toTypedArray())
        // Registers the double under the MediaStore authority, so resolver calls to that authority
        // reach query and call above.
        media = Robolectric.setupContentProvider(MediaStoreDouble::class.java, MediaStore.AUTHORITY)
        folder.mkdirs()
        forgetEarlierTaps() // delete is debounced
    }

    @After
    fun tearDown() {
        folder.deleteRecursively()
    }

    /**
     * Writes 64 zero bytes and adds a matching row. The id also serves as date_added, so save(2)
     * lists before save(1).
     */
    private fun save(id: Long, name: String, mime: String): File = File(folder, name).apply {
        writeBytes(ByteArray(64))
        media.rows += mapOf("_id" to id, "title" to name, "_display_name" to name, "mime_type" to mime,
            "_size" to 64L, "date_added" to id, "date_modified" to id, "_data" to path)
    }

    /**
     * Advances the main looper's clock by three seconds and runs what becomes due, including
     * delayed posts.
     */
    private fun idle() = ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)

    /** The gallery's list once it holds [count] rows (the query runs off the main thread). */
    private fun list(main: MainActivity, count: Int): RecyclerView {
        val gallery = main.supportFragmentManager.findFragmentByTag(GalleryFragment::class.java.name) as GalleryFragment
        // Polls up to 100 times, 50 ms apart, and idles the looper each round so results from the
        // background query get delivered. If the count never matches, it returns the list anyway
        // and later assertions fail.
        for (i in 1..100) { idle(); if (gallery.adapter?.itemCount == count) break; Thread.sleep(50) }
        // Without a real window the list has no children until it is measured and laid out.
        // Forcing a 1080x2400 layout makes findViewHolderForAdapterPosition return holders.
        return gallery.binding.rcvTrending.apply { measure(0, 0); layout(0, 0, 1080, 2400) }
    }

    @Test
    fun listsSavedFiles_opensAndSharesOne_deleteRemovesIt_videoPlaysInItsScreen() {
        val video = save(1, "clip.mp4", "video/mp4")
        val image = save(2, "art.png", "image/png")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding!!.llGallery.performClick()
        idle()
        // Position 0 is the image, because its date_added of 2 is larger.
        list(main, 2).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        val detail = main.supportFragmentManager.findFragmentByTag(DetailImageGalleryFragment::class.java.name) as DetailImageGalleryFragment
        // Opening a detail screen hides Main's bottom bar.
        assertEquals(View.GONE, main.binding!!.llBottomBar.visibility)

        detail.binding.llShare.performClick()
        val share = shadowOf(main).nextStartedActivity
        assertEquals(ShareFileActivity::class.java.name, share.component!!.className)
        assertEquals(image.path, share.getStringExtra("path"))

        // Delete first shows an in-app dialog; accepting it sends the system delete request to the
        // double.
        detail.binding.ivDelete.performClick()
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        // Simulates the user accepting the system prompt: row and file go first, then the result
        // reaches the launcher registered for the intent sender. After that, the detail screen is
        // expected to close and the list to reload with one row.
        media.confirm()
        main.activityResultRegistry.dispatchResult(shadowOf(main).lastIntentSenderRequest.requestCode, Activity.RESULT_OK, null)
        val rows = list(main, 1)
        assertFalse(image.exists())
        assertNull(main.supportFragmentManager.findFragmentByTag(DetailImageGalleryFragment::class.java.name))
        assertEquals(1, rows.adapter!!.itemCount)

        // The only remaining row is the video, which opens the video detail screen with a player
        // on its file path.
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        val player = main.supportFragmentManager.findFragmentByTag(DetailVideoGalleryFragment::class.java.name) as DetailVideoGalleryFragment
        assertNotNull(player.binding.videoView.player)
        assertEquals(video.path, player.binding.videoView.player!!.currentMediaItem!!.localConfiguration!!.uri.toString())
    }

    /** Cancelling the system's delete prompt leaves the video playing, and delete asks again. */
    @Test
    fun cancelledDeletePromptKeepsTheVideoPlayingAndDeleteAsking() {
        // Replaces the 64-byte placeholder with a real video from the style server's data, so the
        // player can actually start. The path is relative to the working directory.
        File("stubs/styleserver/data/media/video.mp4").copyTo(save(1, "clip.mp4", "video/mp4"), overwrite = true)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        main.binding!!.llGallery.performClick()
        idle()
        list(main, 1).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        val detail = main.supportFragmentManager.findFragmentByTag(DetailVideoGalleryFragment::class.java.name) as DetailVideoGalleryFragment
        detail.binding.ivDelete.performClick()
        idle()
        val asked = ShadowDialog.getLatestDialog() as AlertDialog
        asked.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        // The result is dispatched while the activity is paused, as when the system prompt covers
        // it; after resume the player is expected to be playing again.
        controller.pause()
        main.activityResultRegistry.dispatchResult(shadowOf(main).lastIntentSenderRequest.requestCode, Activity.RESULT_CANCELED, null)
        controller.resume()
        val player = detail.binding.videoView.player!!
        for (i in 1..100) { idle(); if (player.isPlaying) break; Thread.sleep(50) }
        assertTrue(player.isPlaying)

        // Clears the debounce, otherwise a second tap this soon would be ignored.
        forgetEarlierTaps()
        detail.binding.ivDelete.performClick()
        idle()
        // A different dialog shows that delete asked again, and the detail screen stays added
        // because nothing was removed.
        assertNotSame(asked, ShadowDialog.getLatestDialog())
        assertTrue(detail.isAdded)
    }

    @Test
    fun emptyGalleryOffersCreating() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding!!.llGallery.performClick()
        idle()
        val gallery = main.supportFragmentManager.findFragmentByTag(GalleryFragment::class.java.name) as GalleryFragment
        // Waits for the banner container to hide, taken here as the sign that loading finished;
        // the empty view must then be showing.
        for (i in 1..100) { idle(); if (gallery.binding.bannerContainer.visibility == View.GONE) break; Thread.sleep(50) }
        assertEquals(View.VISIBLE, gallery.binding.llEmpty.visibility)
        gallery.binding.llCreateYours.performClick()
        idle()
        // Drains every started activity, since Main may have started others, and looks for
        // RecordActivity among them; the sequence ends at the first null.
        assertTrue(generateSequence { shadowOf(main).nextStartedActivity }.any { it.component?.className == RecordActivity::class.java.name })
    }
}
