/*
 * Records, process-wide, which task keys and canonical target paths are in use. Both methods lock
 * on the singleton, and unregister frees both entries so a later register of either can succeed.
 */
package app.taskregistry

import app.task.FileTask
import app.task.util.targetFile

import java.io.IOException

object FileTaskRegistry : TaskRegistry {

    private val activeTasks = mutableMapOf<String, String>()

    private val occupiedPaths = mutableMapOf<String, String>()

    // Rejects a task whose key or target file is already registered.
    @Synchronized
    override fun register(task: FileTask) {
        activeTasks[task.key()]?.run {
            error("Task [${task.key()} is exists!")
        }
        // Canonicalising makes two spellings of one file, such as dir/../a and a, count as the
        // same occupied path.
        val path = task.targetFile().canonicalPath
        occupiedPaths[path]?.run {
            error("File [$path] is occupied!")
        }
        activeTasks[task.key()] = task.key()
        occupiedPaths[path] = path
    }

    @Synchronized
    @Throws(IOException::class)
    override fun unregister(task: FileTask) {
        activeTasks.remove(task.key())
        occupiedPaths.remove(task.targetFile().canonicalPath)
    }
}
