// Stand-in for a ViewRecorder library's recorder (a MediaRecorder whose video comes from a frame callback; not served
// here). There is no video encoder: after start() it draws a frame of the video size through the callback at the
// frame rate on the worker looper, and stop() writes the last frame, as JPEG, to the output file.
package recorder;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.io.FileOutputStream;
import java.io.IOException;

public class ViewRecorder extends BaseViewRecorder {
    private View sourceView;
    private FrameCallback frameCallback;
    private Runnable onStarted;
    private Handler worker;
    private String outputPath;
    private int width;
    private int height;
    private int frameRate = 30;
    private Bitmap frame;
    private volatile boolean recording;

    private final Runnable drawFrame = new Runnable() {
        @Override
        public void run() {
            if (!recording) return;
            frameCallback.onDraw(new Canvas(frame));
            if (onStarted != null) {
                onStarted.run();
                onStarted = null;
            }
            worker.postDelayed(this, 1000L / frameRate);
        }
    };

    public void setSourceView(View view) {
        sourceView = view;
    }

    public void setFrameCallback(FrameCallback callback) {
        frameCallback = callback;
    }

    public void setOnStartedListener(Runnable listener) {
        onStarted = listener;
    }

    public void setWorkerLooper(Looper looper) {
        worker = new Handler(looper);
    }

    @Override
    public void setOutputFile(String path) {
        outputPath = path;
    }

    @Override
    public void setVideoSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public void setVideoFrameRate(int rate) {
        frameRate = rate;
    }

    @Override
    public void prepare() throws IOException {
        if (outputPath == null || frameCallback == null || worker == null || width <= 0 || height <= 0) {
            throw new IllegalStateException("output file, frame callback, worker looper and video size must be set");
        }
        frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    }

    @Override
    public void start() {
        if (frame == null) throw new IllegalStateException("prepare() was not called");
        recording = true;
        worker.post(drawFrame);
    }

    @Override
    public void stop() {
        if (!recording) throw new IllegalStateException("not recording");
        recording = false;
        worker.removeCallbacks(drawFrame);
        try (FileOutputStream out = new FileOutputStream(outputPath)) {
            frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void reset() {
        recording = false;
        if (worker != null) worker.removeCallbacks(drawFrame);
    }

    @Override
    public void release() {
        reset();
        frame = null;
    }
}
