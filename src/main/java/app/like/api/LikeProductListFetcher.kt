/*
 * Loads one page of liked products for a cursor and maps the response DTOs into a
 * LikeProductsEntity with nested category, image and brand values. invoke fetches through the
 * injected LikeListService and lets ApiResponseDistributor route the response to a success or a
 * client-error handler. The page is read from a local variable that only the success path sets. A
 * client error with a sub-error is rethrown with that sub-error's code and message. Any other
 * outcome that leaves no page ends in a NetworkEventException with NetworkEvent.Error.
 */
package app.like.api

import api.ApiResponseDistributor
import app.entity.LikeProductsEntity
import com.evvivan.domain.NetworkEventException
import com.evvivan.http.res.ApiError
import com.evvivan.http.res.ProductCategoryDto
import com.evvivan.http.res.like.LikeProductDto
import com.evvivan.http.res.like.LikeProductMainAttachmentDto
import com.evvivan.http.res.like.LikeProductsResponseBodyDto
import com.evvivan.http.res.like.ProductMainCategoryDto
import com.evvivan.http.res.like.StoreDto
import com.evvivan.model.NetworkEvent
import javax.inject.Inject

class LikeProductListFetcher @Inject constructor(
    private val likeListRepository: LikeListService
) {

    private fun toMainCategory(original: ProductMainCategoryDto): LikeProductsEntity.Category {
        return LikeProductsEntity.Category(
            id = original.id,
            name = original.name,
        )
    }

    private fun toCategories(original: List<ProductCategoryDto>): List<LikeProductsEntity.Category> {
        return original.map {
            LikeProductsEntity.Category(
                id = it.id,
                name = it.name,
            )
        }
    }

    /**
     * The DTO's store fills brand. The image, store and category fields are required
     * here, with no null fallback.
     */
    private fun toLikeProduct(original: LikeProductDto): LikeProductsEntity.LikeProduct {
        return LikeProductsEntity.LikeProduct(
            id = original.id,
            name = original.name,
            isTodayDelivery = original.isTodayDelivery,
            isGift = original.isGift,
            originPrice = original.originPrice,
            salesPrice = original.salesPrice,
            discountRate = original.discountRate,
            discountAmount = original.discountAmount,
            status = original.status,
            productMainAttachment = toAttachment(original.productMainAttachment),
            brand = toStore(original.store),
            productMainCategory = toMainCategory(original.productMainCategory),
            productCategories = toCategories(original.productCategories),
        )
    }

    /**
     * Missing pagination info gives a null cursor and marks the page as the last one.
     */
    private fun toLikeProductPage(original: LikeProductsResponseBodyDto): LikeProductsEntity {
        return LikeProductsEntity(
            likeProducts = original.likeProducts.map {
                toLikeProduct(it)
            },
            cursor = original.paginationMetaInfo?.cursor,
            isLastPage = original.paginationMetaInfo?.isLastPage ?: true
        )
    }

    private fun toAttachment(original: LikeProductMainAttachmentDto): LikeProductsEntity.ProductImage {
        return LikeProductsEntity.ProductImage(
            id = original.id,
            width = original.width,
            height = original.height,
            url = original.url,
        )
    }

    private fun toStore(original: StoreDto): LikeProductsEntity.Brand {
        return LikeProductsEntity.Brand(
            id = original.id,
            name = original.name,
        )
    }

    private fun onProductSuccess(
        code: Int,
        data: LikeProductsResponseBodyDto?,
    ): LikeProductsEntity {
        // A success with no body still counts as a failure and throws NetworkEvent.Error.
        data ?: throw NetworkEventException(NetworkEvent.Error)
        return toLikeProductPage(data)
    }

    /**
     * Throws only when errors has at least one entry, and uses only the first. With an empty list
     * it returns normally, and invoke then throws NetworkEvent.Error because result is still null.
     */
    private fun onProductError(apiError: ApiError) {
        apiError.errors.firstOrNull()?.let { apiSubError ->
            NetworkEventException(
                NetworkEvent.StatusNewError(
                    status = apiSubError.code,
                    message = apiSubError.message
                )
            )
        }?.let {
            throw it
        }
    }

    /**
     * cursor may be null and is passed unchanged to fetchProduct.
     */
    suspend operator fun invoke(cursor: Int?): LikeProductsEntity {
        val response = likeListRepository.fetchProduct(cursor)

        // Set only inside the onSuccess lambda. It stays null when the response takes any other
        // path.
        var result: LikeProductsEntity? = null

        ApiResponseDistributor().distributeApi(response = response) {
            onSuccess { code, data ->
                result = onProductSuccess(code, data)
            }

            onClientError(onError = { apiError: ApiError ->
                onProductError(apiError = apiError)
            })
        }

        return result
            ?: throw NetworkEventException(NetworkEvent.Error)
    }
}
