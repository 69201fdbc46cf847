package app.result.inject;

import com.example.chatgpt.ui.component.result.VideoResultFragment;

/**
 * HiltDetailFragment.injectMembers calls this once, on a VideoResultFragment instance.
 */
public interface ResultDetailFragmentInjector {
    void injectDetailFragment(VideoResultFragment fragment);
}
