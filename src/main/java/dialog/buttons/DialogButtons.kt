/*
 * Reports whether a possibly null action button layout shows anything: a visible button or the
 * checkbox prompt.
 */
package dialog.buttons

import androidx.annotation.RestrictTo

import com.afollestad.materialdialogs.internal.button.DialogActionButtonLayout

import androidx.core.view.isVisible

/**
 * @suppress
 */
@get:RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
internal val DialogActionButtonLayout?.hasVisibleButtons: Boolean
  get() {
    // A null layout counts as showing nothing.
    if (this == null) {
      return false
    }
    return visibleButtons.isNotEmpty() || checkBoxPrompt.isVisible
  }
