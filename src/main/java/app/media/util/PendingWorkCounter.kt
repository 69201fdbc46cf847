package app.media.util

import java.util.concurrent.atomic.AtomicInteger

/**
 * Counts pending background work under a name: increment marks one more task pending, decrement
 * marks one done. The counter is idle when nothing is pending.
 */
class PendingWorkCounter(val name: String) {
    /**
     * Atomic, so threads change it without a lock; decrement itself does not stop at zero.
     */
    private val pending = AtomicInteger(0)

    val isIdleNow: Boolean
        get() = pending.get() == 0

    fun increment() {
        pending.incrementAndGet()
    }

    fun decrement() {
        pending.decrementAndGet()
    }
}
