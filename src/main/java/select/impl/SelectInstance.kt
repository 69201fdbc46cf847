package select.impl

import kotlin.coroutines.CoroutineContext

/**
 * The contract between a select and its clauses; trySelect reports only success, not the reason.
 */
internal interface SelectInstance<R> {

    /**
     * Returns context of this select instance.
     */
    val context: CoroutineContext

    /**
     * Sets the result of this select invocation.
     */
    fun setResult(result: Any?)

    /**
     * Tries to select this instance with the given [clauseObject] and [result].
     * Returns `true` if the selection succeeded.
     */
    fun trySelect(clauseObject: Any?, result: Any?): Boolean
}
