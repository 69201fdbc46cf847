// Stand-in for the IronSource SDK's ContextProvider (not served): holds the application context the app hands it.
package com.ironsource.environment

import android.content.Context

class ContextProvider private constructor() {
    var applicationContext: Context? = null

    companion object {
        private val instance = ContextProvider()
        @JvmStatic fun getInstance() = instance
    }
}
