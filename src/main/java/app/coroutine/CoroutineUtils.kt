package app.coroutine

import e8.b_2
import kotlin.coroutines.Continuation
import mb.k_2

/**
 * Resumes with the failure and then rethrows it, so the caller sees it too.
 */
internal fun <T> Continuation<T>.resumeWithException(exception: Throwable) {
    resumeWith(Result.failure(exception))
    throw exception
}

/**
 * A failure while resuming is sent to fallback, not to this continuation.
 */
internal fun Continuation<Unit>.resumeDirect(fallback: Continuation<*>) {
    try {
        k_2.b(b_2.b(this), Result.success(Unit))
    } catch (e: Throwable) {
        fallback.resumeWithException(e)
    }
}

internal fun <R, T> (suspend (R) -> T).startCoroutine(receiver: R, completion: Continuation<T>, onCancellation: ((cause: Throwable) -> Unit)? = null) {

    try {
        // Any throw while starting goes to completion and is rethrown.
        k_2.b(b_2.b(b_2.a(this, receiver, completion)), Result.success(Unit), onCancellation)
    } catch (e: Throwable) {
        completion.resumeWithException(e)
    }
}
