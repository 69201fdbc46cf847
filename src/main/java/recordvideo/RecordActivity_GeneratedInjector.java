package recordvideo;

import com.example.chatgpt.ui.component.recordvideo.RecordActivity;

/** Implemented by the activity component; Hilt_RecordActivity casts the component to it to inject RecordActivity. */
public interface RecordActivity_GeneratedInjector {
    /**
     * One method per activity type, so one component can implement many injectors.
     */
    void injectRecordActivity(RecordActivity activity);
}
