/*
 * Shows the optional-update bottom sheet from the update config stored under "PUSH_UPDATE",
 * putting its version name and two notes into the inflated layout. The update button calls the
 * listener and then closes the sheet, and the close icon only closes it.
 */
package dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.BottomDialogUpdateNorequiredBinding
import com.example.chatgpt.data.dto.config.PushUpdate
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import prefs.PreferenceStore

/**
 * The optional-update sheet: the new version and its two notes, update or close.
 */
class PushUpdateOptionalDialog(private val listener: Listener? = null) : BottomSheetDialogFragment() {

    interface Listener {
        fun onUpdateClick()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = BottomDialogUpdateNorequiredBinding.inflate(inflater, container, false)
        // A key that was never stored, or was stored as null, gives a fresh PushUpdate().
        // PreferenceStore.build must have run first, because its preferences field is lateinit.
        val pushUpdate = PreferenceStore.get("PUSH_UPDATE", PushUpdate())
        binding.tvVersion.text = pushUpdate.versionName
        binding.tvDesUpdate1.text = pushUpdate.des1
        binding.tvDesUpdate2.text = pushUpdate.des2
        binding.btnUpdate.setOnClickListener {
            // The listener runs before dismiss. With no listener, the button only closes the
            // sheet.
            listener?.onUpdateClick()
            dismiss()
        }
        binding.ivClose.setOnClickListener { dismiss() }
        return binding.root
    }
}
