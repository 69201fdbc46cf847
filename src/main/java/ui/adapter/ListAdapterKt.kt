/*
 * Extension returning the adapter behind a MaterialDialog's list, or null without one.
 */
package ui.adapter

import androidx.annotation.CheckResult
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog

/**
 * CheckResult flags calls that ignore the returned adapter.
 */
@CheckResult
inline fun MaterialDialog.getListAdapter(): RecyclerView.Adapter<*>? {
    return view.contentLayout.recyclerView?.adapter
}
