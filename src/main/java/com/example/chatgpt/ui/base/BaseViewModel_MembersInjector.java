/*
 * Fills the errorManager field of a BaseViewModel that already exists: injectMembers takes an
 * ErrorManager from errorManagerProvider and passes it to the static injectErrorManager.
 */
package com.example.chatgpt.ui.base;

import dagger.MembersInjector;

import com.example.chatgpt.usecase.errors.ErrorManager;

import javax.inject.Provider;

public final class BaseViewModel_MembersInjector implements MembersInjector<BaseViewModel> {
  private final Provider<ErrorManager> errorManagerProvider;

  public BaseViewModel_MembersInjector(Provider<ErrorManager> errorManagerProvider) {
    this.errorManagerProvider = errorManagerProvider;
  }

  public static MembersInjector<BaseViewModel> create(
      Provider<ErrorManager> errorManagerProvider) {
    return new BaseViewModel_MembersInjector(errorManagerProvider);
  }

  @Override
  public void injectMembers(BaseViewModel instance) {
    injectErrorManager(instance, errorManagerProvider.get());
  }

  public static void injectErrorManager(BaseViewModel instance, ErrorManager errorManager) {
    // Plain field assignment with no check, so a second call replaces the earlier ErrorManager.
    instance.errorManager = errorManager;
  }
}
