package ui.adapter

import androidx.annotation.CheckResult
import androidx.recyclerview.widget.RecyclerView
import dialogs.ListDialog

@CheckResult
inline fun ListDialog.getListAdapter(): RecyclerView.Adapter<*>? {
    // Null when the dialog's content layout holds no recycler view.
    return dialogView.contentLayout.recyclerView?.adapter
}
