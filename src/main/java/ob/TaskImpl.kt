/*
 * Wraps a Runnable as a scheduler Task carrying its submission time and context. Running it runs
 * the block and then notifies the context through afterTask.
 */
package ob

import hb.DebugStrings

internal class TaskImpl(
    @JvmField val block: Runnable, timestamp: Long, taskContext: TaskContext
) : Task(timestamp, taskContext) {

    /**
     * Called in finally so it runs even when block throws.
     */
    override fun run() {
        try {
            block.run()
        } finally {
            taskContext.afterTask()
        }
    }

    override fun toString(): String {
        // Identifies the block by class name and hex address, then adds the submission time and
        // context.
        return "Task[${DebugStrings.classSimpleName(block)}@${DebugStrings.hexAddress(block)}, $submissionTime, $taskContext]"
    }
}
