/*
 * Runs each Runnable on the main thread by posting it to a main-looper Handler.
 */
package app.media.util

import android.os.Handler
import android.os.Looper

class MainThreadExecutor : HandlerExecutor(Handler(Looper.getMainLooper())) {
    override fun execute(runnable: Runnable) {
        handler.post(runnable)
    }
}
