/*
 * Drives the photo picker under Robolectric, from its start by a caller activity to the result it
 * hands back. A fake media store provider, registered under the "media" authority, serves three
 * images in two folders. openPicker registers it, starts the picker through PhotoActivity.start,
 * and builds the picker from the intent the caller fired. The media load finishes off the main
 * thread, so idleUntil polls the main looper until the grid fills, and tap moves the shadow clock
 * forward before each click. One test grants the gallery permissions and follows a folder choice
 * to a RESULT_OK path; the other denies them and ends with an empty, cancelled picker.
 */
package com.example.chatgpt.ui.component.choose_photo

import app.media.util.forgetEarlierTaps
import ai.aianime.aiart.filter.R
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.pm.PermissionGroupInfo
import android.database.MatrixCursor
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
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
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import permission.AppPermissions

/** The photo picker under the app's own DI: folders from the media store, a folder chosen, a photo returned. */
@RunWith(RobolectricTestRunner::class)
class PhotoActivityTest {
    /** The device's media store: images (path, folder) newest first. */
    class MediaStoreProvider : ContentProvider() {
        /**
         * Returning true marks the provider as loaded, so queries reach it.
         */
        override fun onCreate() = true
        /**
         * Every query gets the same three rows in this order, whatever its uri, projection,
         * selection or sort: two paths in the Camera bucket and one in Shots. The picker's "All
         * images" count of 3 and its single-photo Shots folder both come from these rows.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?) =
            MatrixCursor(arrayOf("_data", "bucket_display_name")).apply {
                listOf("/sdcard/DCIM/Camera/b.jpg" to "Camera", "/sdcard/Pictures/Shots/c.jpg" to "Shots",
                    "/sdcard/DCIM/Camera/a.jpg" to "Camera").forEach { addRow(arrayOf(it.first, it.second)) }
            }
        /**
         * The picker only reads, so the type and write methods answer null or 0 rows.
         */
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    /**
     * The provider is registered before anything can query it. A plain Activity then calls
     * PhotoActivity.start, and the intent it fired for a result (request code 1111) builds the
     * picker, so the picker gets exactly the extras a real caller sends.
     */
    private fun openPicker(): PhotoActivity {
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, "media")
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        PhotoActivity.start(caller)
        val started = shadowOf(caller).nextStartedActivityForResult
        assertEquals(1111, started.requestCode)
        return Robolectric.buildActivity(PhotoActivity::class.java, started.intent).setup().get()
    }

    /** Waits for the media-store load that runs off the main thread. */
    private fun idleUntil(done: () -> Boolean) {
        // Gives up after 100 rounds of about 20 ms each without failing; the caller's next
        // assertEquals reports a load that never finished.
        repeat(100) {
            ShadowLooper.idleMainLooper()
            if (done()) return
            Thread.sleep(20)
        }
    }

    /**
     * Runs before each test, so tap times recorded by earlier tests do not carry into this one.
     */
    @Before
    fun setUp() = forgetEarlierTaps()

    private fun tap(view: View) {
        // Moving the shadow clock 2 s ahead puts each click outside the window of the one before.
        // Idling afterwards runs whatever the click posted.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        view.performClick()
        ShadowLooper.idleMainLooper()
    }

    private fun RecyclerView.row(position: Int): View {
        // A RecyclerView has no row views until it is measured and laid out, so this forces an
        // exact 1080x1920 pass. A row outside that area has no view holder, and the !! then fails
        // the test.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun foldersListed_folderChosen_photoReturnedAsPathImage() {
        // Granting before the picker opens lets it load the media store without asking for
        // permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*AppPermissions.galleryPermissions().toTypedArray())
        val picker = openPicker()
        val grid = picker.findViewById<RecyclerView>(R.id.rv_media)
        // A count of 3 means every provider row has reached the grid.
        idleUntil { grid.adapter!!.itemCount == 3 }
        assertEquals("All images", picker.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals(3, grid.adapter!!.itemCount)

        tap(picker.findViewById(R.id.bt_pick_folder))
        assertEquals(View.VISIBLE, picker.findViewById<View>(R.id.fr_folder).visibility)
        val folders = picker.findViewById<RecyclerView>(R.id.rv_folder)
        assertEquals(3, folders.adapter!!.itemCount)
        // The folder list's third row is the Shots bucket, with its photo count in the label.
        val shots = folders.row(2)
        assertEquals("Shots (1)", shots.findViewById<TextView>(R.id.tv_name).text.toString())
        tap(shots)
        assertEquals(View.GONE, picker.findViewById<View>(R.id.fr_folder).visibility)
        assertEquals("Shots", picker.findViewById<TextView>(R.id.tv_title).text.toString())
        // After the folder choice the grid holds only c.jpg, the one row whose bucket is Shots.
        assertEquals(1, grid.adapter!!.itemCount)

        grid.row(0).performClick()
        tap(picker.findViewById(R.id.llNext))
        assertTrue(picker.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        // The result carries the _data path of the chosen row under the path_image extra.
        assertEquals("/sdcard/Pictures/Shots/c.jpg", shadowOf(picker).resultIntent.getStringExtra("path_image"))
    }

    @Test
    fun permissionDenied_showsEmptyViewAndDeniedNames_loadsNoFolders_nextCancels() {
        // the settings dialog lists the denied permissions by their group's label
        shadowOf(RuntimeEnvironment.getApplication().packageManager).addPermissionGroupInfo(
            PermissionGroupInfo().apply { name = "android.permission-group.READ_MEDIA_VISUAL"; labelRes = R.string.all_images })
        val picker = openPicker()
        val request = shadowOf(picker).lastRequestedPermission
        // Answers every requested permission with -1, the platform's PERMISSION_DENIED, using the
        // same request code the picker asked with.
        picker.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { -1 })
        ShadowLooper.idleMainLooper()
        // Denied for good: the settings dialog, whose cancel hands the denial back to the picker
        ShadowDialog.getLatestDialog().findViewById<View>(com.permissionx.guolindev.R.id.negativeBtn).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(View.VISIBLE, picker.findViewById<View>(R.id.view_empty).visibility)
        // The denial toast names the denied permission by its raw name.
        assertTrue(ShadowToast.getTextOfLatestToast().contains(AppPermissions.galleryPermissions()[0]))
        assertEquals(0, picker.findViewById<RecyclerView>(R.id.rv_media).adapter!!.itemCount)
        // With nothing selected, Next finishes the picker with RESULT_CANCELED instead of a path.
        tap(picker.findViewById(R.id.llNext))
        assertTrue(picker.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(picker).resultCode)
    }
}
