/*
 * Declares the Room database of FavoriteEntity rows at schema version 1, reached through one DAO.
 */
package com.jalvivan.landapp.data.local.db

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [FavoriteEntity::class], version = 1)
abstract class FavoritesDatabase: RoomDatabase() {
    abstract val dao: FavoritesDto
}
