/*
 * Implements AES block encryption and decryption on a byte state of four rows, using S-box tables,
 * round constants and mixing coefficients from a shared constants object. expandKey turns a key
 * into round-key words. encryptBlock and decryptBlock read those words by offset, and they build
 * each round from the private substitution, row-shift, mixing and addRoundKey steps. The object
 * initializer writes nk and nr into the shared constants before any method here runs, and those
 * two values set how many key words and rounds every call uses.
 */
package crypto

import com.google.ads.pro.aes.AESConstants.bMasks
import com.google.ads.pro.aes.AESConstants.nb
import com.google.ads.pro.aes.AESConstants.nk
import com.google.ads.pro.aes.AESConstants.nr
import com.google.ads.pro.aes.AESConstants.paramInvMixColumns
import com.google.ads.pro.aes.AESConstants.paramMixColumns
import com.google.ads.pro.aes.AESConstants.rcon
import com.google.ads.pro.aes.AESConstants.sbox
import com.google.ads.pro.aes.AESConstants.sboxInv
import kotlin.experimental.and
import kotlin.experimental.xor

object AesUtil {

    /**
     * This runs once, on first use of the object, so nk and nr are already 4 and 10 when expandKey
     * or either block method reads them.
     */
    init {
        initParams()
    }

    /**
     * The high nibble picks the sbox row and the low nibble picks the column, so 0x9a reads row 9,
     * column 10. Masking with 0xf after the shift drops the sign bits that toInt adds for bytes of
     * 0x80 and above.
     */
    private fun subByte(b: Byte): Byte {
        return sbox[(b.toInt() shr 4 and 0xf)][(b.toInt() and 0xf)]
    }

    // Nhân hai số trong trường GF(2^8) với đa thức rút gọn 0x11b.
    fun gfMultiply(i: Int, k: Int): Byte {
        val b = k.toByte()
        var tmp1 = 0.toByte()

        // Slot j holds i multiplied by x^j, built by doubling again and again. A product that
        // grows past eight bits is reduced by XOR with 0x11b, so 0x80 doubles to 0x100 and becomes
        // 0x1b.
        val arrayShortBs = ByteArray(8)
        // Only the low eight bits of i are kept, so a sign-extended byte such as -1 is treated as
        // 0xff.
        arrayShortBs[0] = i.toByte()
        for (j in 1..7) {
            var value = (arrayShortBs[(j - 1)].toInt() and 0xff) * 2
            if ((value and 0x100) != 0) {
                value = value xor 0x11b
            }
            arrayShortBs[j] = value.toByte()
        }

        // The result is the XOR of each slot where the masked multiplier has bit j set. The else
        // branch clears the slot and adds nothing, so only the selected powers reach the result.
        for (j in 0..7) {
            if (((bMasks[j] and b).toInt() shr j and 1) == 1) {
                tmp1 = (tmp1 xor arrayShortBs[j])
            } else {
                arrayShortBs[j] = 0
                tmp1 = (tmp1 xor 0.toByte())
            }
        }
        return tmp1
    }

    /**
     * Runs each of the four bytes of w through subByte and puts every result back in its own
     * position, highest byte first. Each substituted byte is masked to 0xff before shifting, so no
     * sign bits spill into the higher bytes.
     */
    private fun subWord(w: Int): Int {
        var w = w
        var tmp: Int
        tmp = (subByte((w ushr 24).toByte()).toInt() and 0xff) shl 8
        tmp = tmp xor (subByte(((w and 0xff0000) shr 16).toByte()).toInt() and 0xff)
        tmp = tmp shl 8
        tmp = tmp xor (subByte(((w and 0xff00) shr 8).toByte()).toInt() and 0xff)
        tmp = tmp shl 8
        tmp = tmp xor (subByte((w and 0xff).toByte()).toInt() and 0xff)
        w = tmp
        return w
    }

    /**
     * Sets the key length in words and the round count in the shared constants; the initializer
     * ignores the returned flag.
     */
    private fun initParams(): Boolean {
        nk = 4
        nr = 10
        return true
    }

