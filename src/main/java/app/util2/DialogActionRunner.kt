/*
 * Runs each action in list order on one dialog; a throw stops the rest.
 */
package app.util2

import com.afollestad.materialdialogs.MaterialDialog

fun List<(MaterialDialog) -> Unit>.invokeAll(dialog: MaterialDialog) {
    forEach { action ->
        action.invoke(dialog)
    }
}
