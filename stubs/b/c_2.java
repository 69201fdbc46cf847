// Stand-in for the obfuscated video-editing library that app/media/util/VideoEditor calls (an FFmpeg-based engine, not
// served). It does no encoding: a merge writes the inputs' bytes one after another to the output, adding audio writes
// the input video's bytes; missing inputs or an unwritable output report a failure. It runs on the caller's thread.
package b;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class c_2 {
    /** Output options: the path, then size (h: width, g: height), frame rate b and bit rate c. */
    public static class b_2 {
        final String out;
        int width;
        int height;
        public int b;
        public int c;

        public b_2(String out) {
            this.out = out;
        }

        public void h(int width) {
            this.width = width;
        }

        public void g(int height) {
            this.height = height;
        }
    }

    /** Merges the videos into options' output. */
    public static void b(List<d_2> videos, b_2 options, e listener) {
        List<String> inputs = new ArrayList<>();
        for (d_2 video : videos) inputs.add(video.path);
        write(inputs, options.out, listener);
    }

    /** Puts the audio under the video into out; the volumes are not applied here. */
    public static void c(String video, String audio, String out, float videoVolume, float audioVolume, e listener) {
        if (!new File(audio).isFile()) {
            listener.onFailure();
            return;
        }
        List<String> inputs = new ArrayList<>();
        inputs.add(video);
        write(inputs, out, listener);
    }

    private static void write(List<String> inputs, String out, e listener) {
        for (String input : inputs) {
            if (!new File(input).isFile()) {
                listener.onFailure();
                return;
            }
        }
        byte[] buffer = new byte[8192];
        try (OutputStream output = new FileOutputStream(out)) {
            for (int i = 0; i < inputs.size(); i++) {
                try (InputStream input = new FileInputStream(inputs.get(i))) {
                    for (int n; (n = input.read(buffer)) > 0; ) output.write(buffer, 0, n);
                }
                listener.onProgress((i + 1f) / inputs.size());
            }
        } catch (IOException ex) {
            new File(out).delete();
            listener.onFailure();
            return;
        }
        listener.onSuccess();
    }
}
