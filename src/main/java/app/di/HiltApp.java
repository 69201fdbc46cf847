/*
 * Application base class that owns the singleton component. The component manager builds it on
 * first request through DaggerAppComponent, with this application as the context module, and
 * returns that same instance afterwards. onCreate injects the app before the superclass's onCreate
 * runs.
 */
package app.di;

import androidx.annotation.CallSuper;

import com.example.chatgpt.App;
import com.brinedor.ads.application.ProxApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltApp extends ProxApplication implements GeneratedComponentManager {
    public final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(new ComponentSupplier() {
                @Override
                public Object get() {
                    return DaggerAppComponent.builder()
                            .applicationContextModule(new ApplicationContextModule(HiltApp.this))
                            .build();
                }
            });

    public final ApplicationComponentManager getComponentManager() {
        return componentManager;
    }

    /**
     * Guards inject() so that repeated calls inject only once; the cast requires this object to be
     * an App at runtime.
     */
    public boolean injected = false;
    public void inject() {
        if (!injected) {
            injected = true;
            ((AppInjector) generatedComponent()).injectApp(UnsafeCasts.<App>unsafeCast(this));
        }
    }

    @CallSuper
    @Override
    public void onCreate() {
        inject();
        super.onCreate();
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
