/*
 * STAND-IN for a view-recording library (not served by any registry): a MediaRecorder subclass that
 * records a View through a frame callback (setSourceView/setFrameCallback/setOnStartedListener/
 * setWorkerLooper, BaseViewRecorder.FrameCallback). No encoding: from start() on, every
 * 1000/frameRate ms on the worker looper it draws one frame of the video size (the frame callback,
 * else the source view scaled) and appends its pixels as big-endian ARGB ints to the output file after a
 * header "VREC" + width + height + frame rate (ints); the started listener runs after the first frame.
 * The MediaRecorder itself is never configured.
 */
package recorder

import android.graphics.Bitmap
import android.graphics.Canvas
import android.media.MediaRecorder
import android.os.Handler
import android.os.Looper
import android.view.View
import java.io.DataOutputStream
import java.io.File
import java.io.IOException
import java.nio.ByteBuffer

open class BaseViewRecorder : MediaRecorder() {
    fun interface FrameCallback { fun onDraw(canvas: Canvas) }

    private var path: String? = null
    private var width = 0
    private var height = 0
    private var fps = 30
    private var looper: Looper? = null
    private var handler: Handler? = null
    private var out: DataOutputStream? = null
    private var errorListener: OnErrorListener? = null
    private var startedListener: (() -> Unit)? = null
    protected var drawer: FrameCallback? = null

    override fun setAudioSource(source: Int) {}
    override fun setVideoSource(source: Int) {}
    override fun setOutputFormat(format: Int) {}
    override fun setVideoEncoder(encoder: Int) {}
    override fun setAudioEncoder(encoder: Int) {}
    override fun setVideoEncodingBitRate(bitRate: Int) {}
    override fun setVideoFrameRate(rate: Int) { fps = rate }
    override fun setVideoSize(w: Int, h: Int) { width = w; height = h }
    override fun setOutputFile(file: String) { path = file }
    override fun setOnErrorListener(l: OnErrorListener?) { errorListener = l }
    fun setFrameCallback(callback: FrameCallback) { drawer = callback }
    fun setOnStartedListener(listener: () -> Unit) { startedListener = listener }
    fun setWorkerLooper(workerLooper: Looper) { looper = workerLooper }

    override fun prepare() {
        if (path == null || width <= 0 || height <= 0) throw IllegalStateException("output file or size not set")
        handler = Handler(looper ?: Looper.myLooper() ?: Looper.getMainLooper())
    }

    @Synchronized override fun start() {
        val h = handler ?: throw IllegalStateException("not prepared")
        out = DataOutputStream(File(path!!).outputStream().buffered()).apply {
            writeBytes("VREC"); writeInt(width); writeInt(height); writeInt(fps)
        }
        h.post(object : Runnable {
            var first = true
            override fun run() {
                if (!drawFrame()) return
                if (first) { first = false; startedListener?.invoke() }
                h.postDelayed(this, 1000L / fps)
            }
        })
    }

    @Synchronized private fun drawFrame(): Boolean {
        val stream = out ?: return false
        val frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        onDrawFrame(Canvas(frame))
        val argb = IntArray(width * height).also { frame.getPixels(it, 0, width, 0, 0, width, height) }
        val pixels = ByteBuffer.allocate(argb.size * 4).apply { asIntBuffer().put(argb) }
        frame.recycle()
        return try { stream.write(pixels.array()); true } catch (e: IOException) {
            errorListener?.onError(this, MEDIA_RECORDER_ERROR_UNKNOWN, 0); false
        }
    }

    protected open fun onDrawFrame(canvas: Canvas) { drawer?.onDraw(canvas) }

    @Synchronized override fun stop() {
        val stream = out ?: throw IllegalStateException("not started")
        out = null
        handler?.removeCallbacksAndMessages(null)
        stream.close()
    }

    /**
     * Unlike MediaRecorder, whose reset returns it to an unconfigured idle state, this keeps the
     * output file, size, frame rate and listeners.
     */
    @Synchronized override fun reset() { out?.close(); out = null; handler?.removeCallbacksAndMessages(null) }
    /**
     * Release only resets here, so the recorder can be prepared again, unlike MediaRecorder, which
     * cannot be used after release.
     */
    override fun release() = reset()
}

class ViewRecorder : BaseViewRecorder() {
    private var sourceView: View? = null

    fun setSourceView(view: View) { sourceView = view }

    override fun onDrawFrame(canvas: Canvas) {
        if (drawer != null) return super.onDrawFrame(canvas)
        val view = sourceView ?: return
        if (view.width == 0 || view.height == 0) return
        canvas.scale(canvas.width.toFloat() / view.width, canvas.height.toFloat() / view.height)
        view.draw(canvas)
    }
}
