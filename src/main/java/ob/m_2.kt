package ob

import kotlin.coroutines.CoroutineContext as g

import kotlinx.coroutines.CoroutineDispatcher as h0
import kotlinx.coroutines.InternalCoroutinesApi

import mb.q_2

object m_2 : h0() {
    override fun dispatch(context: g, block: Runnable) {
        c_2.h.B(block, l_2.h, false)
    }

    @OptIn(InternalCoroutinesApi::class)
    override fun dispatchYield(context: g, block: Runnable) {
        // Same as dispatch except that the last argument is true.
        c_2.h.B(block, l_2.h, true)
    }

    // Requests at or above the pool's limit need no extra limiting.
    override fun limitedParallelism(parallelism: Int): h0 {
        q_2.a(parallelism)
        return if (parallelism >= l_2.d) this else super.limitedParallelism(parallelism)
    }
}
