/*
 * Unit checks on assorted helpers: bounded random longs, filtered and mapped sequences, and
 * type-attribute equality. Others cover a registry of file tasks keyed by URL and target file, a
 * length check on downloads, an array-backed map, and single-block AES with expanded round keys.
 * The registry test works on a shared object and unregisters everything it adds, so later tests
 * start from an empty registry.
 */
package libs

import app.collections.ArrayMap
import app.download.FileLengthValidator
import app.task.FileTask
import app.taskregistry.FileTaskRegistry
import crypto.AesUtil
import java.io.File
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.types.TypeUsage
import okhttp3.Headers.Companion.headersOf
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import random.RandomSource
import retrofit2.Response
import sequence.FilteredSequence
import sequence.MappedSequence
import typeattributes.Flexibility
import typeattributes.createTypeAttributes

class LibraryPiecesTest {
    @Test
    fun randomLongStaysInItsRangeAndRefusesAnEmptyOne() {
        // The upper bound is exclusive: 200 draws from 10 until 14 are expected to cover exactly
        // 10, 11, 12 and 13.
        assertEquals((10L..13L).toSet(), List(200) { RandomSource.nextLongInRange(10, 14) }.toSet())
        assertTrue(List(200) { RandomSource.nextLongInRange(-5, 7) }.all { it in -5L..6L })
        // The full Long span, whose width overflows a Long, must not throw.
        RandomSource.nextLongInRange(Long.MIN_VALUE, Long.MAX_VALUE)
        // An empty range, with start equal to end, is rejected.
        assertThrows(IllegalArgumentException::class.java) { RandomSource.nextLongInRange(5, 5) }
    }

    @Test
    fun filteredAndFlatMappedSequences() {
        assertEquals(listOf(1, 3, 5), FilteredSequence((1..6).asSequence()) { it % 2 == 1 }.toList())
        val flat = MappedSequence(sequenceOf(1, 2, 3)) { it * 10 }
            .flatMap { if (it == 20) emptyList<Int>().iterator() else listOf(it, it + 1).iterator() }
        assertEquals(listOf(10, 11, 30, 31), flat.toList())
    }

    @Test
    fun typeAttributeCopiesKeepVisitedParametersOutOfEquality() {
        // Takes Map's two type parameters as descriptors through reflection.
        val (p, q) = Map::class.typeParameters.map { it.javaClass.getMethod("getDescriptor").invoke(it) as TypeParameterDescriptor }
        val a = TypeUsage.COMMON.createTypeAttributes(typeParameter = p)
        val b = a.add(q).withFlexibility(Flexibility.FLEXIBLE_LOWER_BOUND)
        assertEquals(setOf(p, q), b.visitedTypeParameters)
        // Adding a visited parameter changes neither equality nor hash, while the raw flag and
        // flexibility do.
        assertEquals(a, a.add(q))
        assertEquals(a.hashCode(), a.add(q).hashCode())
        assertNotEquals(a, a.withRaw(true))
        assertNotEquals(a, b)
    }

    @Test
    fun taskRegistryRefusesADuplicateKeyOrFile() {
        val dir = createTempDir().path
        val first = FileTask("http://host/a", "a.bin", dir)
        FileTaskRegistry.register(first)
        try {
            // A second task with the same URL is refused, and so is one naming the same file
            // through a path ending in /., so files are compared after resolving the path.
            assertThrows(IllegalStateException::class.java) { FileTaskRegistry.register(FileTask("http://host/a", "b.bin", dir)) }
            assertThrows(IllegalStateException::class.java) { FileTaskRegistry.register(FileTask("http://host/b", "a.bin", "$dir/.")) }
        } finally {
            FileTaskRegistry.unregister(first)
        }
        // After unregistering, a.bin is free again for another URL.
        val again = FileTask("http://host/b", "a.bin", dir)
        FileTaskRegistry.register(again)
        FileTaskRegistry.unregister(again)
    }

    @Test
    fun fileIsValidOnlyWhenItsLengthMatchesContentLength() {
        val file = File.createTempFile("download", ".bin").apply { writeBytes(ByteArray(5)) }
        // Builds a successful response whose Content-Length header is the given text; the body
        // itself is empty.
        fun response(length: String) = Response.success(ByteArray(0).toResponseBody(), headersOf("Content-Length", length))
        // The file holds 5 bytes, so only "5" is accepted.
        assertTrue(FileLengthValidator.isValid(file, response("5")))
        assertFalse(FileLengthValidator.isValid(file, response("6")))
    }

    @Test
    fun arrayMapPutGetRemovePutAll() {
        val map = ArrayMap<String, Int>()
        map["a"] = 1
        map["b"] = 2
        // put returns the value it replaced.
        assertEquals(1, map.put("a", 3))
        map.putAll(mapOf("b" to 4, "c" to 5))
        assertEquals(mapOf("a" to 3, "b" to 4, "c" to 5), map.keys.associateWith { map[it] })
        assertEquals(3, map.remove("a"))
        assertNull(map["a"])
        assertEquals(2, map.size)
        // putAll into a freshly created empty map must also work.
        val empty = ArrayMap<String, Int>().apply { putAll(mapOf("x" to 1)) }
        assertEquals(1, empty["x"])
    }

    @Test
    fun aesEncryptsAndDecryptsTheFips197Vector() {
        // state lays the 16 bytes out column by column, so byte 5 goes to row 1, column 1 and byte
        // 4 to row 0, column 1; hex reads them back in the same order.
        fun state(hex: String) = AesUtil.hexToBytes(hex).let { b -> Array(4) { r -> ByteArray(4) { c -> b[r + 4 * c] } } }
        fun hex(s: Array<ByteArray>) = (0 until 16).joinToString("") { "%02x".format(s[it % 4][it / 4]) }
        // The round keys are expanded once, and both directions use the same schedule.
        val keys = AesUtil.expandKey(AesUtil.hexToBytes("000102030405060708090a0b0c0d0e0f"))
        val cipher = AesUtil.encryptBlock(state("00112233445566778899aabbccddeeff"), keys)
        assertEquals("69c4e0d86a7b0430d8cdb78070b4c55a", hex(cipher))
        // Decryption must restore the plaintext exactly.
        assertEquals("00112233445566778899aabbccddeeff", hex(AesUtil.decryptBlock(cipher, keys)))
    }
}
