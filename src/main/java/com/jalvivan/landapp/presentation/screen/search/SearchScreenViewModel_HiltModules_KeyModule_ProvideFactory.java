/*
 * Exposes the search view model key as a Dagger Factory of String. get and provide return
 * KeyModule.provide's name after a null check, and create always returns the same instance.
 */
package com.jalvivan.landapp.presentation.screen.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SearchScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws rather than returning null.
    return Preconditions.checkNotNullFromProvides(SearchScreenViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created lazily, when create first reads it.
   */
  private static final class InstanceHolder {
    private static final SearchScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
