// Stand-in for kotlinx.coroutines' internal checkParallelism under its shrunk name.
package mb

object q_2 {
    @JvmStatic fun a(parallelism: Int) = require(parallelism >= 1) { "Expected positive parallelism level, but got $parallelism" }
}
