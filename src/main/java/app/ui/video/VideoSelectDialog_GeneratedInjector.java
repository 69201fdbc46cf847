package app.ui.video;

/** Fragment-component injector for VideoSelectDialog (no injected members; it shares the activity's view model). */
public interface VideoSelectDialog_GeneratedInjector {
    /**
     * Implemented by the fragment component; the call fills no fields here.
     */
    void injectVideoSelectDialog(VideoSelectDialog videoSelectDialog);
}
