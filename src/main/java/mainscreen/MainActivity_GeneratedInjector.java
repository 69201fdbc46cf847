package mainscreen;

import com.example.chatgpt.ui.component.main.MainActivity;

/** Implemented by the activity component; Hilt_MainActivity casts the component to it to inject MainActivity. */
public interface MainActivity_GeneratedInjector {
    /**
     * Fills the injected members of activity from the activity component.
     */
    void injectMainActivity(MainActivity activity);
}
