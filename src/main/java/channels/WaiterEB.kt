package channels

import coroutines.SuspendWaiter

class WaiterEB(
    val waiter: SuspendWaiter
) {
    override fun toString(): String {
        return "WaiterEB($waiter)"
    }
}
