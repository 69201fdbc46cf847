// Stand-in for the stdlib's coroutine intrinsics (intercepted, createCoroutineUnintercepted) under a shrunk name;
// the stdlib does the work.
package e8

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted

object b_2 {
    @JvmStatic fun <T> b(continuation: Continuation<T>): Continuation<T> = continuation.intercepted()

    @JvmStatic fun <R, T> a(block: suspend R.() -> T, receiver: R, completion: Continuation<T>): Continuation<Unit> =
        block.createCoroutineUnintercepted(receiver, completion)
}
