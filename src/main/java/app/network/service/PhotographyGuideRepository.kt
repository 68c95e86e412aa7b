/*
 * Fetches the photography guides of one product category and returns them as a
 * PhotographyGuidesEntity, or throws NetworkEventException. fetch gets the response from
 * PhotographyGuideService, and ApiResponseDistributor hands a ResponseHandler to
 * distributePhotographyGuides. Its success callback converts a non-null body and stores it in a
 * local result, while its client-error callback turns the ApiError into a NetworkEvent.
 */
package app.network.service

import api.ApiResponseDistributor
import api.ResponseHandler
import com.evvivan.domain.NetworkEventException
import com.evvivan.http.res.ApiError
import com.evvivan.http.res.dto.ProductCategoriesFindPhotographyGuidesByIdResponseDto
import com.evvivan.model.NetworkEvent
import app.entity.PhotographyGuideEntity
import app.entity.PhotographyGuidesEntity

internal class PhotographyGuideRepository(private val repository: PhotographyGuideService) : PhotographyGuideDataService {

  internal companion object {
    fun create(repository: PhotographyGuideService): PhotographyGuideDataService = PhotographyGuideRepository(repository)
  }

  private fun toPhotographyGuides(
    dto: ProductCategoriesFindPhotographyGuidesByIdResponseDto
  ): PhotographyGuidesEntity {
    // Each guide keeps its type, title and content but only the image's url, and list order is
    // kept. The category id comes from the response's category.
    val photographyGuides = dto.photographyGuides.map {
      PhotographyGuideEntity(
        it.type,
        it.title,
        it.content,
        it.image.url
      )
    }
    return PhotographyGuidesEntity(dto.category.id, photographyGuides)
  }

  private fun distributePhotographyGuides(
    apiResDistributor: ResponseHandler<ProductCategoriesFindPhotographyGuidesByIdResponseDto>,
    onResult: (PhotographyGuidesEntity) -> Unit
  ): Unit = apiResDistributor.run {
    onSuccess { _, dto -> storePhotographyGuides(dto) { onResult(it) } }
    onClientError { apiError -> throwGuideError(apiError) }
  }

  /**
   * A null body throws NetworkEvent.Error instead of yielding an empty entity.
   */
  private fun storePhotographyGuides(
    dto: ProductCategoriesFindPhotographyGuidesByIdResponseDto?,
    onResult: (PhotographyGuidesEntity) -> (Unit)
  ) = dto?.let { onResult(toPhotographyGuides(it)) } ?: throw
  NetworkEventException(NetworkEvent.Error)

  /**
   * Status 400 wraps all errors, and any other status keeps only the first one's code and message.
   * With no errors it returns null without throwing, and fetch falls back to NetworkEvent.Error.
   */
  private fun throwGuideError(apiError: ApiError): Nothing? = when (apiError.status) {
    400 -> throw NetworkEventException(NetworkEvent.Status400Errors(apiError.errors))
    else -> apiError.errors.firstOrNull()?.let {
      throw NetworkEventException(NetworkEvent.StatusNewError(it.code, it.message))
    }
  }

  @Throws(NetworkEventException::class)
  override suspend fun fetch(categoryId: Int): PhotographyGuidesEntity {
    var ret: PhotographyGuidesEntity? = null
    val res = repository.fetch(categoryId)
    ApiResponseDistributor().distributeApi(res) { distributePhotographyGuides(this) { ret = it } }
    return ret ?: throw NetworkEventException(NetworkEvent.Error)
  }
}
