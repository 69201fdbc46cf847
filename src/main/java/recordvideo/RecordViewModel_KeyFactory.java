package recordvideo;

/** Key of RecordViewModel in the Hilt view-model key set and map: its fully qualified class name. */
public final class RecordViewModel_KeyFactory {
    /**
     * Must match RecordViewModel's class name exactly; moving or renaming the class means changing
     * this.
     */
    public static String provide() {
        return "com.example.chatgpt.ui.component.recordvideo.RecordViewModel";
    }
}
