package utils

/**
 * Shapes the call-to-action text the ad networks send ("INSTALL", "install now") into one form
 * for the native ad buttons: first letter upper case, the rest lower case.
 */
object StringUtils {
    fun normalize(text: String): String =
        text.trim().lowercase().replaceFirstChar { it.uppercase() }
}
