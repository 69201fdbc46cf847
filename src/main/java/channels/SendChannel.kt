/*
 * Declares the sending side of a channel, where offer turns the result of trySendResult into a
 * Boolean.
 */
package channels

import kotlinx.coroutines.channels.ChannelResult
import recovery.StackTraceRecovery

interface SendChannel<in E> {
    val isClosedForSend: Boolean
    fun invokeOnClose(handler: (Throwable?) -> Unit)
    suspend fun sendSuspend(element: E)
    fun offer(element: E): Boolean {
        val result = trySendResult(element)
        if (result.isSuccess) return true
        // A failed send with no exception returns false, while one that carries an exception is
        // thrown again after stack trace recovery.
        throw StackTraceRecovery.recoverStackTrace(result.exceptionOrNull() ?: return false)
    }
    fun trySendResult(element: E): ChannelResult<Unit>

    fun close(cause: Throwable? = null): Boolean
}
