package mainscreen;

import com.example.chatgpt.data.DataRepositorySource;
import com.example.chatgpt.ui.component.main.MainViewModel;

/** Constructor call for the view-model map of the hand-written component (what Dagger generates for @Inject). */
public final class MainViewModel_Factory {
    /**
     * Each call builds a new MainViewModel around the repository it is given.
     */
    public static MainViewModel newInstance(DataRepositorySource dataRepositorySource) {
        return new MainViewModel(dataRepositorySource);
    }
}
