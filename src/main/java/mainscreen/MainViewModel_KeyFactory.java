package mainscreen;

/** Key of MainViewModel in the Hilt view-model key set and map: its fully qualified class name. */
public final class MainViewModel_KeyFactory {
    /**
     * Must match MainViewModel's class name exactly; moving or renaming the class means changing
     * this.
     */
    public static String provide() {
        return "com.example.chatgpt.ui.component.main.MainViewModel";
    }
}
