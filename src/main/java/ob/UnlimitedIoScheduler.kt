/*
 * Dispatches every block to DefaultScheduler tagged with the blocking task context. dispatch
 * passes false as the last argument and dispatchYield passes true.
 */
package ob

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.InternalCoroutinesApi

import mb.Parallelism

object UnlimitedIoScheduler : CoroutineDispatcher() {
    override fun dispatch(context: CoroutineContext, block: Runnable) {
        DefaultScheduler.dispatchWithContext(block, Tasks.BlockingContext, false)
    }

    @OptIn(InternalCoroutinesApi::class)
    override fun dispatchYield(context: CoroutineContext, block: Runnable) {
        DefaultScheduler.dispatchWithContext(block, Tasks.BlockingContext, true)
    }

    // Requests at or above the pool's limit need no extra limiting.
    override fun limitedParallelism(parallelism: Int): CoroutineDispatcher {
        Parallelism.checkParallelism(parallelism)
        // checkParallelism validates every request first. A request below MAX_POOL_SIZE, such as
        // 4, gets the superclass's limited view.
        return if (parallelism >= Tasks.MAX_POOL_SIZE) this else super.limitedParallelism(parallelism)
    }
}
