/*
 * Thin wrappers over Firebase Analytics: logEvent forwards a name and optional Bundle unchanged,
 * and logScreenView sends a screen-view event through the same Firebase instance.
 */
package app.media.util

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase

object Analytics {
    fun logEvent(eventName: String, bundle: Bundle? = null) {
        Firebase.analytics.logEvent(eventName, bundle)
    }

    fun logScreenView(screenName: String) {
        // The same string fills both the screen name and the screen class parameters.
        Firebase.analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            param(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
            param(FirebaseAnalytics.Param.SCREEN_CLASS, screenName)
        }
    }
}
