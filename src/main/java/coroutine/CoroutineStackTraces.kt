package coroutine

fun coroutineStackTrace(e: Throwable, s: String) = buildStackTrace(e, s)
const val COROUTINE_TAG = "_COROUTINE"

fun buildStackTrace(e: Throwable, s: String): StackTraceElement {
    // Only the first frame is used, so an empty stack trace throws here.
    val array = e.stackTrace
    return StackTraceElement(
        "$COROUTINE_TAG.$s", "_",
        array[0].fileName,
        array[0].lineNumber
    )
}
