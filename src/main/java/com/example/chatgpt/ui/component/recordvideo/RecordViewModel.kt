/*
 * Drives a screen that records an overlay view on top of a CameraX feed. bindCamera binds a
 * preview and a frame analyzer. Each analyzed frame becomes a bitmap posted through
 * bitmapLiveData. A scaled snapshot of the overlay view is kept in previewBitmap, and the
 * VideoRecorder pulls it through a lambda. bindCamera must run first, because the recorder is
 * created in bindPreview; then capture or captureNoPreview start a refresh loop that runs while
 * isRecording holds, and stopRecord ends it and gets the file path. Network calls collect
 * repository flows into LiveData, and style, music and tracking requests are counted in
 * PendingWork.
 */
package com.example.chatgpt.ui.component.recordvideo

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.YuvImage
import android.graphics.drawable.Drawable
import android.media.Image
import android.util.DisplayMetrics
import android.view.TextureView
import android.view.View

import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.example.chatgpt.data.DataRepositorySource
import com.example.chatgpt.data.Resource
import com.example.chatgpt.data.dto.pawpatrol.TokenResponse
import com.example.chatgpt.data.dto.response.ResponseMusic
import com.example.chatgpt.data.dto.response.ResponseStyle
import com.example.chatgpt.data.dto.response.ResponseUploadFile
import com.example.chatgpt.ui.base.BaseViewModel
import com.google.common.util.concurrent.ListenableFuture

import java.io.ByteArrayOutputStream
import java.io.File
import java.util.concurrent.Executors

import javax.inject.Inject

import okhttp3.RequestBody

import recorder.VideoRecorder

