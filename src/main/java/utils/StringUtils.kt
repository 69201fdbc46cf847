package utils

import java.util.Locale

/** Text helpers for ad assets. */
object StringUtils {
    /** A call-to-action as a button shows it: trimmed, first letter upper case ("install now" -> "Install now"). */
    fun normalize(text: String) = text.trim().replaceFirstChar { it.titlecase(Locale.getDefault()) }
}
