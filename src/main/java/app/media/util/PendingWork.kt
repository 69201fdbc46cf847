package app.media.util

/**
 * Holds a single app-wide [PendingWorkCounter].
 */
object PendingWork {
    /**
     * Shared by every caller, so each increment needs a matching decrement.
     */
    private val globalCounter = PendingWorkCounter("GLOBAL")

    fun decrement() {
        // Nothing is taken off when the counter is already idle, so it never goes below zero.
        if (!globalCounter.isIdleNow)
            globalCounter.decrement()
    }

    fun increment() {
        globalCounter.increment()
    }
}
