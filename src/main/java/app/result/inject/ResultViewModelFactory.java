/*
 * Builds a new ResultViewModel from the given data repository source on every call and keeps no
 * state of its own.
 */
package app.result.inject;

import com.example.chatgpt.data.DataRepositorySource;
import com.example.chatgpt.ui.component.result.ResultViewModel;

public final class ResultViewModelFactory {
    public static ResultViewModel provideViewModel(DataRepositorySource dataRepositorySource) {
        return new ResultViewModel(dataRepositorySource);
    }
}
