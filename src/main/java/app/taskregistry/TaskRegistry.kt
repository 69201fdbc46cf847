/*
 * Contract for claiming and releasing a file task; unregister may throw IOException.
 */
package app.taskregistry

import app.task.FileTask

import java.io.IOException

interface TaskRegistry {

    fun register(task: FileTask)

    @Throws(IOException::class)
    fun unregister(task: FileTask)
}
