// Stand-in for kotlinx.coroutines' internal updateThreadContext/restoreThreadContext:
// every ThreadContextElement of the context is applied to the current thread, then put back.
package mb

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

object ThreadContext {
    /** Applies the context's thread elements; returns what [restoreThreadContext] needs to restore them. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun updateThreadContext(context: CoroutineContext, countOrElement: Any?): Any? =
        context.fold(ArrayList<Pair<ThreadContextElement<Any?>, Any?>>()) { acc, e ->
            if (e is ThreadContextElement<*>) (e as ThreadContextElement<Any?>).let { acc.add(it to it.updateThreadContext(context)) }
            acc
        }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
        (oldState as List<Pair<ThreadContextElement<Any?>, Any?>>).asReversed().forEach { (e, old) -> e.restoreThreadContext(context, old) }
    }
}
