package channels

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelResult

/**
 * A [SendChannel] over a served channel of the given [capacity]; [channel] is its receiving side.
 */
class BufferedChannel<E>(capacity: Int = Channel.RENDEZVOUS) : SendChannel<E> {
    /**
     * RENDEZVOUS by default: each send waits for a receiver unless capacity allows buffering.
     */
    val channel = Channel<E>(capacity)

    override val isClosedForSend: Boolean get() = channel.isClosedForSend

    override fun invokeOnClose(handler: (Throwable?) -> Unit) = channel.invokeOnClose(handler)

    override suspend fun sendSuspend(element: E) = channel.send(element)

    /**
     * Never suspends; a full or closed channel shows up in the result.
     */
    override fun trySendResult(element: E): ChannelResult<Unit> = channel.trySend(element)

    override fun close(cause: Throwable?): Boolean = channel.close(cause)
}
