package app.media.util

import java.util.concurrent.atomic.AtomicInteger

/**
 * Counts pending background work under a name: flushNow marks one more task pending, flushWhenIdle
 * marks one done. The queue is idle when nothing is pending.
 */
class IdleTaskQueue(val name: String) {
    private val pending = AtomicInteger(0)

    val isIdleNow: Boolean
        get() = pending.get() == 0

    fun flushNow() {
        pending.incrementAndGet()
    }

    fun flushWhenIdle() {
        pending.decrementAndGet()
    }
}
