package choosemusic;

import com.example.chatgpt.ui.component.choose_music.ChooseMusicActivity;

/** Implemented by the activity component; Hilt_ChooseMusicActivity casts the component to it to inject ChooseMusicActivity. */
public interface ChooseMusicActivity_GeneratedInjector {
    /**
     * The component fills the activity's injected fields through this call.
     */
    void injectChooseMusicActivity(ChooseMusicActivity activity);
}
