// Stand-in for kotlinx.coroutines' internal scheduling pieces under their shrunk names: Task (h), TaskContext (i),
// the default scheduler (c_2) and the blocking-task context and pool limit (l_2). The library keeps them internal.
package ob

import java.util.concurrent.Executors

/** The context a task runs in; [a] is called after each task (afterTask). */
interface i {
    fun a()
}

/** A scheduled task: [b] is its submission time, [c] its context. */
abstract class h(@JvmField var b: Long, @JvmField var c: i) : Runnable

/** The scheduler behind the IO dispatcher: each block runs as a task on a pool thread, made when none is free. */
class c_2 private constructor() {
    private val pool = Executors.newCachedThreadPool { r -> Thread(r, "DefaultDispatcher-worker").apply { isDaemon = true } }

    /** Runs [block] as a task of [context]; [tailDispatch] is a scheduling hint, here every task goes to the pool. */
    fun B(block: Runnable, context: i, tailDispatch: Boolean) {
        pool.execute(k_2(block, System.nanoTime(), context))
    }

    companion object {
        @JvmField val h = c_2()
    }
}

object l_2 {
    /** Context of blocking tasks: nothing to do after each. */
    @JvmField val h: i = object : i {
        override fun a() {}
        override fun toString() = "Blocking"
    }

    /** Largest pool the scheduler supports. */
    const val d: Int = (1 shl 21) - 2
}
