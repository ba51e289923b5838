/*
 * Implements Repository over the Room favorites DAO. Favorites leave it only as integer ids, and
 * an id is wrapped in a FavoriteEntity on insert.
 */
package com.jalvivan.landapp.data.local.repository

import com.jalvivan.landapp.data.local.db.FavoriteEntity
import com.jalvivan.landapp.data.local.db.FavoritesDatabase
import com.jalvivan.landapp.domain.repository.Repository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class RepositoryImpl @Inject constructor(
    private val favoritesDatabase: FavoritesDatabase
) : Repository {

    private val dao = favoritesDatabase.dao

    override suspend fun getFavorites(): Flow<List<Int>> {
        // Room emits again on each change to the table, so every emission is turned into its list
        // of ids.
        return dao.getFavorites().map { it.map { entity -> entity.id } }
    }

    override suspend fun addFavorite(id: Int) {
        dao.insertFavorite(FavoriteEntity(id))
    }

    override suspend fun removeFavorite(id: Int) {
        dao.deleteFavorite(id)
    }
}
