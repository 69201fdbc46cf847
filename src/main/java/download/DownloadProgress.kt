/*
 * Tracks a mutable downloaded size against a fixed total size and chunked flag.
 */
package download

class DownloadProgress(
    var downloadSize: Long = 0L,
    val totalSize: Long = 0L,
    val isChunked: Boolean = false
)
