/*
 * Contract through which the dependency component injects the members of a ResultActivity.
 */
package app.result.inject;

import com.example.chatgpt.ui.component.result.ResultActivity;

public interface ResultActivityInjector {
    void injectResultActivity(ResultActivity activity);
}
