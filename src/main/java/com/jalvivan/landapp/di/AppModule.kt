/*
 * Hilt module that supplies one app-wide Room FavoritesDatabase, built from the Application
 * context.
 */
package com.jalvivan.landapp.di

import android.app.Application

import androidx.room.Room

import com.jalvivan.landapp.data.local.db.FavoritesDatabase

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class AppModule {
    /**
     * Singleton scope keeps one database instance in the singleton component, and the name
     * favorites_database selects the database file on disk.
     */
    @Provides
    @Singleton
    fun provideFavoritesDatabase(app: Application): FavoritesDatabase =
        Room.databaseBuilder(
            app,
            FavoritesDatabase::class.java,
            "favorites_database"
        ).build()
}
