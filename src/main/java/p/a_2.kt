@file:JvmName("a_2")

package p

import android.widget.CheckBox

import androidx.annotation.CheckResult

import l.c_2

/**
 * Throws IllegalStateException when there is no buttons layout.
 */
@CheckResult
public fun c_2.getCheckBoxPrompt(): CheckBox =
  e().buttonsLayout?.checkBoxPrompt ?: error("The dialog does not have an attached buttons layout.")
