package app.coroutine

import f8.h
import hb.a0_2
import hb.g2_2
import hb.v2_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import mb.f0_2
import mb.n0_2

/**
 * Runs the block in the current thread under the completion's thread context
 * and resumes the completion with its result or failure.
 */
@Suppress("UNCHECKED_CAST")
internal fun <R, T> (suspend (R) -> T).startUndispatched(receiver: R, completion: Continuation<T>) {
    // Every resume below goes through syncCompletion, never through completion directly.
    val syncCompletion = h.a(completion)
    var result: Any? = null
    try {
        val context = completion.context
        // The finally block puts the previous value back even when the body throws.
        val oldValue = n0_2.c(context, null)
        try {
            result = (this as Function2<R, Continuation<T>, Any?>).invoke(receiver, syncCompletion)
        } finally {
            n0_2.a(context, oldValue)
        }
    } catch (e: Throwable) {
        // A synchronous throw becomes a failed resume and does not reach the caller.
        syncCompletion.resumeWith(Result.failure(e))
        return
    }
    // Resume this coroutine with the result of body
    if (result !== COROUTINE_SUSPENDED) {
        syncCompletion.resumeWith(Result.success(result as T))
    }
}

// complete this coroutine when the body completes
@Suppress("UNCHECKED_CAST")
internal fun <T, R> f0_2<T>.runAndAwait(receiver: R, block: suspend (R) -> T): Any? {
    // A synchronous throw is wrapped as a0_2 so it takes the same path as a normal result.
    val result = try {
        (block as Function2<R, Continuation<T>, Any?>).invoke(receiver, this)
    } catch (e: Throwable) {
        a0_2(e)
    }
    val suspended =
        if (result === COROUTINE_SUSPENDED) {
            COROUTINE_SUSPENDED
        } else {
            val state = i0(result)
            // When i0 yields g2_2.b, the caller is told the coroutine suspended.
            if (state === g2_2.b) {
                COROUTINE_SUSPENDED
            } else {
                // A failed final state is rethrown, not returned.
                if (state is a0_2) throw state.a
                g2_2.h(state)
            }
        }

    return suspended
}

/**
 * Same as runAndAwait, except that a v2_2 whose b is this coroutine does not throw unless the body
 * itself failed.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T, R> f0_2<T>.runAndAwaitCancellable(receiver: R, block: suspend (R) -> T): Any? {
    val result = try {
        (block as Function2<R, Continuation<T>, Any?>).invoke(receiver, this)
    } catch (e: Throwable) {
        a0_2(e)
    }
    val suspended =
        if (result === COROUTINE_SUSPENDED) {
            COROUTINE_SUSPENDED
        } else {
            val state = i0(result)
            when {
                state === g2_2.b -> COROUTINE_SUSPENDED
                state is a0_2 -> {
                    val exception = state.a
                    // A v2_2 owned by this coroutine is not rethrown as such.
                    if (exception is v2_2 && exception.b === this) {
                        // This is reached only when the body itself threw.
                        if (result is a0_2) throw result.a
                        // otherwise the body result is returned as is
                        result
                    } else {
                        // Any other failure propagates to the caller.
                        throw exception
                    }
                }
                else -> g2_2.h(state)
            }
        }

    return suspended
}
