/*
 * Registers ComicInfoScreenViewModel with Hilt's view model lookup. BindsModule maps the fully
 * qualified class name to the view model, and KeyModule adds that same name to a string set.
 */
package com.jalvivan.landapp.presentation.screen.comic_info;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ComicInfoScreenViewModel_HiltModules {
  private ComicInfoScreenViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Dagger implements this abstract method, so the view model is placed into the ViewModel map
     * under the comic_info class name.
     */
    @Binds
    @IntoMap
    @StringKey("com.jalvivan.landapp.presentation.screen.comic_info.ComicInfoScreenViewModel")
    public abstract ViewModel binds(ComicInfoScreenViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the class name to a string set that Dagger merges across all modules.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.jalvivan.landapp.presentation.screen.comic_info.ComicInfoScreenViewModel";
    }
  }
}
