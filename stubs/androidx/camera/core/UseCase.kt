// Stand-in for CameraX (androidx.camera:camera-core, not served here): what a camera provider binds and feeds frames.
package androidx.camera.core

import android.graphics.Bitmap

abstract class UseCase {
    /** Receives each camera frame while the use case is bound and its lifecycle started. */
    internal abstract fun onFrame(frame: Bitmap)
}
