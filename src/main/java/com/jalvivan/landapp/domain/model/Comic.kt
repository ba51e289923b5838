package com.jalvivan.landapp.domain.model

/**
 * Data class equality compares every field, including the contents of the images list.
 */
data class Comic(
    val id: Int,
    val title: String,
    val otherName: String,
    val author: String,
    val summary: String,
    val genre: String,
    val mainImgRes: Int,
    val images: List<Int>
)
