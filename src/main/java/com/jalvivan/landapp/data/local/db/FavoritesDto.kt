/*
 * Room DAO for the favorite table: reads are observed as a Flow, while insert and delete are
 * one-shot suspend calls.
 */
package com.jalvivan.landapp.data.local.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface FavoritesDto {

    @Query("SELECT id FROM favorite")
    fun getFavorites(): Flow<List<FavoriteEntity>>

    @Insert
    suspend fun insertFavorite(favorite: FavoriteEntity): Long

    @Query("DELETE FROM favorite WHERE id = :id")
    suspend fun deleteFavorite(id: Int)
}
