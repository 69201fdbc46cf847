package recordvideo;

import com.example.chatgpt.data.DataRepositorySource;
import com.example.chatgpt.ui.component.recordvideo.RecordViewModel;

/** Constructor call for the view-model map of the hand-written component (what Dagger generates for @Inject). */
public final class RecordViewModel_Factory {
    /**
     * Passes the repository straight to the constructor; each call gives a new RecordViewModel.
     */
    public static RecordViewModel newInstance(DataRepositorySource dataRepositorySource) {
        return new RecordViewModel(dataRepositorySource);
    }
}
