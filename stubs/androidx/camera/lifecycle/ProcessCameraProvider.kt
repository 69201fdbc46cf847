// Stand-in for CameraX's ProcessCameraProvider (androidx.camera:camera-lifecycle, not served here). There is no camera
// device: while a lifecycle it is bound to is started, it generates a frame bitmap about 30 times a second (a colour
// sweep with a bar that moves each frame, mirrored for the front camera) and hands it to the bound use cases.
package androidx.camera.lifecycle

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import androidx.camera.core.CameraSelector
import androidx.camera.core.UseCase
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

class ProcessCameraProvider private constructor() {
    private val useCases = LinkedHashSet<UseCase>()
    private var owner: LifecycleOwner? = null
    private var lensFacing = CameraSelector.LENS_FACING_BACK
    private var frames: ScheduledFuture<*>? = null
    private var frameNumber = 0
    private val observer = LifecycleEventObserver { _, event ->
        when (event) {
            Lifecycle.Event.ON_START -> startFrames()
            Lifecycle.Event.ON_STOP -> stopFrames()
            Lifecycle.Event.ON_DESTROY -> unbindAll()
            else -> {}
        }
    }

    /** Binds [useCases] to [owner]'s lifecycle (main thread only, as in CameraX); one lifecycle at a time. */
    fun bindToLifecycle(owner: LifecycleOwner, cameraSelector: CameraSelector, vararg useCases: UseCase) {
        // Nothing checks the thread here, and binding to a second lifecycle unbinds the first
        // one's use cases. CameraX throws off the main thread and keeps each lifecycle's own
        // bindings.
        if (this.owner != null && this.owner !== owner) unbindAll()
        lensFacing = cameraSelector.lensFacing
        synchronized(this.useCases) { this.useCases.addAll(useCases) }
        if (this.owner == null) {
            this.owner = owner
            owner.lifecycle.addObserver(observer)
        }
        if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) startFrames()
    }

    fun unbindAll() {
        stopFrames()
        synchronized(useCases) { useCases.clear() }
        owner?.lifecycle?.removeObserver(observer)
        owner = null
    }

    private fun startFrames() {
        if (frames == null) frames = camera.scheduleWithFixedDelay({ deliver() }, 0, 33, TimeUnit.MILLISECONDS)
    }

    private fun stopFrames() {
        frames?.cancel(false)
        frames = null
    }

    private fun deliver() {
        val frame = nextFrame()
        synchronized(useCases) { useCases.toList() }.forEach { it.onFrame(frame) }
    }

    private fun nextFrame(): Bitmap {
        val width = 320
        val height = 240
        val bar = frameNumber++ * 8 % width
        val pixels = IntArray(width * height)
        for (row in 0 until height) for (col in 0 until width) {
            val x = if (lensFacing == CameraSelector.LENS_FACING_FRONT) width - 1 - col else col
            pixels[row * width + col] = if (x in bar until bar + 16) Color.WHITE
            else Color.rgb(x * 255 / width, row * 255 / height, 160)
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
    }

    companion object {
        private val camera = Executors.newSingleThreadScheduledExecutor { Thread(it, "camera").apply { isDaemon = true } }
        private val shared by lazy { ProcessCameraProvider() }

        @JvmStatic
        fun getInstance(context: Context): ListenableFuture<ProcessCameraProvider> = Futures.immediateFuture(shared)
    }
}
