// Stand-in for the base of a ViewRecorder library (a MediaRecorder that records what a View draws; not served here).
package recorder;

import android.graphics.Canvas;
import android.media.MediaRecorder;

public abstract class BaseViewRecorder extends MediaRecorder {
    /** Draws one video frame. */
    public interface FrameCallback {
        void onDraw(Canvas canvas);
    }
}
