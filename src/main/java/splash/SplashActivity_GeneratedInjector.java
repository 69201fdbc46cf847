package splash;

import com.example.chatgpt.ui.component.splash.SplashActivity;

/**
 * Members-injection entry point for SplashActivity (an @AndroidEntryPoint with no Hilt base and no
 * injected members, so nothing casts to it).
 */
public interface SplashActivity_GeneratedInjector {
    /**
     * One method per activity type, so one component can implement many injectors.
     */
    void injectSplashActivity(SplashActivity activity);
}
