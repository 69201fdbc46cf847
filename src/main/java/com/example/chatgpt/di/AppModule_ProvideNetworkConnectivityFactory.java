/*
 * Supplies NetworkConnectivity from the module's provideNetworkConnectivity method, using a
 * Context taken from contextProvider. create() and the constructor only store the module and the
 * provider; no work happens until get() runs, and each get() calls the module again.
 */
package com.example.chatgpt.di;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import app.media.util.NetworkConnectivity;

public final class AppModule_ProvideNetworkConnectivityFactory implements Provider {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideNetworkConnectivityFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkConnectivity get() {
    return provideNetworkConnectivity(module, contextProvider.get());
  }

  public static AppModule_ProvideNetworkConnectivityFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideNetworkConnectivityFactory(module, contextProvider);
  }

  /**
   * Static form taking a ready Context, with the result passed through checkNotNullFromProvides before it is handed
   * back.
   */
  public static NetworkConnectivity provideNetworkConnectivity(AppModule instance,
      Context context) {
    // checkNotNullFromProvides makes a null from the module fail here, not later where the object
    // is used.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkConnectivity(context));
  }
}
