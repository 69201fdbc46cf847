package choosestyle;

import com.example.chatgpt.ui.component.choose_style.ChooseStyleActivity;

/** Implemented by the activity component; Hilt_ChooseStyleActivity casts the component to it to inject ChooseStyleActivity. */
public interface ChooseStyleActivity_GeneratedInjector {
    /**
     * Hilt_ChooseStyleActivity calls this by name, so renaming it breaks injection.
     */
    void injectChooseStyleActivity(ChooseStyleActivity activity);
}
