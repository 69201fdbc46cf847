// Stand-in for kotlinx.coroutines' internal Waiter and CancelHandler, which the library keeps internal.
package coroutines

import segments.SlotSegment

/** Something that waits in a segment slot; told where it waits so it can clean the slot up. */
interface SegmentWaiter {
    fun attachSegment(segment: SlotSegment<*>, index: Int)
}

/** A handler run when the waiting continuation is cancelled; it can also be cancelled directly. */
abstract class CancellationCallback : (Throwable?) -> Unit {
    abstract override fun invoke(cause: Throwable?)
    abstract fun cancel(cause: Throwable?)
}
