/*
 * Registers SearchScreenViewModel with Hilt's view model lookup. The fully qualified class name
 * serves both as the map key for the view model binding and as the entry KeyModule adds to a
 * string set.
 */
package com.jalvivan.landapp.presentation.screen.search;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SearchScreenViewModel_HiltModules {
  private SearchScreenViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract binding that Dagger fills in: the search view model, typed as ViewModel, is stored
     * under the class name key.
     */
    @Binds
    @IntoMap
    @StringKey("com.jalvivan.landapp.presentation.screen.search.SearchScreenViewModel")
    public abstract ViewModel binds(SearchScreenViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the search view model's key to a string set merged across modules.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.jalvivan.landapp.presentation.screen.search.SearchScreenViewModel";
    }
  }
}
