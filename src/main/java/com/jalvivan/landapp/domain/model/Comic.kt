/*
 * Immutable comic model with value equality; the cover and images are stored as Int values.
 */
package com.jalvivan.landapp.domain.model

data class Comic(
    val id: Int,
    val name: String,
    val subTitle: String,
    val author: String,
    val description: String,
    val category: String,
    val coverImageRes: Int,
    val images: List<Int>
)
