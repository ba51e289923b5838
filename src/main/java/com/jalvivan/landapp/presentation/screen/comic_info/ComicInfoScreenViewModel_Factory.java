/*
 * Builds ComicInfoScreenViewModel instances from two injected providers, one for the Repository
 * and one for the SavedStateHandle. Each get call pulls one value from each provider and passes
 * both to newInstance, which calls the constructor with the repository first.
 */
package com.jalvivan.landapp.presentation.screen.comic_info;

import androidx.lifecycle.SavedStateHandle;

import com.jalvivan.landapp.domain.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComicInfoScreenViewModel_Factory implements Factory<ComicInfoScreenViewModel> {
  private final Provider<Repository> repositoryProvider;

  /**
   * Stored as a provider, not a handle, so a new handle can be obtained on each get call; this
   * factory caches neither value.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ComicInfoScreenViewModel_Factory(Provider<Repository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.repositoryProvider = repositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ComicInfoScreenViewModel get() {
    // Arguments follow the constructor's order: repository, then saved state handle.
    return newInstance(repositoryProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static entry point that wraps the two providers in a new factory without resolving either one
   * yet.
   */
  public static ComicInfoScreenViewModel_Factory create(Provider<Repository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ComicInfoScreenViewModel_Factory(repositoryProvider, savedStateHandleProvider);
  }

  public static ComicInfoScreenViewModel newInstance(Repository repository,
      SavedStateHandle savedStateHandle) {
    return new ComicInfoScreenViewModel(repository, savedStateHandle);
  }
}
