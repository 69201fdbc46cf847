// Stand-in for the stdlib's internal probeCoroutineCreated under its shrunk name: with no debug agent attached it
// hands the completion back as it is.
package f8

import kotlin.coroutines.Continuation

object h {
    @JvmStatic fun <T> a(completion: Continuation<T>): Continuation<T> = completion
}
