// Stand-in for kotlinx.coroutines' internal job-state pieces: CompletedExceptionally, the COMPLETING_WAITING_CHILDREN
// marker and unboxState (JobSupport), TimeoutCancellationException with its coroutine (the library's constructor and
// coroutine field are internal).
package hb

import java.util.concurrent.CancellationException

/** The final state of a coroutine that failed with [cause]. */
open class CompletedExceptionally(@JvmField val cause: Throwable)

object JobSupport {
    /** Returned instead of a final state while children still have to complete. */
    @JvmField val COMPLETING_WAITING_CHILDREN: Any = Any()

    /** Final states are stored unboxed here, so the state is the value. */
    @JvmStatic fun unboxState(state: Any?): Any? = state
}

/** A timeout thrown by the [coroutine] that timed out. */
class TimeoutCancellationException(message: String, @JvmField val coroutine: Any?) : CancellationException(message)
