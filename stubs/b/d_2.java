// Stand-in for the input-video model of the obfuscated video-editing library VideoEditor calls (not served).
package b;

public class d_2 {
    final String path;

    public d_2(String path) {
        this.path = path;
    }
}
