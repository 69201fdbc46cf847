package select.impl

import coroutines.CancellationCallback
import coroutines.SegmentWaiter

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.DisposableHandle

import segments.SlotSegment

/**
 * [SelectInstance] whose state is updated atomically while clauses are registered
 * and one of them gets selected.
 */
internal open class SelectImplementation<R> : CancellationCallback(), SelectInstance<R>, SegmentWaiter {
    /**
     * Set by the select that owns this instance; slots are cancelled with it.
     */
    override var context: CoroutineContext = EmptyCoroutineContext
    var parentSegment: Any? = null
    var segmentIndex: Int = 0
    override fun attachSegment(segment: SlotSegment<*>, index: Int) {
        this.parentSegment = segment
        this.segmentIndex = index
    }
    var selectResult: Any? = null

    override fun setResult(result: Any?) {
        selectResult = result
    }

    /**
     * A registered clause of this select instance.
     */
    inner class ClauseData {
        /**
         * Identifies this clause.
         */
        @JvmField var clauseObject: Any? = null
        /**
         * The argument passed to [registerFunc].
         */
        @JvmField var argument: Any? = null
        /**
         * Creates the action to run on cancellation of the selected result.
         */
        @JvmField var registerFunc: ((SelectInstance<*>, Any?, Any?) -> ((Throwable) -> Unit))? = null
        /**
         * The segment at which this clause is located, or a [DisposableHandle] to release on cleanup.
         */
        @JvmField var segment: Any? = null
        /**
         * The index of this clause in the segment.
         */
        @JvmField var index: Int = 0
        var owner: SelectImplementation<R> = this@SelectImplementation
        fun createOnCancellation(
            selectInstance: SelectInstance<*>,
            internalResult: Any?,
        ): ((Throwable) -> Unit)? =
            registerFunc?.invoke(selectInstance, argument, internalResult)

        /**
         * A SlotSegment slot is cancelled with the owner's context; a DisposableHandle is disposed; any
         * other value is ignored.
         */
        fun cleanup() {
            if (segment is SlotSegment<*>) (segment as SlotSegment<*>).onSlotCancelled(
                index,
                null,
                owner.context,
            ) else (segment as? DisposableHandle)?.dispose()
        }
    }

    var clauses: List<ClauseData>? = null

    /**
     * Tries to select the instance with the specified [select clause][clauseObject]
     * and [internal result][result].
     */
    override fun trySelect(
        clauseObject: Any?,
        result: Any?,
    ): Boolean = trySelectInternal(clauseObject, result) == 0

    /**
     * Cancels this [SelectInstance] unless a clause has already been selected,
     * and cleans up the registered clauses.
     */
    override fun cancel(cause: Throwable?) {
        // Retries the CAS until the state is stateCancelled(); from stateUndefined() it returns
        // without touching the clauses.
        while (true) {
            val stateReferenceValue: Any? = STATE_REG_IMPL.get(this)
            if (stateReferenceValue === stateUndefined()) return
            if (STATE_REG_IMPL.compareAndSet(this, stateReferenceValue, stateCancelled())) break
        }
        // Cleanup runs only after the state change succeeds; clearing clauses makes a later cancel
        // stop here.
        val clauses = this.clauses ?: return
        clauses.forEach { it.cleanup() }
        selectResult = stateDone()
        this.clauses = null
    }

    /**
     * Lets this instance serve as its own cancellation handler.
     */
    override fun invoke(cause: Throwable?) {
        cancel(cause)
    }

    /**
     * Searches for the corresponding [ClauseData] for the specified [clauseObject].
     * Returns `null` if no clauses are registered.
     */
    fun findClause(clauseObject: Any?): ClauseData? {
        // Null means no clauses are registered yet; trySelectInternal then retries its loop.
        val clauses = this.clauses ?: return null
        return clauses.find {
            it.clauseObject === clauseObject
        } ?: error("Clause with object $clauseObject is not found")
    }

    /**
     * Tries to select the instance with the specified [clauseObject] and [result],
     * returning a [TrySelectResult] with the detailed selection result.
     */
    fun trySelectDetailed(
        clauseObject: Any?,
        result: Any?,
    ): TrySelectResult =
        trySelectInternal(
            clauseObject,
            result,
        ).toTrySelectResult()

    // Result codes: 0 successful, 1 reregister, 2 cancelled, 3 already selected.
    fun trySelectInternal(
        clauseObject: Any?,
        result: Any?,
    ): Int {
        while (true) {
            var selectResult: Any? = STATE_REG_IMPL.get(this)
            when {
                selectResult == stateUndefined() -> return 3
                selectResult is SelectImplementation<*>.ClauseData -> return 3
                selectResult is CancellableContinuation<*> -> {
                // Once the selected ClauseData replaces the continuation, later attempts get code
                // 3.
                val clause = findClause(clauseObject) ?: continue
                val onCancellation = clause.createOnCancellation(this, result)
                if (!STATE_REG_IMPL.compareAndSet(
                        this,
                        selectResult,
                        clause,
                    )
                ) continue // try again
                // The result is stored before resuming so the resumed select can read it; a failed
                // resume clears it and reports cancellation.
                this.selectResult = result
                return if (tryResumeSelect(selectResult, onCancellation)) 0
                else {
                    this.selectResult = null
                    2
                }
            }

                selectResult == stateCancelled() -> return 2
                // Before a continuation waits, attempts are only recorded: the first builds a
                // one-element list, later ones append, e.g. [a] then [a, b]; the caller must
                // register again.
                selectResult == stateNull()
                -> if (STATE_REG_IMPL.compareAndSet(
                        this,
                        selectResult,
                        listOf(clauseObject),
                    )
                ) return 1

                selectResult is List<*>
                -> if (STATE_REG_IMPL.compareAndSet(this, selectResult, selectResult + clauseObject))
                    return 1
                else -> error("Unexpected state: $selectResult")
            }
        }
    }

    @Volatile
    private var state: Any? = null // stateNull() | List of clause objects | waiting continuation | selected ClauseData | stateUndefined() | stateCancelled()

    companion object {
        @JvmField
        val STATE_REG_IMPL: AtomicReferenceFieldUpdater<SelectImplementation<*>, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(
                SelectImplementation::class.java,
                Any::class.java,
                "state",
            )
    }
}
