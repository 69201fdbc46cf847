package app.result.inject;

import com.example.chatgpt.ui.component.result.VideoResultFragment;

/**
 * Hilt_VideoResultFragment.injectMembers calls this once, on a VideoResultFragment instance.
 */
public interface VideoResultFragmentInjector {
    /**
     * Receives the fragment already cast from its Hilt_VideoResultFragment base.
     */
    void injectVideoResultFragment(VideoResultFragment fragment);
}
