// Stand-in for kotlinx.coroutines' internal ScopeCoroutine (with makeCompletingOnce): a coroutine completed once, whose
// result goes on to the continuation [uCont] that started it.
package mb

import hb.CompletedExceptionally
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

open class ScopeCoroutine<T>(override val context: CoroutineContext, @JvmField val uCont: Continuation<T>) : Continuation<T> {
    private var state: Any? = ACTIVE

    /** Completes this coroutine with [proposedUpdate] (a value or a [CompletedExceptionally]) and returns its final state. */
    fun makeCompletingOnce(proposedUpdate: Any?): Any? {
        check(state === ACTIVE) { "Job $this is already complete or completing, but is being completed with $proposedUpdate" }
        state = proposedUpdate
        return proposedUpdate
    }

    @Suppress("UNCHECKED_CAST")
    override fun resumeWith(result: Result<T>) {
        val s = makeCompletingOnce(result.exceptionOrNull()?.let { CompletedExceptionally(it) } ?: result.getOrNull())
        uCont.resumeWith(if (s is CompletedExceptionally) Result.failure(s.cause) else Result.success(s as T))
    }

    private companion object { val ACTIVE = Any() }
}
