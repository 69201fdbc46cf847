/*
 * Abstract fragment base that connects a BaseFragment to Dagger Hilt. On attach, it wraps the host
 * context in a component context and then asks the fragment component to inject the members of the
 * ImageResultFragment. The component manager is created lazily behind a volatile field and a lock.
 * The wrapper check and the injected flag keep each setup step to once per instance. getContext,
 * the layout inflater and the default ViewModel factory all go through the component, so
 * Hilt-provided objects resolve from it.
 */
package app.result.inject;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.example.chatgpt.ui.base.BaseFragment;
import com.example.chatgpt.ui.component.result.ImageResultFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for fragments that ImageResultFragmentInjector fills. The component context and member injection
 * are each set up once, on the first attach.
 */
public abstract class Hilt_ImageResultFragment<T extends ViewBinding> extends BaseFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * Volatile, so a thread that sees a non-null value in the first check of getComponentManager
     * also sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean contextInjected;
    public boolean injected = false;
    public ContextWrapper componentContext;

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    // Created lazily with double-checked locking
    public final FragmentComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // The null check is repeated under the lock, so two racing threads still create
                // only one manager.
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final void initContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Records whether the Hilt get-context fix is disabled. When it is, getContext keeps
            // returning the wrapper after the base context is gone.
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    public void injectMembers() {
        if (!this.injected) {
            // The flag is set before the injection call, so a second attach, through either
            // onAttach overload, does not inject again.
            this.injected = true;
            ((ImageResultFragmentInjector) this.generatedComponent()).injectImageResultFragment((ImageResultFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Returns null only while there is no base context and the flag is off. Otherwise the
        // wrapper is built on first need and returned.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        } else {
            this.initContext();
            return this.componentContext;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        // super.onAttach runs first so the fragment has its host, then the wrapper is made, then
        // members are injected. The Activity overload uses the same order.
        this.initContext();
        this.injectMembers();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a component-aware wrapper, so views inflated by this
        // fragment see the Hilt component context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when the fragment is attached to a different activity than the one its stored
        // wrapper was built on, because that wrapper would still point to the first activity.
        Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContext();
        this.injectMembers();
    }
}
