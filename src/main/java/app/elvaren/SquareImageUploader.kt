package app.elvaren

import api.ApiHeaders
import api.MemberApiService
import api.upload.ElvaRenService
import com.evvivan.http.res.ResUploadsElvaRen
import okhttp3.MultipartBody
import retrofit2.Response

/**
 * The header is built from the request path, so this string has to match the endpoint that
 * uploadsElvaRen sends to.
 */
class SquareImageUploader(private val service: MemberApiService) : ElvaRenService  {
  override suspend fun uploads(image: MultipartBody.Part): Response<ResUploadsElvaRen> {
    val path = "/api/uploads/square-images"

    return service.uploadsElvaRen(
      headers = ApiHeaders.makeHeader(path),
      part = image
    )
  }

  companion object {
    fun create(service: MemberApiService): ElvaRenService {
      return SquareImageUploader(service)
    }
  }
}
