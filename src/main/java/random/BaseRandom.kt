package random

import java.util.Random

/**
 * Abstract random number generator skeletal implementation as Kotlin [RandomSource]
 * based on the source provided by [random].
 */
abstract class BaseRandom : RandomSource() {

    /**
     * Keeps only bitCount bits taken from one fresh 32-bit value.
     */
    override fun nextBits(bitCount: Int) = takeUpperBits(random.nextInt(), bitCount)

    override fun nextIntBounded(until: Int) = random.nextInt(until)

    override fun nextInt(): Int = random.nextInt()

    override fun nextLong(): Long = random.nextLong()

    /**
     * Read on every call, so an implementation may supply a different Random each time.
     */
    abstract val random: Random
}
