package com.example.chatgpt.di;

import kotlin.coroutines.CoroutineContext;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Provider that hands out the coroutine context declared by the module, passed through checkNotNullFromProvides
 * before it is returned.
 */
public final class AppModule_ProvideCoroutineContextFactory implements Provider {
  private final AppModule module;

  public AppModule_ProvideCoroutineContextFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CoroutineContext get() {
    return provideCoroutineContext(module);
  }

  public static AppModule_ProvideCoroutineContextFactory create(AppModule module) {
    return new AppModule_ProvideCoroutineContextFactory(module);
  }

  /**
   * Static entry point, so callers holding only the module instance can build the value without
   * creating this factory.
   */
  public static CoroutineContext provideCoroutineContext(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCoroutineContext());
  }
}