    /**
     * Parses two hex digits per byte, high digit first, so "0aff" gives the bytes 0x0a and 0xff.
     * Upper-case and lower-case digits are both accepted, and an empty string gives an empty
     * array.
     */
    internal fun hexToBytes(hexString: String): ByteArray {
        val result = ByteArray(hexString.length / 2)

        // Odd lengths are rejected here, after the array is sized, so the loop below can always
        // read index i + 1.
        require(hexString.length % 2 != 1) { "Mã Hex sai định dạng!" }

        for (i in hexString.indices step 2) {
            // A character that is not a hex digit maps to -1, so the require below rejects it with
            // the same message used for an odd length.
            val firstDigit = hexString[i].digitToIntOrNull(16) ?: -1
            require(firstDigit != -1) { "Mã Hex sai định dạng!" }

            val secondDigit = hexString[i + 1].digitToIntOrNull(16) ?: -1
            require(secondDigit != -1) { "Mã Hex sai định dạng!" }

            result[i / 2] = ((firstDigit shl 4) + secondDigit).toByte()
        }
        return result
    }

    // Mở rộng khóa thành các word dùng cho từng vòng.
    fun expandKey(key: ByteArray): IntArray {
        // Holds nr + 1 round keys of nb words each, and the block methods read them at offsets
        // that are multiples of nb.
        val w = IntArray(nb * (nr + 1))
        var temp: Int
        var i = 0

        // The first nk words come straight from the key, four bytes per word with the first byte
        // highest, so the bytes 0x01 0x02 0x03 0x04 become 0x01020304. The key must hold at least
        // 4 * nk bytes, or indexing fails.
        while (i < nk) {
            w[i] = (key[4 * i].toInt() shl 24
                    xor 0x00000000
                    xor (key[4 * i + 1].toInt() and 0xff shl 16)
                    xor (key[4 * i + 2].toInt() and 0xff shl 8)
                    xor (key[4 * i + 3].toInt() and 0xff) shl 0)
            i += 1
        }

        i = nk

        // Each later word is the word nk places back, XORed with the previous word. At every nk-th
        // position the previous word is transformed first.
        while (i < nb * (nr + 1)) {
            temp = w[i - 1]
            if (i % nk == 0) {
                // Rotates the word left by one byte, so 0x11223344 becomes 0x22334411, then
                // substitutes each byte and XORs in the round constant at i / nk. The mask on the
                // shifted-down top byte removes the sign bits left by the arithmetic shift.
                temp = subWord(temp shl 8 xor (temp shr 24 and 0xff)) xor rcon[i / nk]
            } else if (nk > 6 && i % nk == 4) {
                temp = subWord(temp)
            }
            w[i] = w[i - nk] xor temp
            i += 1
        }

        return w
    }

    /**
     * Undoes shiftRows by moving row i right by i places. Row 0 is reused instead of copied, so
     * the result shares that array with the input.
     */
    private fun invShiftRows(state: Array<ByteArray>): Array<ByteArray> {
        val outputState = Array(state.size) { ByteArray(state[0].size) }

        outputState[0] = state[0]

        for (i in 1 until state.size) {
            for (j in state[i].indices) {
                outputState[i][(j + i) % nb] = state[i][j]
            }
        }

        return outputState
    }

