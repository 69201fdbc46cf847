package app.result.inject;

import com.example.chatgpt.ui.component.result.ImageResultFragment;

/**
 * Hilt_ImageResultFragment.injectMembers calls this once, on an ImageResultFragment instance.
 */
public interface ImageResultFragmentInjector {
    /**
     * Receives the fragment already cast from its Hilt_ImageResultFragment base.
     */
    void injectImageResultFragment(ImageResultFragment fragment);
}
