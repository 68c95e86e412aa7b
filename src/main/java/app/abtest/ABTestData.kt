/*
 * Pairs an image size with a flag for showing price.
 */
package app.abtest

data class ABTestData(
    val size: ImageSize,
    val isShowPrice: Boolean,
) {

    data class ImageSize(
        val width: Float,
        val height: Float,
    )
}
