package app.review2

import app.entity.ReviewRequest
import com.evvivan.http.res.dto.ReviewsCreateResponseDto
import retrofit2.Response

/**
 * Sends a new review to the server.
 */
interface ReviewCreateDataSource {
    suspend fun create(review: ReviewRequest): Response<ReviewsCreateResponseDto>
}
