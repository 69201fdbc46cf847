package app.util2

import l.c_2

/**
 * Runs actions in list order; if one throws, the later ones are skipped.
 */
fun List<(c_2) -> Unit>.invokeAll(dialog: c_2) {
    forEach { action ->
        action.invoke(dialog)
    }
}
