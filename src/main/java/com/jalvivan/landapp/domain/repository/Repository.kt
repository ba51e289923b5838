package com.jalvivan.landapp.domain.repository

import kotlinx.coroutines.flow.Flow

/**
 * The ids of the comics marked as favorites.
 */
interface Repository {
    suspend fun getFavorites(): Flow<List<Int>>

    suspend fun addFavorite(id: Int)

    suspend fun removeFavorite(id: Int)
}
