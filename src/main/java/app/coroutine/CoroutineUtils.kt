/*
 * Helpers that start or resume coroutines through their interceptor and send any synchronous
 * failure to a completion continuation.
 */
@file:OptIn(InternalCoroutinesApi::class)

package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.resumeCancellableWith

/**
 * Fails the continuation with the exception and then rethrows it, so the caller's stack also sees
 * the failure.
 */
internal fun <T> Continuation<T>.resumeWithException(exception: Throwable) {
    resumeWith(Result.failure(exception))
    throw exception
}

/**
 * If dispatching the resume throws, fallback is failed with that exception, which is then
 * rethrown.
 */
internal fun Continuation<Unit>.resumeDirect(fallback: Continuation<*>) {
    try {
        intercepted().resumeCancellableWith(Result.success(Unit))
    } catch (e: Throwable) {
        fallback.resumeWithException(e)
    }
}

internal fun <R, T> (suspend (R) -> T).startCoroutine(receiver: R, completion: Continuation<T>, onCancellation: ((cause: Throwable) -> Unit)? = null) {

    try {
        // Creates the coroutine for the receiver without interception, then dispatches its first
        // resume; onCancellation is handed to resumeCancellableWith.
        createCoroutineUnintercepted(receiver, completion).intercepted().resumeCancellableWith(Result.success(Unit), onCancellation)
    } catch (e: Throwable) {
        completion.resumeWithException(e)
    }
}
