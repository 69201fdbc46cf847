// Stand-in for kotlinx.coroutines' internal job-state pieces under their shrunk names: CompletedExceptionally (a0_2),
// the COMPLETING_WAITING_CHILDREN marker and unboxState (g2_2), TimeoutCancellationException with its coroutine (v2_2).
package hb

import java.util.concurrent.CancellationException

/** The final state of a coroutine that failed with [a]. */
open class a0_2(@JvmField val a: Throwable)

object g2_2 {
    /** Returned instead of a final state while children still have to complete. */
    @JvmField val b: Any = Any()

    /** Final states are stored unboxed here, so the state is the value. */
    @JvmStatic fun h(state: Any?): Any? = state
}

/** A timeout thrown by the coroutine [b] that timed out. */
class v2_2(message: String, @JvmField val b: Any?) : CancellationException(message)
