/*
 * Fetches the downloadable coupons for a product through the remote data source and turns the
 * response into a CouponState. fetch passes the response to ApiResponseDistributor, whose handler
 * gets success and client-error callbacks bound; the success path writes its result into a local
 * variable, and client errors are rethrown as NetworkEventException.
 */
package app.coupon

import api.ApiResponseDistributor
import api.ResponseHandler
import com.evvivan.domain.NetworkEventException
import com.evvivan.http.res.ApiError
import com.evvivan.http.res.dto.ProductDownloadableCouponsResponseDto
import com.evvivan.model.NetworkEvent

class DownloadableCouponRepositoryImpl(
    private val repository: CouponRemoteDataSource
) : DownloadCouponUseCase {
    companion object {
        fun create(repository: CouponRemoteDataSource): DownloadCouponUseCase =
            DownloadableCouponRepositoryImpl(repository)
    }

    override suspend fun fetch(productId: Int): CouponState {
        // Set only by the success callback; if it is still null when distributeApi returns, fetch
        // throws a generic NetworkEvent.Error.
        var state: CouponState? = null
        val response = repository.fetch(productId)
        ApiResponseDistributor().distributeApi(response) { handler ->
            handler.bindResponseHandlers { state = it }
        }
        return state ?: throw NetworkEventException(NetworkEvent.Error)
    }

    private fun ResponseHandler<ProductDownloadableCouponsResponseDto>.bindResponseHandlers(
        onResult: (CouponState) -> Unit
    ) {
        onSuccess { _, data -> onSuccess(data, onResult) }
        onClientError { onClientError(it) }
    }

    private fun onSuccess(
        data: ProductDownloadableCouponsResponseDto?,
        onResult: (CouponState) -> Unit
    ) {
        if (data != null) {
            onResult(data.toDownloadState())
        } else {
            throw NetworkEventException(NetworkEvent.Error)
        }
    }

    private fun onClientError(error: ApiError) {
        if (error.status == 400) {
            throw NetworkEventException(NetworkEvent.Status400Errors(error.errors))
        } else {
            // A non-400 error with an empty errors list throws nothing here, so fetch ends with
            // the generic error instead.
            error.errors.firstOrNull()?.let {
                throw NetworkEventException(NetworkEvent.StatusNewError(it.code, it.message))
            }
        }
    }

    private fun ProductDownloadableCouponsResponseDto.toDownloadState(): CouponState {
        return when {
            productDownloadableCoupons.isEmpty() -> CouponState.ReadyState
            // Comparing with false means a null canDownload does not count as blocked; coupons
            // with canDownload false and null give IdleState.
            productDownloadableCoupons.all { it.coupon.canDownload == false } -> CouponState.LoadingState
            else -> CouponState.IdleState
        }
    }
}
