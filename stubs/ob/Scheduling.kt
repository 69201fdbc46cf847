// Stand-in for kotlinx.coroutines' internal scheduling pieces: Task, TaskContext, the DefaultScheduler and, from
// Tasks.kt, the BlockingContext and the pool limit. The library keeps them internal.
package ob

import java.util.concurrent.Executors

/** The context a task runs in; [afterTask] is called after each task. */
interface TaskContext {
    fun afterTask()
}

/** A scheduled task: [submissionTime] is when it was submitted, [taskContext] its context. */
abstract class Task(@JvmField var submissionTime: Long, @JvmField var taskContext: TaskContext) : Runnable

/** The scheduler behind the IO dispatcher: each block runs as a task on a pool thread, made when none is free. */
object DefaultScheduler {
    /**
     * Every worker thread gets the same name here, while the library numbers its workers.
     */
    private val pool = Executors.newCachedThreadPool { r -> Thread(r, "DefaultDispatcher-worker").apply { isDaemon = true } }

    /** Runs [block] as a task of [context]; [tailDispatch] is a scheduling hint, here every task goes to the pool. */
    fun dispatchWithContext(block: Runnable, context: TaskContext, tailDispatch: Boolean) {
        pool.execute(TaskImpl(block, System.nanoTime(), context))
    }
}

object Tasks {
    /** Context of blocking tasks: nothing to do after each. */
    @JvmField val BlockingContext: TaskContext = object : TaskContext {
        override fun afterTask() {}
        override fun toString() = "Blocking"
    }

    /** Largest pool the scheduler supports. */
    const val MAX_POOL_SIZE: Int = (1 shl 21) - 2
}