    /**
     * Nhận vào bytesMessage: dữ liệu cần mã hóa và mảng wordsKeyExpansion. Mã hóa và trả về mảng 2 chiều.
     */
    fun encryptBlock(bytesMessage: Array<ByteArray>, wordsKeyExpansion: IntArray): Array<ByteArray> {
        // thêm RoundKey đầu tiên
        var state = addRoundKey(bytesMessage, wordsKeyExpansion, 0)

        // Rounds 1 to nr - 1 each apply substitution, row shifting, column mixing and the round
        // key. The last round comes after the loop and leaves out the mixing.
        for (round in 1 until nr) {
            // Substitutes bytes in place, which never reaches the caller's array because state is
            // always a new array returned by addRoundKey.
            state = state.also { for (i in it.indices) for (j in it[i].indices) it[i][j] = subByte(it[i][j]) }

            val newState = shiftRows(state)
            var mix = Array(newState.size) { ByteArray(newState[0].size) }

            // Each output row combines the four bytes of a column. The two mixing coefficients
            // move down one row for each output row, and the other two bytes are added unchanged.
            for (col in 0 until nb) {
                mix[0][col] =
                    mixXor(
                        gfMultiply(newState[0][col].toInt(), paramMixColumns[0]),
                        gfMultiply(newState[1][col].toInt(), paramMixColumns[1]),
                        newState[2][col], newState[3][col]
                    )
                mix[1][col] =
                    mixXor(
                        newState[0][col],
                        gfMultiply(newState[1][col].toInt(), paramMixColumns[0]),
                        gfMultiply(newState[2][col].toInt(), paramMixColumns[1]),
                        newState[3][col]
                    )
                mix[2][col] =
                    mixXor(
                        newState[0][col],
                        newState[1][col],
                        gfMultiply(newState[2][col].toInt(), paramMixColumns[0]),
                        gfMultiply(newState[3][col].toInt(), paramMixColumns[1])
                    )
                mix[3][col] =
                    mixXor(
                        gfMultiply(newState[0][col].toInt(), paramMixColumns[1]),
                        newState[1][col],
                        newState[2][col],
                        gfMultiply(newState[3][col].toInt(), paramMixColumns[0])
                    )
            }
            // Round r uses the nb words that start at nb * r, so round 1 reads words nb to 2 * nb
            // - 1.
            state = addRoundKey(mix, wordsKeyExpansion, nb * round)
        }

        state = state.also { for (i in it.indices) for (j in it[i].indices) it[i][j] = subByte(it[i][j]) }
        state = shiftRows(state)

        return addRoundKey(state, wordsKeyExpansion, nb * nr)
    }

    /**
     * Tính toán xor của 4 số nguyên.
     *
     * @param s0 số nguyên thứ nhất
     * @param s1 số nguyên thứ hai
     * @param s2 số nguyên thứ ba
     * @param s3 số nguyên thứ tư
     * @return xor của 4 số nguyên trên
     */
    private fun mixXor(s0: Byte, s1: Byte, s2: Byte, s3: Byte): Byte {
        return (s0 xor s1 xor s2 xor s3)
    }

    /**
     * Nhận vào oldState: dữ liệu muốn mã hoá dạng mảng 2 chiều và mảng wordsKeyExpansion dãn nở từ khoá.
     * Xor từng phần tử với phần tử ở ma trận dưới (state -> word key).
     * Trả về mảng 2 chiều dạng state.
     *
     * @param oldState the old state
     * @param wordsKeyExpansion the expanded key
     * @param i the offset into the expanded key
     * @return the byte[][]
     */
    private fun addRoundKey(oldState: Array<ByteArray>, wordsKeyExpansion: IntArray, i: Int): Array<ByteArray> {
        // Column j is combined with word i + j, with the word's highest byte going to row 0 and
        // its lowest to row 3, so 0xaabbccdd adds 0xaa, 0xbb, 0xcc and 0xdd down the column. The
        // value i + nb must not run past the end of wordsKeyExpansion.
        val newState = Array(oldState.size) { ByteArray(oldState[0].size) }

        for (j in 0 until nb) {
            newState[0][j] = (oldState[0][j].toInt() xor (wordsKeyExpansion[i + j] ushr 24 and 0xff)).toByte()
            newState[1][j] = (oldState[1][j].toInt() xor (wordsKeyExpansion[i + j] ushr 16 and 0xff)).toByte()
            newState[2][j] = (oldState[2][j].toInt() xor (wordsKeyExpansion[i + j] ushr 8 and 0xff)).toByte()
            newState[3][j] = (oldState[3][j].toInt() xor (wordsKeyExpansion[i + j] ushr 0 and 0xff)).toByte()
        }
        return newState
    }

