package permission

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat

/**
 * The one list of storage permissions the photo picker, the gallery and saving results need.
 * Android 13 split the storage read permission into per-media ones.
 */
object AppPermissions {

    /**
     * Checked newest level first; each branch is the whole set for that level.
     */
    fun galleryPermissions(): List<String> =
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
                listOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
            // From Android 10 saving goes through MediaStore and needs no write permission.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ->
                listOf(Manifest.permission.READ_EXTERNAL_STORAGE)
            else ->
                listOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }

    /**
     * True only when every permission of this level is granted; one denied permission makes it
     * false.
     */
    fun hasPermissions(context: Context): Boolean = galleryPermissions().all {
        ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
    }
}
