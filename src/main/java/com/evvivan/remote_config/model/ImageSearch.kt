/*
 * Nests a guide of image address and caption, both defaulted, so ImageSearch() is complete.
 */
package com.evvivan.remote_config.model

import androidx.annotation.Keep

@Keep
data class ImageSearch(
    val guide: Guide = Guide(),
) {
    @Keep
    data class Guide(
        val imageUrl: String = "https://image.shop.example/square-images/image_search_guide_sample.jpg",
        val content: String = "주얼리에 맞춰 크롭 하면 정확도가 높아져요!",
    )
}
