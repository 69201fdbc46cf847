package app.result.inject;

import com.example.chatgpt.data.DataRepositorySource;
import com.example.chatgpt.ui.component.result.ResultViewModel;

import javax.inject.Provider;

public final class ResultViewModelFactory implements Provider {
    /**
     * Builds a new ResultViewModel on every call; no instance is cached here.
     */
    public static ResultViewModel provideViewModel(DataRepositorySource dataRepositorySource) {
        return new ResultViewModel(dataRepositorySource);
    }
}
