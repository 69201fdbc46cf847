package appcontext

import android.content.Context

/**
 * The application context, for the billing code that keeps the owned purchases in preferences.
 */
object AppContext {
    var context: Context? = null
        private set

    fun init(context: Context) {
        // The application context is kept, not the caller's, so no activity is held here.
        this.context = context.applicationContext
    }
}
