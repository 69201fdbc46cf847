package app.media.util

import java.lang.ref.WeakReference

/**
 * Hands out its value only the first time a given key is passed in.
 */
class OnceGate<T>(val value: T)
{
    private var seenRefs: MutableList<WeakReference<Any?>> = mutableListOf()

    /**
     * @returns value if the passed arg has not been seen before, null if we fail the gate
     */
    fun claim(arg: Any?): T?
    {
        // A cleared reference reads as null, so a null arg matches any collected entry. Entries
        // are never removed, so the list only grows.
        val alreadySeen = seenRefs.any { it.get() == arg }
        if (alreadySeen) return null // we've seen it before, dont open
        // ok, we havent seen it, and it was just passed through the gate.
        seenRefs.add(WeakReference(arg))
        return value
    }

    fun claimAndRun(arg: Any?, resultNotNull: (T) -> Unit)
    {
        claim(arg)?.let(resultNotNull)
    }
}
