/*
 * Adds a suppressed exception to a cause through Throwable.addSuppressed, looked up once by
 * reflection. It also offers overridable factories for a random source and a suppression strategy.
 */
package app.util.suppressed

import app.util.strategy.DefaultSuppressionStrategy
import app.util.strategy.SuppressionStrategy
import java.lang.reflect.Method
import random.RandomSource
import random.StorageRandom

open class SafeSuppressor {

    /**
     * A null method makes this a no-op. Errors raised inside addSuppressed come back wrapped in
     * InvocationTargetException by Method.invoke and are rethrown unchanged.
     */
    open fun addSuppressedSafely(cause: Throwable, exception: Throwable) {
        try {
            // Use the addSuppressed method from SuppressedMethods object
            SuppressedMethods.addSuppressedMethod?.invoke(cause, exception)
        } catch (e: Throwable) {
            throw e
        }
    }

    open fun defaultPlatformRandom(): RandomSource = StorageRandom()

    open fun createStrategy(): SuppressionStrategy {
        return DefaultSuppressionStrategy()
    }

    object SuppressedMethods {
        @JvmField
        val addSuppressedMethod: Method?
        @JvmField
        val getSuppressedMethod: Method?

        init {
            // Runs once, on first access to SuppressedMethods; a method that is not found leaves
            // its field null.
            val throwableClass = Throwable::class.java
            val methods = throwableClass.methods

            // Try to find the addSuppressed method
            addSuppressedMethod = methods
                .firstOrNull { it.name == "addSuppressed" && it.parameterTypes.single() == Throwable::class.java }

            // Try to find the getSuppressed method
            getSuppressedMethod = methods
                .firstOrNull { it.name == "getSuppressed" }
        }
    }
}
