package random

/** The upper [bitCount] bits of [value], shifted down; none when bitCount is 0. */
internal fun takeUpperBits(value: Int, bitCount: Int): Int = value.ushr(32 - bitCount) and (-bitCount).shr(31)

/**
 * until <= from, such as [5, 5), throws IllegalArgumentException.
 */
internal fun checkRangeBounds(from: Long, until: Long) =
    require(until > from) { "Random range is empty: [$from, $until)." }

/** Floor of log2 of a positive [value]. */
internal fun fastLog2(value: Int): Int = 31 - Integer.numberOfLeadingZeros(value)

/** One java.util.Random per thread. */
internal class ImplStorage : ThreadLocal<java.util.Random>() {
    // Each thread gets its own instance on its first get.
    override fun initialValue() = java.util.Random()
}
