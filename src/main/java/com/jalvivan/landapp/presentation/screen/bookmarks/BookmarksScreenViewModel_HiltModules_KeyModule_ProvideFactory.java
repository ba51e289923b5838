/*
 * Exposes the bookmarks view model key as a Dagger Factory of String. Both get and provide return
 * KeyModule.provide's value after a null check, and create returns one shared instance.
 */
package com.jalvivan.landapp.presentation.screen.bookmarks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookmarksScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BookmarksScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provides method yields null.
    return Preconditions.checkNotNullFromProvides(BookmarksScreenViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built when create first touches this holder class.
   */
  private static final class InstanceHolder {
    private static final BookmarksScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BookmarksScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
