/*
 * Builds BookmarksScreenViewModel instances for Dagger: each get call asks the stored Repository
 * provider for a repository and passes it to newInstance, which calls the view model constructor.
 */
package com.jalvivan.landapp.presentation.screen.bookmarks;

import com.jalvivan.landapp.domain.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookmarksScreenViewModel_Factory implements Factory<BookmarksScreenViewModel> {
  private final Provider<Repository> repositoryProvider;

  public BookmarksScreenViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BookmarksScreenViewModel get() {
    // The provider is queried on every call, so whether view models share one repository depends
    // on how that provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static BookmarksScreenViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new BookmarksScreenViewModel_Factory(repositoryProvider);
  }

  public static BookmarksScreenViewModel newInstance(Repository repository) {
    return new BookmarksScreenViewModel(repository);
  }
}
