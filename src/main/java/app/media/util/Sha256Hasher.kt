/*
 * Hashes a string's UTF-8 bytes with SHA-256 and returns the digest as 64 lowercase hex
 * characters.
 */
package app.media.util

import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object Sha256Hasher {

    @Throws(NoSuchAlgorithmException::class)
    fun sha256(msg: String): String {
        val digest = MessageDigest.getInstance("SHA-256")
        val hash = digest.digest(msg.toByteArray(StandardCharsets.UTF_8))
        val hexString = StringBuilder()
        for (i in hash.indices) {
            // Masking with 0xff maps signed bytes to 0..255, so the byte -1 becomes "ff". The
            // value 5 gives "5", which the next line pads to "05".
            val hex = Integer.toHexString(0xff and hash[i].toInt())
            if (hex.length == 1) hexString.append('0')
            hexString.append(hex)
        }
        return hexString.toString()
    }

}
