/*
 * Fetches the review criteria of one product category and returns them as ReviewCriteria grouped
 * by type, or throws NetworkEventException. fetch passes the ReviewCriteriaService response to
 * ApiResponseDistributor, whose handler is wired by distributeReviewCriteria. A non-null success
 * body is converted and stored in a local result, and a client error becomes a NetworkEvent.
 */
package app.network.service

import api.ApiResponseDistributor
import api.ResponseHandler
import com.evvivan.domain.NetworkEventException
import com.evvivan.http.res.ApiError
import com.evvivan.http.res.dto.ProductCategoriesFindReviewCriteriaResponseDto
import com.evvivan.model.NetworkEvent
import app.entity.ReviewCriteria
import app.entity.ReviewCriterion
import app.entity.ReviewCriterionGroup

internal class ReviewCriteriaRepository(private val repository: ReviewCriteriaService) : ReviewCriteriaDataService {

  internal companion object {
    fun create(repository: ReviewCriteriaService): ReviewCriteriaDataService =
      ReviewCriteriaRepository(repository)
  }

  private fun toReviewCriteria(
    dto: ProductCategoriesFindReviewCriteriaResponseDto
  ): ReviewCriteria {
    val reviewCriteria = dto.reviewCriteria.map {
      // Inside the inner map, dto names one criterion, not the response. Each criterion keeps only
      // its id and label, in list order.
      ReviewCriterionGroup(
        it.type,
        it.typeLabel,
        it.criteria.map { dto -> ReviewCriterion(dto.id, dto.criterionLabel) }
      )
    }
    return ReviewCriteria(reviewCriteria)
  }

  private fun distributeReviewCriteria(
    apiResDistributor: ResponseHandler<ProductCategoriesFindReviewCriteriaResponseDto>,
    onResult: (ReviewCriteria) -> Unit
  ): Unit = apiResDistributor.run {
    onSuccess { _, dto -> storeReviewCriteria(dto) { onResult(it) } }
    onClientError { apiError -> throwReviewCriteriaError(apiError) }
  }

  /**
   * A null body throws NetworkEvent.Error.
   */
  private fun storeReviewCriteria(
    dto: ProductCategoriesFindReviewCriteriaResponseDto?,
    onResult: (ReviewCriteria) -> (Unit)
  ) = dto?.let { onResult(toReviewCriteria(it)) } ?: throw
  NetworkEventException(NetworkEvent.Error)

  /**
   * Status 400 wraps every error, and any other status throws only the first error's code and
   * message. An empty list returns null, so fetch ends in NetworkEvent.Error.
   */
  private fun throwReviewCriteriaError(apiError: ApiError): Nothing? = when (apiError.status) {
    400 -> throw NetworkEventException(NetworkEvent.Status400Errors(apiError.errors))
    else -> apiError.errors.firstOrNull()?.let {
      throw NetworkEventException(NetworkEvent.StatusNewError(it.code, it.message))
    }
  }

  @Throws(NetworkEventException::class)
  override suspend fun fetch(categoryId: Int): ReviewCriteria {
    var ret: ReviewCriteria? = null
    ApiResponseDistributor().distributeApi(repository.fetch(categoryId)) {
      distributeReviewCriteria(this) { ret = it }
    }
    return ret ?: throw NetworkEventException(NetworkEvent.Error)
  }
}
