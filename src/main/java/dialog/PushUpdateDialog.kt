/*
 * Shows the required-update bottom sheet with the version name stored under PUSH_UPDATE, and hands
 * a tap on the update button to its listener.
 */
package dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.BottomDialogUpdateRequiredBinding
import com.example.chatgpt.data.dto.config.PushUpdate
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import prefs.PreferenceStore

/**
 * The required-update sheet: it cannot be dismissed, its only way out is the update button.
 */
class PushUpdateDialog(private val listener: Listener? = null) : BottomSheetDialogFragment() {

    interface Listener {
        fun onUpdateClick()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        isCancelable = false
        val binding = BottomDialogUpdateRequiredBinding.inflate(inflater, container, false)
        binding.tvVersion.text = PreferenceStore.get("PUSH_UPDATE", PushUpdate()).versionName
        // The button does not dismiss the sheet, and with a null listener it does nothing.
        binding.btnUpdate.setOnClickListener { listener?.onUpdateClick() }
        return binding.root
    }
}
