// Stand-in for the stdlib's internal probeCoroutineCreated: with no debug agent attached it
// hands the completion back as it is.
package f8

import kotlin.coroutines.Continuation

object DebugProbes {
    @JvmStatic fun <T> probeCoroutineCreated(completion: Continuation<T>): Continuation<T> = completion
}
