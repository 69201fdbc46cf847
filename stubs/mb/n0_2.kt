// Stand-in for kotlinx.coroutines' internal updateThreadContext/restoreThreadContext under their shrunk names:
// every ThreadContextElement of the context is applied to the current thread, then put back.
package mb

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

object n0_2 {
    /** Applies the context's thread elements; returns what [a] needs to restore them. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun c(context: CoroutineContext, countOrElement: Any?): Any? =
        context.fold(ArrayList<Pair<ThreadContextElement<Any?>, Any?>>()) { acc, e ->
            if (e is ThreadContextElement<*>) (e as ThreadContextElement<Any?>).let { acc.add(it to it.updateThreadContext(context)) }
            acc
        }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(context: CoroutineContext, oldState: Any?) {
        (oldState as List<Pair<ThreadContextElement<Any?>, Any?>>).asReversed().forEach { (e, old) -> e.restoreThreadContext(context, old) }
    }
}