import app.media.util.BlankBitmapHolder
import util.Event
import util.EventFactory
import app.media.util.PendingWork

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RecordViewModel @Inject constructor(
    private val dataRepository: DataRepositorySource
) : BaseViewModel() {
    /**
     * Set true by capture and captureNoPreview and false by stopRecord and stopCapture; both loops
     * test it each pass, so clearing it ends them after their current iteration.
     */
    private var isRecording = false
    /**
     * Starts as an empty Job so stopRecord can cancel it before any loop has been launched; each
     * loop launch replaces it.
     */
    private var recordJob: Job = Job()
    /**
     * Holds only the latest token or upload request, so a second call drops the reference to the
     * first and stopCapture cancels only the newer one.
     */
    private var captureJob: Job? = null
    /**
     * Short-lived unscaled snapshot of the overlay, handed to scaleBitmap and recycled right
     * after.
     */
    private var capturedBitmap: Bitmap? = null
    /**
     * Starts as the holder's blank bitmap so the recorder has a frame to read before the first
     * snapshot is taken.
     */
    private var previewBitmap: Bitmap? = BlankBitmapHolder.getBlankBitmap()
    private val bitmapLiveData: MutableLiveData<Event<Bitmap>> = MutableLiveData()
    private val tokenLiveData = MutableLiveData<Resource<TokenResponse>>()
    private val uploadLiveData = MutableLiveData<Resource<ResponseUploadFile>>()
    private val musicLiveData = MutableLiveData<Resource<ResponseMusic>>()
    private val styleLiveData = MutableLiveData<Resource<ResponseStyle>>()
    /**
     * Stays null until bindPreview runs; every use goes through ?., so recording calls made before
     * binding start no recorder.
     */
    private var videoRecorder: VideoRecorder? = null
    private var recordingStarted = false
    private var imageAnalysis: ImageAnalysis? = null
    private var cameraProviderFuture: ListenableFuture<ProcessCameraProvider>? = null
    private var cameraProvider: ProcessCameraProvider? = null
    private var preview: Preview? = null
    /** The analyzer's thread, kept across binds and shut down with the view model. */
    private val analysisExecutor = Executors.newSingleThreadExecutor()

    fun getMusicResult(): LiveData<Resource<ResponseMusic>> = musicLiveData
    fun getStyleResult(): LiveData<Resource<ResponseStyle>> = styleLiveData

    fun getTokenResult(): LiveData<Resource<TokenResponse>> {
        return tokenLiveData
    }

    /**
     * Exposes the writable token LiveData, letting callers set or clear the value directly.
     */
    fun getMutableTokenResult(): MutableLiveData<Resource<TokenResponse>> {
        return tokenLiveData
    }

    fun getBitmapResult(): MutableLiveData<Event<Bitmap>> {
        return bitmapLiveData
    }

    fun getUploadResult(): LiveData<Resource<ResponseUploadFile>> {
        return uploadLiveData
    }

    fun fetchStyle() {
        viewModelScope.launch {
            styleLiveData.value = Resource.Loading()
            // Counts the request as pending work until it finishes or fails
            PendingWork.increment()
            // Each emitted Resource replaces the Loading value set above, and the finally block
            // lowers the counter even when the flow throws or the coroutine is cancelled.
            try {
                dataRepository.fetchStyle("V_17").collect {
                    styleLiveData.value = it
                }
            } finally {
                PendingWork.decrement()
            }
        }
    }

    fun fetchMusic() {
        viewModelScope.launch {
            musicLiveData.value = Resource.Loading()
            // Counts the request as pending work until it finishes or fails
            PendingWork.increment()
            try {
                dataRepository.fetchMusic().collect {
                    musicLiveData.value = it
                }
            } finally {
                PendingWork.decrement()
            }
        }
    }

    /**
     * Stores the job in captureJob so stopCapture can cancel it; unlike style and music, this
     * request is not counted in PendingWork.
     */
    fun genToken(requestBody: RequestBody) {
        captureJob = viewModelScope.launch {
            dataRepository.genToken(requestBody).collect {
                tokenLiveData.value = it
            }
        }
    }

    /**
     * Draws the background, or plain white when there is none, and then the view's content onto a
     * bitmap of the view's size; a zero width or height makes createBitmap throw, which yields
     * null.
     */
    fun captureView(view: View): Bitmap? {
        return try {
            val width = view.width
            val height = view.height
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            val bgDrawable: Drawable? = view.background
            if (bgDrawable != null) bgDrawable.draw(canvas) else canvas.drawColor(Color.WHITE)
            view.draw(canvas)
            bitmap
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Tears down the previous binding first, unbinding the use cases and clearing the analyzer, so
     * a rebind (for example with another lens) does not leave an older analyzer running. The
     * listener runs on a new cached pool, and bindPreview moves the work to Main.
     */
    fun bindCamera(previewView: PreviewView, lensFacing: CameraSelector) {
        cameraProvider?.unbindAll()
        cameraProvider = null
        preview = null
        imageAnalysis?.clearAnalyzer()
        imageAnalysis = null

        cameraProviderFuture = ProcessCameraProvider.getInstance(previewView.context)
        cameraProviderFuture!!.addListener({
            bindPreview(previewView, lensFacing)
        }, Executors.newCachedThreadPool())
    }

    /**
     * Recycles only a bitmap that is not already recycled, swallows any error and then hints the
     * GC.
     */
    private fun recycleCapturedBitmap() {
        try {
            if (capturedBitmap != null && !capturedBitmap!!.isRecycled) {
                capturedBitmap?.recycle()
                capturedBitmap = null
            }
        } catch (e: Exception) {
        }
        System.gc()
    }

    /**
     * Refreshes previewBitmap, the frame the recorder reads, from the current look of the view; on
     * the main thread, like every other draw of the view and write of capturedBitmap.
     */
    fun updatePreviewBitmap(recorderView: View) {
        capturedBitmap = captureView(recorderView)
        if (capturedBitmap == null) {
            capturedBitmap = BlankBitmapHolder.getBlankBitmap()
        }
        // scaleBitmap returns null on failure, so previewBitmap can end up null here.
        previewBitmap = capturedBitmap?.let { scaleBitmap(it, recorderView) }
        recycleCapturedBitmap()
    }

    /**
     * Scales to fill the view and crops the centre. For example, a 1080x1920 bitmap in a 540x720
     * view gives scaleX 0.5 and scaleY 0.375, so the factor is 0.5. The scaled size is 540x960,
     * and offsetY (960-720)/2 = 120 trims 120 px from the top and from the bottom.
     */
    private fun scaleBitmap(bitmap: Bitmap, view: View): Bitmap? {
        try {
            val scaleFactor: Float
            val scaleX = view.width / bitmap.width.toFloat()
            val scaleY = view.height / bitmap.height.toFloat()
            // Using the larger factor makes the scaled bitmap cover the view in both directions,
            // so cropping, not letterboxing, makes up the difference.
            scaleFactor = if (scaleX > scaleY) {
                scaleX
            } else {
                scaleY
            }

            val scaledWidth: Float = bitmap.width * scaleFactor
            val scaledHeight: Float = bitmap.height * scaleFactor
            val offsetX = (scaledWidth - view.width) / 2f
            val offsetY = (scaledHeight - view.height) / 2f
            val m = Matrix()
            m.setScale(scaleFactor, scaleFactor)
            m.postTranslate(-offsetX, -offsetY)
            val result: Bitmap = Bitmap.createBitmap(
                view.width,
                view.height,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(result)
            canvas.drawBitmap(bitmap, m, null)
            // The input is recycled on success, so callers must not touch it afterwards; on
            // failure it is left as is and null is returned.
            bitmap.recycle()
            return result
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * The flag is set before the loop starts so its while condition holds, and previewBitmap is
     * refreshed before startRecording so the recorder's first frame matches the view.
     */
    fun capture(recorderView: View, viewFinder: PreviewView, withAudio: Boolean = false) {
        try {
            isRecording = true
            capturedBitmap = captureView(recorderView)
            if (capturedBitmap == null) {
                capturedBitmap = BlankBitmapHolder.getBlankBitmap()
            }
            previewBitmap = capturedBitmap?.let { scaleBitmap(it, recorderView) }
            recycleCapturedBitmap()

            videoRecorder?.startRecording(recorderView, withAudio)
            capturePreview(viewFinder, recorderView)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same start-up as capture, but its loop only refreshes the overlay snapshot and posts no
     * camera frames.
     */
    fun captureNoPreview(recorderView: View, withAudio: Boolean = false) {
        try {
            isRecording = true
            capturedBitmap = captureView(recorderView)
            if (capturedBitmap == null) {
                capturedBitmap = BlankBitmapHolder.getBlankBitmap()
            }
            previewBitmap = capturedBitmap?.let { scaleBitmap(it, recorderView) }
            recycleCapturedBitmap()

            videoRecorder?.startRecording(recorderView, withAudio)
            captureLoop(recorderView)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The flag is cleared and the loop cancelled before the final snapshot, so no loop refresh
     * runs after it; the recorded path reaches the caller through the recorder's callback.
     */
    fun stopRecord(recorderView: View, pathVideo: ((String) -> Unit)) {
        isRecording = false
        recordJob.cancel()

        capturedBitmap = captureView(recorderView)
        previewBitmap = capturedBitmap?.let { scaleBitmap(it, recorderView) }
        recycleCapturedBitmap()
        videoRecorder?.stopRecording { recordedFilePath ->
            pathVideo.invoke(recordedFilePath)
        }
    }

    /**
     * Sends the sizes and time to the repository and discards whatever the flow emits; the request
     * is counted as pending work while it runs.
     */
    fun trackingError(
        sizeOut: Int,
        sizeIn: Int,
        time: Int
    ) {
        viewModelScope.launch {
            // Counts the request as pending work until it finishes or fails
            PendingWork.increment()
            try {
                dataRepository.trackingError(sizeOut, sizeIn, time).collect {
                }
            } finally {
                PendingWork.decrement()
            }
        }
    }

    /**
     * postValue lets the analyzer thread and the IO loop call this; if several values are posted
     * before the main thread runs, observers get only the last one.
     */
    private fun postBitmap(bitmap: Bitmap) {
        bitmapLiveData.postValue(EventFactory.create(bitmap))
    }

    fun uploadFile(
        token: String,
        versionAPI: String,
        file: File,
        style: String,
        controlnet: Boolean,
        faceswap: Boolean
    ) {
        // Reuses captureJob, replacing any reference to a token request still running.
        captureJob = viewModelScope.launch {
            dataRepository.uploadFile(
                token,
                versionAPI,
                file,
                style,
                controlnet,
                faceswap
            ).collect {
                uploadLiveData.value = it
            }
        }
    }

    // Picks whichever of 4:3 and 16:9 is closest to the given size's ratio
    private fun closestAspectRatio(
        width: Int,
        height: Int
    ): Double {
        // Comparing larger over smaller makes the result independent of orientation. For 1080x2400
        // the ratio is 2.22; it is 0.89 from 4:3 and 0.44 from 16:9, so 16:9 wins. Ties go to 4:3.
        val ratio: Double = Math.max(width, height).toDouble() / Math.min(width, height)
        return if (Math.abs(ratio - 4.0 / 3) <= Math.abs(ratio - 16.0 / 9)) 4.0 / 3 else 16.0 / 9
    }

    /**
     * A fresh VideoRecorder is built on each bind. Its frame lambda reads previewBitmap at call
     * time, so the recorder always gets the latest snapshot, and its second callback sets
     * recordingStarted.
     */
    private fun bindPreview(previewView: PreviewView, cameraSelector: CameraSelector) {
        viewModelScope.launch(Dispatchers.Main) {
            val context = previewView.context
            videoRecorder = VideoRecorder(
                context,
                { previewBitmap },
                { recordingStarted = true }
            )
            videoRecorder?.startWorkerThread()
            if (cameraProviderFuture == null) {
                return@launch
            }
            // KEEP_ONLY_LATEST drops frames that arrive while analyze is still busy, so the single
            // analysis thread never builds up a queue.
            imageAnalysis = ImageAnalysis.Builder()
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .build()
            imageAnalysis!!.setAnalyzer(
                analysisExecutor, ImageAnalyzer(
                    previewView, cameraSelector
                )
            )
            // The provider feeds frames to the preview and the analyzer only once both are bound to
            // the screen's lifecycle.
            cameraProvider = cameraProviderFuture!!.get()
            preview = Preview.Builder().build().also { it.setSurfaceProvider(previewView.surfaceProvider) }
            // The PreviewView's context has to be a LifecycleOwner; any other context makes this
            // cast throw inside the coroutine, and nothing gets bound.
            cameraProvider!!.bindToLifecycle(context as LifecycleOwner, cameraSelector, preview!!, imageAnalysis!!)
        }
    }

    /**
     * Inner class, so frames go out through the view model's postBitmap and bitmapLiveData.
     */
    inner class ImageAnalyzer(
        private val previewView: PreviewView,
        private val lensFacing: CameraSelector
    ) : ImageAnalysis.Analyzer {
        @SuppressLint("RestrictedApi", "UnsafeOptInUsageError")
        override fun analyze(imageProxy: ImageProxy) {
            try {
                System.gc()
                var bmp: Bitmap? = null
                // When the preview streams through a TextureView, the frame is copied from what is
                // on screen. Otherwise the raw YUV frame is converted and turned a fixed 90
                // degrees, not by the frame's reported rotation.
                if (previewView.previewStreamState
                        .value === PreviewView.StreamState.STREAMING && previewView.getChildAt(0).javaClass == TextureView::class.java
                ) {
                    bmp = (previewView.getChildAt(0) as TextureView).bitmap
                } else if (imageProxy.format == ImageFormat.YUV_420_888) {
                    bmp = yuvToBitmap(imageProxy.image)
                    bmp = rotateBitmap(bmp, 90)
                    // Front camera frames are mirrored vertically
                    if (lensFacing.lensFacing == CameraSelector.LENS_FACING_FRONT) {
                        bmp = preScale(bmp, 1, -1)
                    }
                }
                // Both TextureView.bitmap and rotateBitmap can produce null; in that case the
                // frame is skipped, and the finally block still closes it.
                if (bmp == null) {
                    return
                }
                // The observer gets its own copy, as this bitmap is recycled at once.
                postBitmap(bmp.copy(Bitmap.Config.ARGB_8888, false))
                try {
                    bmp.recycle()
                    System.gc()
                } catch (e: Exception) {
                }
            } catch (ee: Exception) {
                ee.printStackTrace()
            } finally {
                // The frame is closed on every path, a failed one too, so the analyzer can deliver
                // the next image.
                imageProxy.close()
            }
        }

        /**
         * A negative factor mirrors along that axis, so (1, -1) flips top to bottom. A null input
         * throws on bitmap!!, which is caught in analyze.
         */
        private fun preScale(bitmap: Bitmap?, x: Int, y: Int): Bitmap {
            val matrix = Matrix()
            matrix.preScale(x.toFloat(), y.toFloat())
            return Bitmap
                .createBitmap(
                    bitmap!!,
                    0,
                    0,
                    bitmap.width,
                    bitmap.height,
                    matrix,
                    true
                )
        }


        /**
         * A 90-degree turn swaps the dimensions, so 640x480 becomes 480x640; any failure returns
         * null instead of throwing.
         */
        private fun rotateBitmap(source: Bitmap, angle: Int): Bitmap? {
            try {
                val matrix = Matrix()
                matrix.setRotate(angle.toFloat())
                return Bitmap.createBitmap(
                    source, 0, 0, source.width, source.height, matrix, false
                )
            } catch (e: Exception) {
                return null
            }
        }

        /**
         * Copies every remaining byte of the Y, then V, then U plane into one array read as NV21.
         * It then compresses that to a full-quality JPEG and decodes it back into a Bitmap; a null
         * image throws at image!!.
         */
        private fun yuvToBitmap(image: Image?): Bitmap {
            val planes = image!!.planes
            val yBuffer = planes[0].buffer
            val uBuffer = planes[1].buffer
            val vBuffer = planes[2].buffer
            val ySize = yBuffer.remaining()
            val uSize = uBuffer.remaining()
            val vSize = vBuffer.remaining()
            val nv21 = ByteArray(ySize + uSize + vSize)
            yBuffer.get(nv21, 0, ySize)
            vBuffer.get(nv21, ySize, vSize)
            uBuffer.get(nv21, ySize + vSize, uSize)
            val yuvImage = YuvImage(nv21, ImageFormat.NV21, image.width, image.height, null)
            val out = ByteArrayOutputStream()
            yuvImage.compressToJpeg(Rect(0, 0, yuvImage.width, yuvImage.height), 100, out)
            val imageBytes = out.toByteArray()
            return BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
        }
    }

    /**
     * Saves a blurred snapshot of the view (drawn at an eighth of its size, then scaled back up) to
     * the cache folder and hands its path on; a view that can't be drawn gives nothing.
     */
    fun applyBlur(view: View, onComplete: (String) -> Unit) {
        // A view that cannot be drawn returns without calling onComplete. The +1 keeps the small
        // bitmap at least 1 px wide and high for views under 8 px; 1080x1920 shrinks to 136x241
        // before being stretched back.
        val bitmap = captureView(view) ?: return
        val small = Bitmap.createScaledBitmap(bitmap, bitmap.width / 8 + 1, bitmap.height / 8 + 1, true)
        val blurred = Bitmap.createScaledBitmap(small, bitmap.width, bitmap.height, true)
        // The fixed file name means each call overwrites the previous blur image in the cache
        // folder.
        onComplete(saveBitmap(blurred, File(view.context.cacheDir, "blur.png")))
    }

    /** Writes the bitmap as PNG to the file and returns the file's path. */
    fun saveBitmap(bitmap: Bitmap, file: File): String {
        // use closes the stream even when compress throws; failures to open the file propagate to
        // the caller.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file.path
    }

    /**
     * Clears the flag, which ends a running loop after its current pass; it cancels the network
     * job in captureJob but not recordJob.
     */
    fun stopCapture() {
        isRecording = false
        captureJob?.cancel()
    }

    // While recording, pushes scaled camera frames and refreshes the overlay snapshot
    private fun capturePreview(viewFinder: PreviewView, recorderView: View) {
        // Each pass reads the display's real size to choose 4:3 or 16:9. It requests a TextureView
        // frame as wide as the overlay and width times ratio high (1080 at 16:9 gives 1920), crops
        // it to the viewfinder and posts it. It then refreshes the overlay snapshot and waits 5
        // ms.
        recordJob = viewModelScope.launch(Dispatchers.IO) {
            while (isRecording) {
                try {
                    val metrics = DisplayMetrics()
                    viewFinder.display.getRealMetrics(metrics)
                    val ratio = closestAspectRatio(
                        metrics.widthPixels,
                        metrics.heightPixels
                    )
                    val width: Int = recorderView.width
                    val height = (recorderView.width * ratio).toInt()
                    // Camera frames are taken only when the PreviewView renders through a
                    // TextureView; with any other child, the pass only refreshes the overlay.
                    val child = viewFinder.getChildAt(0)
                    if (child is TextureView) {
                        try {
                            val bitmap = child.getBitmap(width, height)
                            if (bitmap != null) {
                                val scaledBitmap = scaleBitmap(
                                    bitmap, viewFinder
                                )
                                withContext(Dispatchers.Main) {
                                    if (scaledBitmap != null) {
                                        postBitmap(scaledBitmap)
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    // Done on Main because updatePreviewBitmap draws the view, as every other draw
                    // of it does.
                    withContext(Dispatchers.Main) { updatePreviewBitmap(recorderView) }
                    System.gc()
                    delay(5)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }


    /**
     * Keeps only the overlay snapshot fresh at the same 5 ms pace, switching to Main for each
     * draw.
     */
    private fun captureLoop(view: View) {
        recordJob = viewModelScope.launch(Dispatchers.Default) {
            while (isRecording) {
                try {
                    withContext(Dispatchers.Main) { updatePreviewBitmap(view) }
                    System.gc()
                    delay(5)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * shutdown stops new analyzer tasks but lets ones already queued finish.
     */
    override fun onCleared() {
        analysisExecutor.shutdown()
        super.onCleared()
    }

    companion object
}
