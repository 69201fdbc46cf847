package com.example.chatgpt.di;

import d8.g;

import javax.inject.Provider;

import n6.b_2;

/**
 * Provider that hands out the coroutine context declared by the module, passed through b_2.d
 * before it is returned.
 */
public final class AppModule_ProvideCoroutineContextFactory implements Provider {
  private final AppModule module;

  public AppModule_ProvideCoroutineContextFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public g get() {
    return provideCoroutineContext(module);
  }

  public static AppModule_ProvideCoroutineContextFactory create(AppModule module) {
    return new AppModule_ProvideCoroutineContextFactory(module);
  }

  /**
   * Static entry point, so callers holding only the module instance can build the value without
   * creating this factory.
   */
  public static g provideCoroutineContext(AppModule instance) {
    return b_2.d(instance.provideCoroutineContext());
  }
}
