package photos

/**
 * A photo attached to a review: the file picked on the device and the url it was uploaded to.
 */
data class PhotoItem(
    val localPath: String,
    val uploadedUrl: String,
)
