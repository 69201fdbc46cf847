package app.task.util

import app.task.FileTask
import java.io.File

/** The file the task downloads into. */
fun FileTask.targetFile(): File = File(savePath, saveName)
