package app.media.util

/**
 * Creates a [OnceGate] holding [item].
 */
fun <T> onceGate(item: T) = OnceGate(item)
