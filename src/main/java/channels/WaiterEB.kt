/*
 * Wraps a SegmentWaiter, and toString shows it as WaiterEB(...).
 */
package channels

import coroutines.SegmentWaiter

class WaiterEB(
    val waiter: SegmentWaiter
) {
    override fun toString(): String {
        return "WaiterEB($waiter)"
    }
}
