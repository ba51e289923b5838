/*
 * Wraps the comic info key module as a Dagger String factory. get delegates to provide, which
 * returns KeyModule's class name after a null check; create returns one shared factory.
 */
package com.jalvivan.landapp.presentation.screen.comic_info;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ComicInfoScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ComicInfoScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide ever returns null instead of passing it on.
    return Preconditions.checkNotNullFromProvides(ComicInfoScreenViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: INSTANCE is created once, on the first call to create.
   */
  private static final class InstanceHolder {
    private static final ComicInfoScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ComicInfoScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
