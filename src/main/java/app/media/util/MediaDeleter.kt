package app.media.util

import android.content.ContentUris
import android.os.Build
import android.provider.MediaStore
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import com.example.chatgpt.data.dto.file.MyFile

/**
 * From Android 11 a saved photo or video is deleted through the system's confirmation; the
 * launcher shows it and reports back (MainActivity.updateLauncher). Nothing happens when the
 * screen, the file's MediaStore id or the launcher is missing.
 */
object MediaDeleter {
    /**
     * createDeleteRequest exists only from API 30, so callers check the version before calling.
     */
    @RequiresApi(Build.VERSION_CODES.R)
    fun requestDelete(
        activity: AppCompatActivity?,
        file: MyFile?,
        launcher: ActivityResultLauncher<IntentSenderRequest>?
    ) {
        // The MediaStore row id is appended to the collection URI to name the item.
        val id = file?.id ?: return
        if (activity == null || launcher == null) return
        // A missing mime type is treated as an image.
        val collection = if (file.mimeType?.startsWith("video") == true) {
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        } else {
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        }
        val request = MediaStore.createDeleteRequest(
            activity.contentResolver,
            listOf(ContentUris.withAppendedId(collection, id))
        )
        // The user's answer arrives in the launcher's callback, not here.
        launcher.launch(IntentSenderRequest.Builder(request.intentSender).build())
    }
}
