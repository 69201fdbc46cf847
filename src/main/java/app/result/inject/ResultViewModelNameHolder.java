/*
 * Returns the fully qualified ResultViewModel class name as a fixed string.
 */
package app.result.inject;

public final class ResultViewModelNameHolder {
    public static String viewModelName() {
        return "com.example.chatgpt.ui.component.result.ResultViewModel";
    }
}
