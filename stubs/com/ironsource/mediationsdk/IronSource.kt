// Stand-in for the IronSource mediation SDK (not served here): it only records the activity lifecycle it is told of.
package com.ironsource.mediationsdk

import android.app.Activity

object IronSource {
    var resumed = false
        private set

    @JvmStatic
    fun onResume(activity: Activity) { resumed = true }

    @JvmStatic
    fun onPause(activity: Activity) { resumed = false }
}
