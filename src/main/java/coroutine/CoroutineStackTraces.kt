/*
 * Builds a stack frame whose class is the coroutine tag plus the given name, with file and line
 * taken from the throwable's top frame.
 */
package coroutine

fun coroutineStackTrace(e: Throwable, name: String) = buildStackTrace(e, name)
const val COROUTINE_TAG = "_COROUTINE"

fun buildStackTrace(e: Throwable, name: String): StackTraceElement {
    val array = e.stackTrace
    return StackTraceElement(
        "$COROUTINE_TAG.$name", "_",
        array[0].fileName,
        array[0].lineNumber
    )
}
