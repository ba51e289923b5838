/*
 * Room row of the favorite table, keyed by the comic id.
 */
package com.jalvivan.landapp.data.local.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "favorite")
data class FavoriteEntity(
    @PrimaryKey val id: Int
)
