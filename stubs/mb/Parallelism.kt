// Stand-in for kotlinx.coroutines' internal checkParallelism.
package mb

object Parallelism {
    @JvmStatic fun checkParallelism(parallelism: Int) = require(parallelism >= 1) { "Expected positive parallelism level, but got $parallelism" }
}
