package app.media.util

/**
 * Holds a single app-wide [IdleTaskQueue].
 */
object GlobalQueueHolder {
    private val globalQueue = IdleTaskQueue("GLOBAL")

    fun flushWhenIdle() {
        // No flush is requested when the queue already reports idle.
        if (!globalQueue.isIdleNow)
            globalQueue.flushWhenIdle()
    }

    fun flushNow() {
        globalQueue.flushNow()
    }
}
