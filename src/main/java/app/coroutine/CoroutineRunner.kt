package app.coroutine

import f8.DebugProbes
import hb.CompletedExceptionally
import hb.JobSupport
import hb.TimeoutCancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import mb.ScopeCoroutine
import mb.ThreadContext

/**
 * Runs the block in the current thread under the completion's thread context
 * and resumes the completion with its result or failure.
 */
@Suppress("UNCHECKED_CAST")
internal fun <R, T> (suspend (R) -> T).startUndispatched(receiver: R, completion: Continuation<T>) {
    // Every resume below goes through syncCompletion, never through completion directly.
    val syncCompletion = DebugProbes.probeCoroutineCreated(completion)
    var result: Any? = null
    try {
        val context = completion.context
        // The finally block puts the previous value back even when the body throws.
        val oldValue = ThreadContext.updateThreadContext(context, null)
        try {
            result = (this as Function2<R, Continuation<T>, Any?>).invoke(receiver, syncCompletion)
        } finally {
            ThreadContext.restoreThreadContext(context, oldValue)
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
internal fun <T, R> ScopeCoroutine<T>.runAndAwait(receiver: R, block: suspend (R) -> T): Any? {
    // A synchronous throw is wrapped as CompletedExceptionally so it takes the same path as a normal result.
    val result = try {
        (block as Function2<R, Continuation<T>, Any?>).invoke(receiver, this)
    } catch (e: Throwable) {
        CompletedExceptionally(e)
    }
    val suspended =
        if (result === COROUTINE_SUSPENDED) {
            COROUTINE_SUSPENDED
        } else {
            val state = makeCompletingOnce(result)
            // When makeCompletingOnce yields COMPLETING_WAITING_CHILDREN, the caller is told the coroutine suspended.
            if (state === JobSupport.COMPLETING_WAITING_CHILDREN) {
                COROUTINE_SUSPENDED
            } else {
                // A failed final state is rethrown, not returned.
                if (state is CompletedExceptionally) throw state.cause
                JobSupport.unboxState(state)
            }
        }

    return suspended
}

/**
 * Same as runAndAwait, except that a TimeoutCancellationException whose coroutine is this coroutine does not throw unless the body
 * itself failed.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T, R> ScopeCoroutine<T>.runAndAwaitCancellable(receiver: R, block: suspend (R) -> T): Any? {
    val result = try {
        (block as Function2<R, Continuation<T>, Any?>).invoke(receiver, this)
    } catch (e: Throwable) {
        CompletedExceptionally(e)
    }
    val suspended =
        if (result === COROUTINE_SUSPENDED) {
            COROUTINE_SUSPENDED
        } else {
            val state = makeCompletingOnce(result)
            when {
                state === JobSupport.COMPLETING_WAITING_CHILDREN -> COROUTINE_SUSPENDED
                state is CompletedExceptionally -> {
                    val exception = state.cause
                    // A TimeoutCancellationException owned by this coroutine is not rethrown as such.
                    if (exception is TimeoutCancellationException && exception.coroutine === this) {
                        // This is reached only when the body itself threw.
                        if (result is CompletedExceptionally) throw result.cause
                        // otherwise the body result is returned as is
                        result
                    } else {
                        // Any other failure propagates to the caller.
                        throw exception
                    }
                }
                else -> JobSupport.unboxState(state)
            }
        }

    return suspended
}
