package storage

import android.content.Context
import android.media.MediaScannerConnection
import java.io.File

/**
 * Before Android 11 the gallery deletes its saved files directly; the media scanner is then told
 * about the paths so MediaStore drops their rows, and onDone runs.
 */
object FileDeleter {
    fun deleteFiles(context: Context, files: List<File>, onDone: () -> Unit) {
        // The result of delete is not checked; every path is still scanned and onDone still runs.
        files.forEach { it.delete() }
        MediaScannerConnection.scanFile(context, files.map { it.absolutePath }.toTypedArray(), null, null)
        onDone()
    }
}
