package media

import android.content.ContentValues
import android.content.Context
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.File

/**
 * Copies the result video into the Pictures folder the gallery lists. From Android 10 the copy goes
 * through MediaStore (the target's folder under Pictures, its name), below that it is a file copy and
 * a media scan. onCopied gets the file the gallery holds (the store may name it otherwise than the target);
 * a copy that fails doesn't call it, so the caller tries again.
 */
object MediaCopier {
    fun copyToGallery(context: Context, source: File, target: File, onCopied: (File) -> Unit) {
        try {
            var copy = target
            // use closes the source stream on every path, including the early returns below.
            source.inputStream().use { input ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // The store picks the final name, so an existing file of the same name need
                    // not be replaced.
                    val values = ContentValues().apply {
                        put(MediaStore.MediaColumns.DISPLAY_NAME, target.name)
                        put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4")
                        put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/" + target.parentFile?.name)
                    }
                    // Inside the inline use block, return leaves copyToGallery, so onCopied is
                    // skipped when insert gives no row.
                    val uri = context.contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values) ?: return
                    // A null stream also returns without onCopied.
                    context.contentResolver.openOutputStream(uri)?.use { input.copyTo(it) } ?: return
                    // If the query finds no row, copy keeps target.
                    context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)
                        ?.use { if (it.moveToFirst()) copy = File(it.getString(0)) }
                } else {
                    // The parent folder may not exist yet; the stream open below needs it.
                    target.parentFile?.mkdirs()
                    target.outputStream().use { input.copyTo(it) }
                    // The scan adds the file to MediaStore so the gallery lists it.
                    MediaScannerConnection.scanFile(context, arrayOf(target.path), null, null)
                }
            }
            onCopied(copy)
        } catch (e: Exception) {
            // Any failure is only logged, and onCopied is not called.
            e.printStackTrace()
        }
    }

    /** Sharing saves the same gallery copy, so a later Save finds the video done. */
    fun copyForShare(context: Context, source: File, target: File, onCopied: (File) -> Unit) =
        copyToGallery(context, source, target, onCopied)
}
