package app.result.inject;

import com.example.chatgpt.ui.component.result.ImageResultFragment;

/**
 * HiltBaseFragment.injectMembers calls this once, on an ImageResultFragment instance.
 */
public interface ResultFragmentInjector {
    void injectFragment(ImageResultFragment fragment);
}
