/*
 * Checks that AppPermissions.galleryPermissions follows the SDK level it reads from Build.VERSION:
 * two media permissions at 33, read storage alone at 29, and read plus write storage at 28.
 */
package permission

import android.Manifest
import android.os.Build
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers

/** Only SDK 35 is installed for Robolectric here, so older levels are set on Build.VERSION. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppPermissionsTest {
    /**
     * Read when the test instance is built, before listAt changes SDK_INT, so restore can put back
     * the runner's own level.
     */
    private val sdk = Build.VERSION.SDK_INT

    /**
     * Runs after each test so that a level forced by listAt does not carry into later tests.
     */
    @After
    fun restore() = ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)

    private fun listAt(level: Int): List<String> {
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", level)
        return AppPermissions.galleryPermissions()
    }

    @Test
    fun galleryPermissionsFollowTheSdkLevel() {
        assertEquals(listOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO), listAt(33))
        assertEquals(listOf(Manifest.permission.READ_EXTERNAL_STORAGE), listAt(29))
        assertEquals(
            listOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
            listAt(28)
        )
    }
}
