// Stand-in for kotlinx.coroutines' internal Segment (its onCancellation hook), which the library keeps internal.
package segments

import kotlin.coroutines.CoroutineContext

/** A segment of slots where waiters sit; a waiter that leaves tells the segment which slot it freed. */
abstract class SlotSegment<S> {
    abstract fun onSlotCancelled(index: Int, cause: Throwable?, context: CoroutineContext)
}
