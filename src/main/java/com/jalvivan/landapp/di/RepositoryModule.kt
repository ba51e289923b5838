/*
 * Hilt module that binds the Repository interface to RepositoryImpl, so consumers receive the
 * Room-backed implementation.
 */
package com.jalvivan.landapp.di

import com.jalvivan.landapp.data.local.repository.RepositoryImpl
import com.jalvivan.landapp.domain.repository.Repository

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class RepositoryModule {

    /**
     * Singleton scope shares one RepositoryImpl across all injection points.
     */
    @Binds
    @Singleton
    abstract fun bindRepository(repositoryImpl: RepositoryImpl): Repository
}
