/*
 * Handles Hilt injection for ResultDetailActivity. The constructor's context listener calls
 * inject(), which runs once and passes this activity to injectResultDetailActivity on the
 * component, cast to ResultDetailActivityInjector. The component is taken from an
 * ActivityComponentManager built on first request with double-checked locking, and the default
 * ViewModel factory is replaced by one from DefaultViewModelFactories.
 */
package com.example.chatgpt.ui.component.result;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.example.chatgpt.ui.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.result.inject.ResultDetailActivityInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ResultDetailActivity extends BaseActivity implements GeneratedComponentManager<Object> {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_ResultDetailActivity() {
    // Done in the constructor so the listener is registered before the activity can receive a
    // Context.
    registerContextListener();
  }

  @Override
  public final Object generatedComponent() {
    // Every call goes through getComponentManager, so asking for the component also creates the
    // manager if it does not exist yet.
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public void inject() {
    if (!injected) {
      // Set first so any later callback sees true and skips a second injection.
      injected = true;
      ((ResultDetailActivityInjector) generatedComponent()).injectResultDetailActivity((ResultDetailActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
