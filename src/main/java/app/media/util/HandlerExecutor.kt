/*
 * Adapts a Handler to Executor, so commands are posted to its looper.
 */
package app.media.util

import android.os.Handler
import java.util.concurrent.Executor

open class HandlerExecutor(val handler: Handler) : Executor {
    override fun execute(command: Runnable) {
        handler.post(command)
    }
}
