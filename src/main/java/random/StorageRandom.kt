/*
 * A random source whose underlying java.util.Random is fetched from ImplStorage on every access.
 */
package random

import java.util.Random

internal class StorageRandom : BaseRandom() {
    private val implStorage = ImplStorage()

    override val random: Random get() = implStorage.get()
}
