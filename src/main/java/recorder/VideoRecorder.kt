/*
 * Records what a view shows into an MP4 file in the app's files "video" folder, doing the work on
 * a background handler thread. Callers run startWorkerThread, then startRecording, which posts
 * prepareAndStart to that thread, then stopRecording, which stops and releases the recorder and
 * passes back the output path. FrameRenderer takes each frame from the frame producer and scales
 * it to fit the encoded size. The start callback fires once per session, from either the started
 * listener or the first drawn frame, whichever comes first. Both callbacks are held through
 * SoftReferences, so a call is skipped once its reference is cleared.
 */
package recorder

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.PorterDuff
import android.media.MediaRecorder
import android.media.MediaRecorder.AudioEncoder
import android.media.MediaRecorder.OutputFormat
import android.media.MediaRecorder.VideoEncoder
import android.os.Handler
import android.os.HandlerThread
import android.view.View
import java.io.File
import java.io.IOException
import java.lang.ref.SoftReference

class VideoRecorder(
    private var context: Context,
    videoFrameProducer: () -> Bitmap?,
    onStart: () -> Unit
) {


    /**
     * Created anew by each prepareAndStart. If stopRecording runs before that, the access error is
     * caught inside its try.
     */
    private lateinit var viewRecorder: ViewRecorder
    /**
     * Set by startWorkerThread, which must run before startRecording or the post fails.
     */
    private lateinit var workerHandler: Handler
    /**
     * Checked just before start, so a stop that comes before the posted preparation has finished
     * keeps start from being called.
     */
    private var isRecording = false
    private var outputPath: String = ""
    private var startNotified = false
    private val frameProducerRef = SoftReference(videoFrameProducer)
    private val onStartRef = SoftReference(onStart)
    fun startWorkerThread() {
        // The thread of an earlier session ends once its queued work is done.
        if (::workerHandler.isInitialized) workerHandler.looper.quitSafely()
        val handlerThread = HandlerThread("bg_view_recorder")
        handlerThread.start()
        workerHandler = Handler(handlerThread.looper)
    }


    /**
     * The view's width and height are read on the worker thread when the posted block runs, not at
     * this call.
     */
    fun startRecording(recordedView: View, withAudio: Boolean) {
        isRecording = true
        workerHandler.post {
            prepareAndStart(withAudio, recordedView)
        }
    }

    private fun prepareAndStart(withAudio: Boolean, recordedView: View) {
        fun onRecorderError(mr: MediaRecorder?, what: Int, extra: Int) {
            viewRecorder.reset()
            viewRecorder.release()
        }

        val mediaStorageDir =
            File(context.filesDir, "video")
        if (!mediaStorageDir.exists()) {
            mediaStorageDir.mkdirs()
        }

        viewRecorder = ViewRecorder()
        // Cleared for each session so the new recording can report its start again.
        startNotified = false

        // The audio source and the AAC encoder are both set only when withAudio is true.
        if (withAudio) viewRecorder.setAudioSource(MediaRecorder.AudioSource.MIC)

        viewRecorder.setVideoSource(MediaRecorder.VideoSource.SURFACE)
        viewRecorder.setOutputFormat(OutputFormat.MPEG_4)

        viewRecorder.setVideoFrameRate(30)

        viewRecorder.setVideoEncoder(VideoEncoder.H264)
        if (withAudio) viewRecorder.setAudioEncoder(AudioEncoder.AAC)

        // Downscaled size, rounded down to even values for the encoder
        val width = (recordedView.width / 1.5f).toInt() / 2 * 2
        val height = (recordedView.height / 1.5f).toInt() / 2 * 2

        viewRecorder.setVideoSize(width, height)
        viewRecorder.setVideoEncodingBitRate(2000000)


        // The file is named after the current time in milliseconds.
        outputPath =
            mediaStorageDir.toString() + "/" + System.currentTimeMillis() + ".mp4"

        viewRecorder.setOutputFile(outputPath)
        viewRecorder.setOnErrorListener { mr, what, extra -> onRecorderError(mr, what, extra) }

        viewRecorder.setSourceView(recordedView)
        // The renderer gets the same size as the encoded video, so its fit matrix matches the
        // output frame.
        viewRecorder.setFrameCallback(FrameRenderer(width, height))
        viewRecorder.setOnStartedListener { notifyStarted() }
        viewRecorder.setWorkerLooper(workerHandler.looper)

        try {
            viewRecorder.prepare()
            // If prepare throws, start is not reached and the catch blocks clear outputPath.
            if (isRecording) viewRecorder.start()
        } catch (throwable: IOException) {
            // No video is written, so the caller gets no path.
            throwable.printStackTrace()
            outputPath = ""
        } catch (e: java.lang.IllegalStateException) {
            e.printStackTrace()
            outputPath = ""
        }
    }

    inner class FrameRenderer(private val width: Int, private val height: Int) :
        BaseViewRecorder.FrameCallback {

        private var drawn = false
        override fun onDraw(canvas: Canvas) {
            // When the producer is gone or returns null, nothing is drawn for that frame.
            frameProducerRef.get()?.invoke()?.let { bitmap ->
                val matrix = computeFitMatrix(bitmap.width, bitmap.height, width, height)
                // Clearing first stops parts of the previous frame from staying visible in the
                // margins around a smaller fitted bitmap.
                canvas.drawColor(Color.BLACK, PorterDuff.Mode.CLEAR)
                canvas.drawBitmap(bitmap, matrix, null)
                if (!drawn)
                {
                    notifyStarted()
                    drawn = true
                }
            }
        }

        private fun computeFitMatrix(
            bitmapWidth: Int,
            bitmapHeight: Int,
            viewWidth: Int,
            viewHeight: Int
        ): Matrix {
            val matrix = Matrix()
            // The smaller scale keeps the whole bitmap inside the frame. For example, a 1000x500
            // bitmap in a 666x1000 frame gets scale 0.666, dx 0, and dy (1000 - 333) / 2 = 333.5.
            val scaleX = viewWidth.toFloat() / bitmapWidth
            val scaleY = viewHeight.toFloat() / bitmapHeight
            val scale = if (scaleX < scaleY) scaleX else scaleY
            val dx = (viewWidth - scale * bitmapWidth) / 2
            val dy = (viewHeight - scale * bitmapHeight) / 2
            matrix.postScale(scale, scale)
            matrix.postTranslate(dx, dy)
            return matrix
        }
    }

    /** The started listener and the first drawn frame both report the start; only the first counts. */
    private fun notifyStarted() {
        if (startNotified) return
        startNotified = true
        onStartRef.get()?.invoke()
    }


    fun stopRecording(output: (String) -> Unit) {
        // Cleared before stop so that a posted preparation that has not started the recorder yet
        // skips start.
        isRecording = false
        try {
            viewRecorder.stop()
            viewRecorder.reset()
            viewRecorder.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The output callback runs even when stop throws, and gets whatever outputPath holds at
        // that point.
        output(outputPath)
    }

}
