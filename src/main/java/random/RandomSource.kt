/*
 * Defines a random-number source: subclasses supply bits, ints and longs, and nextLongInRange
 * builds uniform values in a half-open range on top of them. The companion DefaultRandom forwards
 * every call, including the range method, to the platform's default generator.
 */
package random

import platform.platformImplementations
import java.io.Serializable

abstract class RandomSource {

    abstract fun nextBits(bitCount: Int): Int
    abstract fun nextInt(): Int
    abstract fun nextIntBounded(until: Int): Int
    abstract fun nextLong(): Long

    /**
     * Generates a number in the range [from, until).
     */

    open fun nextLongInRange(from: Long, until: Long): Long {
        checkRangeBounds(from, until)

        // n is the width of the range. It goes negative when the width overflows Long: from =
        // Long.MIN_VALUE and until = Long.MAX_VALUE give n = -1, which sends control to the
        // rejection loop below.
        val n = until - from

        if (n > 0) {
            if (n and -n == n) { // n is a power of two
                val nLow = n.toInt()
                val nHigh = (n ushr 32).toInt()
                val rLow =
                    when {
                        // A width below 2^32 fits in the low word, so only the bit count that
                        // fastLog2 derives from it is drawn.
                        nLow != 0 -> nextBits(fastLog2(nLow)).toLong() and (0xFFFFFFFF)
                        // For a width of exactly 2^32 the low word is 0 and the high word is 1, so
                        // one unsigned 32-bit int covers [0, 2^32).
                        nHigh == 1 -> nextInt().toLong() and (0xFFFFFFFF)
                        else -> (nextBits(fastLog2(nHigh)).toLong() shl 32) + (nextInt().toLong() and (0xFFFFFFFF))
                    }
                return from + rLow
            } else {
                var rnd: Long
                do {
                    // Shifting right by one gives a non-negative 63-bit value. The loop repeats
                    // when bits - rnd + (n - 1) overflows to a negative number, which happens when
                    // bits lies in the last, partial block of n; this keeps bits % n unbiased.
                    val bits = nextLong() ushr 1
                    rnd = bits % n
                } while (bits - rnd + (n - 1) < 0L)
                return from + rnd
            }
        } else {
            // Reached when the width is not positive, as for overflowing ranges: whole longs are
            // drawn until one falls in [from, until).
            while (true) {
                val rnd = nextLong()
                if (rnd in from until until) return rnd
            }
        }
    }

    /**
     * Default instance of [RandomSource], delegating to the platform's default generator.
     */
    companion object DefaultRandom : RandomSource(), Serializable {

        /**
         * Resolved once when the companion is initialized, and all five overrides forward to it.
         */
        private val defaultRandom: RandomSource = platformImplementations.defaultPlatformRandom()

        override fun nextBits(bitCount: Int) =
            defaultRandom.nextBits(bitCount)

        override fun nextInt() =
            defaultRandom.nextInt()

        override fun nextIntBounded(until: Int) =
            defaultRandom.nextIntBounded(until)

        override fun nextLong() =
            defaultRandom.nextLong()

        override fun nextLongInRange(from: Long, until: Long): Long =
            defaultRandom.nextLongInRange(from, until)
    }
}