    /**
     * Xoay 4 vector của state.
     *
     * @param oldState mảng trạng thái cũ
     * @return mảng trạng thái mới xoay vòng
     */
    private fun shiftRows(oldState: Array<ByteArray>): Array<ByteArray> {
        val newState = Array(oldState.size) { ByteArray(oldState[0].size) }

        // Row 0 is not shifted and is shared with oldState instead of copied, so a later in-place
        // change to either one affects both.
        newState[0] = oldState[0]

        for (i in 1 until oldState.size) {
            for (j in oldState[i].indices) {
                // Row i moves left by i places, so a four-byte row 1 holding a, b, c, d becomes b,
                // c, d, a.
                newState[i][j] = oldState[i][(j + i) % nb]
            }
        }

        return newState
    }

    /**
     * Giải mã một đoạn stream bits thô.
     *
     * @param bytesMessage the bytes message
     * @param wordsKeyExpansion the words
     * @return the byte[][]
     */
    fun decryptBlock(bytesMessage: Array<ByteArray>, wordsKeyExpansion: IntArray): Array<ByteArray> {
        // Starts from the last round key at offset nr * nb and walks the rounds backwards, using
        // inverse row shifts, the inverse S-box and the inverse mixing coefficients.
        var state = addRoundKey(bytesMessage, wordsKeyExpansion, (nr * nb))

        for (round in nr - 1 downTo 1) {
            state = invShiftRows(state)
            // In-place substitution is safe for the caller's data here, because row 0 comes from a
            // state that addRoundKey or the mixing step created.
            state = state.also {
                for (i in it.indices) for (j in it[i].indices) it[i][j] =
                    sboxInv[(it[i][j].toInt() shr 4 and 0xf)][(it[i][j].toInt() and 0xf)]
            }
            // The round key is removed before the inverse mixing, which is the reverse of
            // encryptBlock, where the key is added after mixing.
            state = addRoundKey(state, wordsKeyExpansion, (nb * round))

            val newState = Array(state.size) { ByteArray(state[0].size) }

            // Output row r weights input row c with the coefficient at index (c - r + 4) mod 4, so
            // each output row shifts the same four coefficients one place right.
            for (col in 0 until nb) {
                newState[0][col] = mixXor(
                    gfMultiply(state[0][col].toInt(), paramInvMixColumns[0]),
                    gfMultiply(state[1][col].toInt(), paramInvMixColumns[1]),
                    gfMultiply(state[2][col].toInt(), paramInvMixColumns[2]),
                    gfMultiply(state[3][col].toInt(), paramInvMixColumns[3])
                )
                newState[1][col] = mixXor(
                    gfMultiply(state[0][col].toInt(), paramInvMixColumns[3]),
                    gfMultiply(state[1][col].toInt(), paramInvMixColumns[0]),
                    gfMultiply(state[2][col].toInt(), paramInvMixColumns[1]),
                    gfMultiply(state[3][col].toInt(), paramInvMixColumns[2])
                )
                newState[2][col] = mixXor(
                    gfMultiply(state[0][col].toInt(), paramInvMixColumns[2]),
                    gfMultiply(state[1][col].toInt(), paramInvMixColumns[3]),
                    gfMultiply(state[2][col].toInt(), paramInvMixColumns[0]),
                    gfMultiply(state[3][col].toInt(), paramInvMixColumns[1])
                )
                newState[3][col] = mixXor(
                    gfMultiply(state[0][col].toInt(), paramInvMixColumns[1]),
                    gfMultiply(state[1][col].toInt(), paramInvMixColumns[2]),
                    gfMultiply(state[2][col].toInt(), paramInvMixColumns[3]),
                    gfMultiply(state[3][col].toInt(), paramInvMixColumns[0])
                )
            }
            state = newState
        }

        // The final step repeats the row shift and substitution without mixing, then removes the
        // first round key at offset 0.
        state = invShiftRows(state)
        state = state.also {
            for (i in it.indices) for (j in it[i].indices) it[i][j] =
                sboxInv[(it[i][j].toInt() shr 4 and 0xf)][(it[i][j].toInt() and 0xf)]
        }
        state = addRoundKey(state, wordsKeyExpansion, 0)

        return state
    }
}
