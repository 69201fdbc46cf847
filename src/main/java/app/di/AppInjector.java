/*
 * The one call the singleton component uses to inject the App instance.
 */
package app.di;

import com.example.chatgpt.App;

public interface AppInjector {
    void injectApp(App app);
}
