/*
 * Returns the dialog's checkbox prompt, throwing IllegalStateException when the dialog has no
 * buttons layout.
 */
package p

import android.widget.CheckBox

import androidx.annotation.CheckResult

import com.afollestad.materialdialogs.MaterialDialog

@CheckResult
public fun MaterialDialog.getCheckBoxPrompt(): CheckBox =
  view.buttonsLayout?.checkBoxPrompt ?: error("The dialog does not have an attached buttons layout.")
