/*
 * Saves a bitmap as a JPEG or PNG under Pictures/<folder> and reports where it went through a
 * callback. saveBitmap builds the name and collection, then writeBitmapToStorage chooses the
 * storage route. From API 29 on, the route is a MediaStore insert with a relative path. Below API
 * 29, it writes a file into the public Pictures directory and asks the media scanner to index it.
 * The callback fires only after compression succeeds, and every exception is caught in saveBitmap.
 */
package app.media.util

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

class ImageSaver(val context: Context) {

    /**
     * Sends a media-scanner broadcast for the Uri that a finished scan returned.
     */
    private fun broadcastScan(path: String?, uri: Uri?) {
        val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        mediaScanIntent.data = uri
        context.sendBroadcast(mediaScanIntent)
    }

    /**
     * Starts two scans of the same path; one completion goes to onScanCompleted and the other to
     * broadcastScan.
     */
    private fun scanFile(path: String) {

        MediaScannerConnection.scanFile(context, arrayOf(path), null,
            MediaScannerConnection.OnScanCompletedListener { path, uri -> onScanCompleted(path, uri) })

        MediaScannerConnection.scanFile(context, arrayOf(path), null,
            MediaScannerConnection.OnScanCompletedListener { path, uri -> broadcastScan(path, uri) })

    }

    private fun onScanCompleted(path: String?, uri: Uri?) {

    }

    /**
     * Builds the path from a fixed prefix plus the app's folder name, without asking Environment
     * for the storage location.
     */
    fun getPicturesPath(): String {
        return "/storage/emulated/0/Pictures/" + AppConstants.SAVE_FOLDER_NAME
    }

    /**
     * A true result selects the MediaStore route in writeBitmapToStorage.
     */
    fun isScopedStorage(): Boolean {
        return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q
    }

    /**
     * extension is appended as given, so it must carry its dot: "img" and ".png" give "img.png".
     * type must be "image/jpeg" or "image/png", otherwise nothing is compressed and
     * pathSuccessSave is not called. Any exception is printed and also skips the callback.
     */
    fun saveBitmap(bitmap: Bitmap, fileName: String, extension: String, type: String, folderName: String, pathSuccessSave: (String) -> Unit){
        try {

            val filename = "$fileName$extension"
            // Serves as the RELATIVE_PATH prefix on the MediaStore route and as the public
            // directory on the file route.
            val relativePath = Environment.DIRECTORY_PICTURES
            val externalUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI

            writeBitmapToStorage(
                bitmap,
                filename,
                type,
                relativePath,
                folderName,
                externalUri
            ){
                // Called once the image is written: with the content Uri from API 29 on, the file
                // Uri below that.
                pathSuccessSave.invoke("${it}")
            }
        }catch(e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * On success, hands onSaved a content Uri from the MediaStore insert or a file Uri from the
     * written file; it returns early without calling onSaved if the insert or stream opening
     * yields null.
     */
    private fun writeBitmapToStorage(
        bitmap: Bitmap,
        fileName: String,
        mimeType: String,
        relativePath: String,
        saveDirectory: String,
        collectionUri: Uri,
        onSaved: (final: Uri) -> Unit
    ) {

        val file: File?
        val outStream: OutputStream?
        val uri: Uri

        if (isScopedStorage()) {
            // scoped storage
            val contentValues = ContentValues()

            contentValues.apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
                // For a folder named Art this stores "Pictures/Art".
                put(
                    MediaStore.MediaColumns.RELATIVE_PATH,
                    "$relativePath/$saveDirectory"
                )
            }

            // A null insert result ends the save silently, with no callback and no exception.
            uri = context.contentResolver.insert(collectionUri, contentValues) ?: return

            outStream = context.contentResolver.openOutputStream(uri) ?: return
            file = null

        } else {

            // This path writes into saveDirectory inside the public Pictures directory.
            val directory = File(Environment.getExternalStoragePublicDirectory(relativePath), saveDirectory)
            // The result of mkdirs is not checked; if the directory is missing, the
            // FileOutputStream below throws and saveBitmap catches it.
            directory.mkdirs()

            file = File(directory, fileName)
            outStream = FileOutputStream(file)
            uri = Uri.fromFile(file)

        }

        // use closes the stream after compression; PNG is lossless, so the quality value of 100
        // only affects JPEG.
        val written = when (mimeType) {
            "image/jpeg" -> {
                outStream.use {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
                }
            }
            "image/png" -> {
                outStream.use {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
                }
            }
            else -> false
        }

        // Only the file route has a File, so only that route requests a media scan; the MediaStore
        // entry needs none.
        if (file != null) {
            file.absolutePath?.let { scanFile(it) }
        }
        // The callback runs only once the bitmap is written, so a failed compression reports nothing.
        if (written) onSaved.invoke(uri)

    }

}
