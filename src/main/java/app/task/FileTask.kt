package app.task

/**
 * A file download: the [url] it comes from and the [saveName] it gets in the folder [savePath].
 */
open class FileTask(val url: String, val saveName: String, val savePath: String) {
    /** Identifies the download; two tasks with one key are the same download. */
    open fun key(): String = url
}
