/*
 * Builds SearchScreenViewModel instances for Dagger. Each get call obtains a repository from the
 * stored provider and passes it to newInstance, which calls the view model constructor.
 */
package com.jalvivan.landapp.presentation.screen.search;

import com.jalvivan.landapp.domain.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchScreenViewModel_Factory implements Factory<SearchScreenViewModel> {
  private final Provider<Repository> repositoryProvider;

  public SearchScreenViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SearchScreenViewModel get() {
    // A repository is requested per call; reuse depends on the provider's own scope.
    return newInstance(repositoryProvider.get());
  }

  /**
   * Static entry point that keeps the provider without resolving it.
   */
  public static SearchScreenViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new SearchScreenViewModel_Factory(repositoryProvider);
  }

  public static SearchScreenViewModel newInstance(Repository repository) {
    return new SearchScreenViewModel(repository);
  }
}
