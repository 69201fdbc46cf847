@file:OptIn(InternalCoroutinesApi::class)

package select.impl

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.InternalCoroutinesApi

/**
 * States are compared by identity; the name serves only toString.
 */
private class StateMarker(val name: String) {
    override fun toString() = name
}

private val UNDEFINED = StateMarker("STATE_UNDEFINED")
private val CANCELLED = StateMarker("STATE_CANCELLED")
private val DONE = StateMarker("STATE_DONE")

/** The initial state: no clause has been tried yet. */
internal fun stateNull(): Any? = null

/**
 * Each state function returns one shared marker, so == checks against it work.
 */
internal fun stateUndefined(): Any? = UNDEFINED

internal fun stateCancelled(): Any? = CANCELLED

internal fun stateDone(): Any? = DONE

/** Maps a result code of trySelectInternal: 0 successful, 1 reregister, 2 cancelled, 3 already selected. */
internal fun Int.toTrySelectResult(): TrySelectResult = when (this) {
    0 -> TrySelectResult.SUCCESSFUL
    1 -> TrySelectResult.REREGISTER
    2 -> TrySelectResult.CANCELLED
    3 -> TrySelectResult.ALREADY_SELECTED
    else -> error("Unexpected internal result: $this")
}

/** Resumes the waiting select; false when it was cancelled first. */
@Suppress("UNCHECKED_CAST")
internal fun tryResumeSelect(cont: CancellableContinuation<*>, onCancellation: ((Throwable) -> Unit)?): Boolean {
    cont as CancellableContinuation<Unit>
    // A null token means the continuation was already resumed or cancelled.
    val token = cont.tryResume(Unit, null, onCancellation) ?: return false
    // Needed after a non-null token; without it the continuation is not resumed.
    cont.completeResume(token)
    return true
}
