// Stand-in for CameraX's ImageProxy (androidx.camera:camera-core, not served here): a camera frame in YUV_420_888 laid
// out as a device gives it (full Y plane; V and U planes over one interleaved VU buffer, pixel stride 2).
package androidx.camera.core

import android.graphics.Bitmap
import android.graphics.ImageFormat
import android.media.Image
import java.nio.ByteBuffer

/**
 * A class built from a Bitmap here, while CameraX declares ImageProxy as an interface that also
 * has planes, imageInfo and cropRect.
 */
class ImageProxy internal constructor(frame: Bitmap, private val onClose: () -> Unit) : AutoCloseable {
    val format: Int = ImageFormat.YUV_420_888
    val width = frame.width / 2 * 2
    val height = frame.height / 2 * 2
    val image: Image = YuvImage(frame)
    private var closed = false

    @Synchronized
    override fun close() {
        if (closed) return
        closed = true
        onClose()
    }

    private inner class YuvImage(frame: Bitmap) : Image() {
        private val imagePlanes: Array<Plane>

        init {
            val argb = IntArray(width * height)
            frame.getPixels(argb, 0, width, 0, 0, width, height)
            val y = ByteArray(width * height)
            val vu = ByteArray(width * height / 2)
            for (row in 0 until height) for (col in 0 until width) {
                val c = argb[row * width + col]
                val r = c shr 16 and 0xff
                val g = c shr 8 and 0xff
                val b = c and 0xff
                y[row * width + col] = ((66 * r + 129 * g + 25 * b + 128 shr 8) + 16).toByte()
                if (row % 2 == 0 && col % 2 == 0) {
                    val i = row / 2 * width + col
                    vu[i] = ((112 * r - 94 * g - 18 * b + 128 shr 8) + 128).toByte()
                    vu[i + 1] = ((-38 * r - 74 * g + 112 * b + 128 shr 8) + 128).toByte()
                }
            }
            imagePlanes = arrayOf(
                YuvPlane(ByteBuffer.wrap(y), width, 1),
                YuvPlane(ByteBuffer.wrap(vu, 1, vu.size - 1).slice(), width, 2),
                YuvPlane(ByteBuffer.wrap(vu, 0, vu.size - 1).slice(), width, 2)
            )
        }

        override fun getFormat() = this@ImageProxy.format
        override fun getWidth() = this@ImageProxy.width
        override fun getHeight() = this@ImageProxy.height
        /**
         * Always 0 here, whereas an Image from a camera carries its capture time in nanoseconds.
         */
        override fun getTimestamp() = 0L
        override fun getTransform() = 0
        override fun getScalingMode() = 0
        override fun getPlanes() = imagePlanes
        override fun close() = this@ImageProxy.close()
    }

    private class YuvPlane(private val data: ByteBuffer, private val rowStride: Int, private val pixelStride: Int) :
        Image.Plane() {
        override fun getRowStride() = rowStride
        override fun getPixelStride() = pixelStride
        override fun getBuffer(): ByteBuffer = data
    }
}
