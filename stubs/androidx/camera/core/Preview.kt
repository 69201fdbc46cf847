// Stand-in for CameraX's Preview use case (androidx.camera:camera-core, not served here): hands each frame to the
// surface provider, such as a PreviewView's.
package androidx.camera.core

import android.graphics.Bitmap

class Preview private constructor() : UseCase() {
    fun interface SurfaceProvider {
        fun onFrame(frame: Bitmap)
    }

    @Volatile
    private var surfaceProvider: SurfaceProvider? = null

    fun setSurfaceProvider(provider: SurfaceProvider?) {
        surfaceProvider = provider
    }

    override fun onFrame(frame: Bitmap) {
        surfaceProvider?.onFrame(frame)
    }

    class Builder {
        fun build() = Preview()
    }
}
