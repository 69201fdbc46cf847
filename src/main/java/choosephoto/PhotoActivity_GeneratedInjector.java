package choosephoto;

import com.example.chatgpt.ui.component.choose_photo.PhotoActivity;

/** Implemented by the activity component; Hilt_PhotoActivity casts the component to it to inject PhotoActivity. */
public interface PhotoActivity_GeneratedInjector {
    /**
     * The component fills the activity's injected fields through this call.
     */
    void injectPhotoActivity(PhotoActivity activity);
}
