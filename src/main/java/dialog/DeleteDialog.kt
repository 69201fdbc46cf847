package dialog

import ai.aianime.aiart.filter.R
import android.content.Context
import androidx.appcompat.app.AlertDialog

/**
 * Asks before a saved creation is deleted from the gallery: Delete calls onConfirm, Cancel
 * onCancel; either closes the dialog.
 */
class DeleteDialog(context: Context, callback: Callback) : AlertDialog(context) {

    interface Callback {
        fun onConfirm()
        fun onCancel()
    }

    /**
     * AlertDialog closes after either button's listener runs; a back press or outside tap calls
     * neither callback.
     */
    init {
        setMessage(context.getString(R.string.delete_this_file))
        setButton(BUTTON_POSITIVE, context.getString(R.string.delete)) { _, _ -> callback.onConfirm() }
        setButton(BUTTON_NEGATIVE, context.getString(R.string.cancel)) { _, _ -> callback.onCancel() }
    }
}
