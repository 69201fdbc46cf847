// Stand-in for the listener of the obfuscated video-editing library that app/media/util/VideoEditor calls (not served).
package b;

public interface e {
    void onSuccess();

    void onFailure();

    void onProgress(float progress);
}
