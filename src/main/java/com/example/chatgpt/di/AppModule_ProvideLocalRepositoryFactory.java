/*
 * Supplies LocalData from the module's provideLocalRepository method. get() asks contextProvider
 * for a Context on each call and then uses the static method, so both paths go through
 * checkNotNullFromProvides, which fails on a null result instead of returning it.
 */
package com.example.chatgpt.di;

import android.content.Context;

import com.example.chatgpt.data.local.LocalData;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class AppModule_ProvideLocalRepositoryFactory implements Provider {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideLocalRepositoryFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalData get() {
    // The Context is fetched here on every call, so this factory keeps no Context of its own.
    return provideLocalRepository(module, contextProvider.get());
  }

  public static AppModule_ProvideLocalRepositoryFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideLocalRepositoryFactory(module, contextProvider);
  }

  /**
   * Static form for callers that already hold a Context, with the module result passed through
   * checkNotNullFromProvides.
   */
  public static LocalData provideLocalRepository(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocalRepository(context));
  }
}
