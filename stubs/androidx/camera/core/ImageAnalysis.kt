// Stand-in for CameraX's ImageAnalysis use case (androidx.camera:camera-core, not served here): each frame goes to the
// analyzer on its executor as a YUV_420_888 ImageProxy; frames that come while the last one is not closed are dropped.
package androidx.camera.core

import android.graphics.Bitmap
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

class ImageAnalysis private constructor() : UseCase() {
    fun interface Analyzer {
        fun analyze(image: ImageProxy)
    }

    private class Target(val executor: Executor, val analyzer: Analyzer)

    @Volatile
    private var target: Target? = null
    private val busy = AtomicBoolean(false)

    fun setAnalyzer(executor: Executor, analyzer: Analyzer) {
        target = Target(executor, analyzer)
    }

    fun clearAnalyzer() {
        target = null
    }

    override fun onFrame(frame: Bitmap) {
        val target = target ?: return
        if (!busy.compareAndSet(false, true)) return
        target.executor.execute { target.analyzer.analyze(ImageProxy(frame) { busy.set(false) }) }
    }

    class Builder {
        /** Only keep-only-latest is offered: frames arriving while one is analysed are dropped. */
        fun setBackpressureStrategy(strategy: Int): Builder = this

        fun build() = ImageAnalysis()
    }

    companion object {
        const val STRATEGY_KEEP_ONLY_LATEST = 0
    }
}
