// Stand-in for kotlinx.coroutines' internal recoverStackTrace. Recovery is a debug aid that the library turns off
// outside debug mode; this build has no debug mode, so the exception is handed back as it is.
package recovery

object StackTraceRecovery {
    fun recoverStackTrace(exception: Throwable): Throwable = exception
}
