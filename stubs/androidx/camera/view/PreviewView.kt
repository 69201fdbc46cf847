// Stand-in for CameraX's PreviewView (androidx.camera:camera-view, not served here): a plain frame that shows the
// latest camera frame in an ImageView child and reports STREAMING once frames arrive.
package androidx.camera.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.camera.core.Preview
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class PreviewView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    enum class StreamState { IDLE, STREAMING }

    private val streamState = MutableLiveData(StreamState.IDLE)
    private val frameView = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }

    init {
        addView(frameView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    val previewStreamState: LiveData<StreamState>
        get() = streamState

    private val main = Handler(Looper.getMainLooper())

    val surfaceProvider = Preview.SurfaceProvider { frame ->
        main.post {
            frameView.setImageBitmap(frame)
            // This never goes back to IDLE in this stub, while CameraX's PreviewView returns to
            // IDLE when the preview stops.
            if (streamState.value != StreamState.STREAMING) streamState.value = StreamState.STREAMING
        }
    }
}
