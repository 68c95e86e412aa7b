package upload.image

import com.evvivan.network.response.image_upload.ImageUploadResultDto

/** An uploaded image as the app uses it: its url and size. */
data class UploadedImage(val imageUrl: String, val width: Int, val height: Int)

fun ImageUploadResultDto.asDomain(): UploadedImage = UploadedImage(imageUrl, width, height)
