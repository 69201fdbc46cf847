// Stand-in for kotlinx.coroutines' resumeCancellableWith under its shrunk name; the library's public (internal-API)
// function does the work.
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package mb

import kotlin.coroutines.Continuation
import kotlinx.coroutines.internal.resumeCancellableWith

object k_2 {
    @JvmStatic @JvmOverloads
    fun <T> b(continuation: Continuation<T>, result: Result<T>, onCancellation: ((Throwable) -> Unit)? = null) =
        continuation.resumeCancellableWith(result, onCancellation)
}
