package com.google.ads.pro.aes

/**
 * The AES parameters and tables of FIPS-197: block size in words, key size and rounds (set by the cipher), the S-box
 * and its inverse as 16x16 rows, round-constant words, bit masks and the MixColumns coefficients.
 */
object AESConstants {
    const val nb = 4
    /**
     * Defaults are AES-128: 4 key words and 10 rounds. These are global vars, so a change is seen
     * by every user of this object.
     */
    var nk = 4
    var nr = 10

    @JvmField val bMasks = ByteArray(8) { (1 shl it).toByte() }
    @JvmField val paramMixColumns = intArrayOf(0x02, 0x03)
    @JvmField val paramInvMixColumns = intArrayOf(0x0e, 0x0b, 0x0d, 0x09)

    /** Word i holds x^(i-1) in GF(2^8) in its top byte; word 0 is unused. */
    @JvmField val rcon = IntArray(11).also { r -> var c = 1; for (i in 1..10) { r[i] = c shl 24; c = xtime(c) } }

    @JvmField val sbox: Array<ByteArray>
    @JvmField val sboxInv: Array<ByteArray>

    init {
        // S(a) = affine transform of the multiplicative inverse of a (0 maps to 0 before the transform).
        val s = IntArray(256)
        for (a in 0 until 256) {
            // Inverse found by search, at most 255 multiplications per byte, run once when the
            // object is initialised.
            val inv = if (a == 0) 0 else (1 until 256).first { multiply(a, it) == 1 }
            var x = inv
            // Each 8-bit rotate-left of inv by 1..4 is xored in, then 0x63 is added; for example
            // S(0x00) = 0x63.
            for (k in 1..4) x = x xor ((inv shl k) or (inv ushr (8 - k)) and 0xff)
            s[a] = x xor 0x63
        }
        // Row r, column c holds S(16r + c): the high nibble picks the row, the low nibble the
        // column.
        sbox = Array(16) { r -> ByteArray(16) { c -> s[r * 16 + c].toByte() } }
        // Indexed by the S-box output, which works because S is a bijection on 0..255.
        val inv = IntArray(256).also { t -> for (a in 0 until 256) t[s[a]] = a }
        sboxInv = Array(16) { r -> ByteArray(16) { c -> inv[r * 16 + c].toByte() } }
    }

    /**
     * Multiply by x in GF(2^8), reducing by 0x11b on overflow; for example xtime(0x80) = 0x100 xor
     * 0x11b = 0x1b.
     */
    private fun xtime(a: Int) = (a shl 1).let { if (it and 0x100 != 0) it xor 0x11b else it }

    private fun multiply(a: Int, b: Int): Int {
        var p = 0; var x = a; var y = b
        while (y != 0) { if (y and 1 != 0) p = p xor x; x = xtime(x); y = y ushr 1 }
        return p
    }
}
