package utils

import android.app.Activity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity

/**
 * Registers the launcher for system confirmation requests (such as deleting a saved file);
 * onConfirmed runs when the user accepts. Must be called before the activity is started.
 */
object UpdateHelper {
    /**
     * Registering after the activity has started throws IllegalStateException.
     */
    fun registerUpdate(
        activity: AppCompatActivity,
        onConfirmed: () -> Unit
    ): ActivityResultLauncher<IntentSenderRequest> =
        activity.registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
            // A cancel or any other result code runs nothing.
            if (it.resultCode == Activity.RESULT_OK) onConfirmed()
        }
}
