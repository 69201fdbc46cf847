// Stand-in for kotlinx.coroutines' internal ScopeCoroutine (with makeCompletingOnce as i0) under its shrunk name:
// a coroutine completed once, whose result goes on to the continuation [uCont] that started it.
package mb

import hb.a0_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

open class f0_2<T>(override val context: CoroutineContext, @JvmField val uCont: Continuation<T>) : Continuation<T> {
    private var state: Any? = ACTIVE

    /** Completes this coroutine with [proposedUpdate] (a value or an [a0_2]) and returns its final state. */
    fun i0(proposedUpdate: Any?): Any? {
        check(state === ACTIVE) { "Job $this is already complete or completing, but is being completed with $proposedUpdate" }
        state = proposedUpdate
        return proposedUpdate
    }

    @Suppress("UNCHECKED_CAST")
    override fun resumeWith(result: Result<T>) {
        val s = i0(result.exceptionOrNull()?.let { a0_2(it) } ?: result.getOrNull())
        uCont.resumeWith(if (s is a0_2) Result.failure(s.a) else Result.success(s as T))
    }

    private companion object { val ACTIVE = Any() }
}
