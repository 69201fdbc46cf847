package app.ads.admob

import android.util.Log

/** The ads debug log: one line per ad event under the tag "adsmanager". */
object AdsLogger {
    fun log(builder: StringBuilder, tagAds: String, message: String, logTag: String) {
        // The message is appended to the given builder, so a reused builder logs its earlier text
        // again. tagAds and message are joined with no separator.
        Log.d(logTag, builder.append(tagAds).append(message).toString())
    }
}

/**
 * The string itself is the logged text.
 */
fun String.log() = AdsLogger.log(StringBuilder(), this, "", "adsmanager")
