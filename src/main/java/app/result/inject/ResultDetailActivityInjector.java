/*
 * Contract through which the dependency component injects the members of a ResultDetailActivity.
 */
package app.result.inject;

import com.example.chatgpt.ui.component.result.ResultDetailActivity;

public interface ResultDetailActivityInjector {
    void injectResultDetailActivity(ResultDetailActivity activity);
}
