/*
 * Checks coroutine building blocks directly: a two-clause select that resolves to its second
 * clause and releases both clause registrations on cancel, and BufferedChannel's offer. It also
 * checks the unlimited IO dispatcher with its task wrapper. Finally it covers the undispatched and
 * scope-based ways of starting a suspend lambda and getting its Result.
 */
package libs

import app.coroutine.runAndAwait
import app.coroutine.startCoroutine
import app.coroutine.startUndispatched
import channels.BufferedChannel
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import mb.ScopeCoroutine
import ob.TaskContext
import ob.TaskImpl
import ob.UnlimitedIoScheduler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import segments.SlotSegment
import select.impl.SelectImplementation
import select.impl.TrySelectResult

class CoroutinePiecesTest {
    @Test
    fun selectOverTwoClausesTakesTheFirstAndCleansUpBoth() = runBlocking {
        // The slot segment's cancel callback later reads this CoroutineName from the context.
        val sel = SelectImplementation<String>().apply { context = CoroutineName("sel") }
        val a = Any()
        val b = Any()
        val released = mutableListOf<Any>()
        val slot = object : SlotSegment<Any>() {
            override fun onSlotCancelled(index: Int, cause: Throwable?, context: CoroutineContext) {
                released += context[CoroutineName]!!.name to index
            }
        }
        // Clause a registers through a plain DisposableHandle and clause b through a slot at index
        // 7, so cleanup must take both paths.
        sel.clauses = listOf(
            sel.ClauseData().apply { clauseObject = a; segment = DisposableHandle { released += "a" } },
            sel.ClauseData().apply { clauseObject = b; segment = slot; index = 7 },
        )
        // Before the select waits, an attempt only asks the clause to register again.
        assertEquals(TrySelectResult.REREGISTER, sel.trySelectDetailed(a, "A"))
        // UNDISPATCHED runs the block up to its suspension at once and stores the continuation as
        // the select's state, so the select counts as waiting before trySelect below.
        val waiting = async(start = CoroutineStart.UNDISPATCHED) {
            suspendCancellableCoroutine<Unit> { SelectImplementation.STATE_REG_IMPL.set(sel, it) }
            sel.selectResult
        }
        // Selecting b resumes the waiter with "B"; a later attempt on a reports that the select is
        // already decided.
        assertTrue(sel.trySelect(b, "B"))
        assertEquals(TrySelectResult.ALREADY_SELECTED, sel.trySelectDetailed(a, "A"))
        assertEquals("B", waiting.await())
        sel.cancel(null)
        // Both clauses were released, first a's handle, then b's slot with the select's name and
        // index 7.
        assertEquals(listOf("a", "sel" to 7), released)
    }

    @Test
    fun offerSendsUntilTheChannelIsFullThenThrowsItsCloseCause() = runBlocking {
        // With capacity 1, the first offer fits and the second finds the buffer full and returns
        // false instead of suspending.
        val ch = BufferedChannel<Int>(1)
        assertTrue(ch.offer(1))
        assertFalse(ch.offer(2))
        assertEquals(1, ch.channel.receive())
        ch.close(IOException("gone"))
        // Once the channel is closed with a cause, offer throws that cause instead of returning
        // false.
        assertThrows(IOException::class.java) { ch.offer(3) }
        Unit
    }

    @Test
    fun ioDispatcherRunsBlocksOnPoolThreads() = runBlocking {
        val name = withContext(UnlimitedIoScheduler) { Thread.currentThread().name }
        assertTrue(name, name.startsWith("DefaultDispatcher-worker"))
        // Asking for unlimited parallelism returns the dispatcher itself; zero is rejected.
        assertSame(UnlimitedIoScheduler, UnlimitedIoScheduler.limitedParallelism(Int.MAX_VALUE))
        assertThrows(IllegalArgumentException::class.java) { UnlimitedIoScheduler.limitedParallelism(0) }
        var after = 0
        // The task's failure propagates out of run, yet afterTask still runs once.
        val task = TaskImpl({ error("boom") }, 1L, object : TaskContext { override fun afterTask() { after++ } })
        assertThrows(IllegalStateException::class.java) { task.run() }
        assertEquals(1, after)
    }

    @Test
    fun undispatchedStartRunsOnTheCallerThreadAndReportsTheOutcome() {
        var got: Result<Int>? = null
        val done = Continuation<Int>(EmptyCoroutineContext) { got = it }
        val caller = Thread.currentThread()
        val twice: suspend (Int) -> Int = { check(Thread.currentThread() === caller); it * 2 }
        // Runs the lambda at once on this thread, and the result reaches done before the call
        // returns, so got is already set.
        twice.startUndispatched(21, done)
        assertEquals(42, got!!.getOrThrow())
        val failing: suspend (Int) -> Int = { throw IOException("x") }
        // The exception arrives in done as a failed Result instead of being thrown to the caller.
        failing.startUndispatched(1, done)
        assertTrue(got!!.exceptionOrNull() is IOException)
        twice.startCoroutine(4, done)
        assertEquals(8, got!!.getOrThrow())

        // runAndAwait returns the lambda's value directly and rethrows its failure.
        assertEquals(10, ScopeCoroutine(EmptyCoroutineContext, done).runAndAwait(5, twice))
        assertThrows(IOException::class.java) { ScopeCoroutine(EmptyCoroutineContext, done).runAndAwait(5, failing) }
    }
}
