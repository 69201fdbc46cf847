package channels

/** The outcome of a non-suspending send: the served channel result. */
typealias SendResult<T> = kotlinx.coroutines.channels.ChannelResult<T>
