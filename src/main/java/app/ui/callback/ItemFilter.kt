/*
 * Declares a per-position selectability check and a callback pair for item view attachment.
 */
package app.ui.callback

import android.view.View

interface ItemFilter {
    fun canSelectItem(position: Int): Boolean

    interface ItemViewListener {
        fun onViewAttached(itemView: View)
        fun onViewDetached(itemView: View)
    }
}
