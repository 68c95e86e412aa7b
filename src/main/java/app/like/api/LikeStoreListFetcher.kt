/*
 * Loads one page of liked stores for a cursor and maps them into a LikeBrandsEntity, where each
 * store becomes a LikeBrand carrying its products' main images. fetch follows the same flow as the
 * product fetcher: ApiResponseDistributor routes the response and success maps the body. A client
 * error with a sub-error is rethrown with its code and message, and a missing page ends in
 * NetworkEvent.Error. create sets the repository; an instance built with the bare constructor must
 * have it assigned before use.
 */
package app.like.api

import api.ApiResponseDistributor
import app.entity.LikeBrandsEntity
import com.evvivan.domain.NetworkEventException
import com.evvivan.http.res.ApiError
import com.evvivan.http.res.like.LikeProductMainAttachmentDto
import com.evvivan.http.res.like.LikeStoreDto
import com.evvivan.http.res.like.LikeStoresFindResponseBodyDto
import com.evvivan.http.res.like.StoreProductDto
import com.evvivan.model.NetworkEvent

class LikeStoreListFetcher : LikeFetchService {
    companion object {
        fun create(likeListRepository: LikeListService): LikeFetchService {
            return LikeStoreListFetcher().also {
                it.likeListRepository = likeListRepository
            }
        }
    }

    /**
     * Public and lateinit, so it can be assigned after construction, but it must be set before
     * fetch runs or the read throws.
     */
    lateinit var likeListRepository: LikeListService

    /**
     * Each store's products map one to one, in order, to BrandProduct entries holding only the id
     * and main image.
     */
    private fun toLikeStore(original: LikeStoreDto): LikeBrandsEntity.LikeBrand {
        return LikeBrandsEntity.LikeBrand(
            id = original.id,
            name = original.name,
            engName = original.engName,
            mainImgUrl = original.mainImgUrl,
            newProductCount = original.newProductCount,
            products = original.products.map {
                toStoreProduct(it)
            }
        )
    }

    private fun toLikeStorePage(original: LikeStoresFindResponseBodyDto): LikeBrandsEntity {
        return LikeBrandsEntity(
            likeBrands = original.likeStores.map {
                toLikeStore(it)
            },
            cursor = original.paginationMetaInfo?.cursor,
            isLastPage = original.paginationMetaInfo?.isLastPage ?: true
        )
    }

    private fun toAttachment(original: LikeProductMainAttachmentDto): LikeBrandsEntity.ProductImage {
        return LikeBrandsEntity.ProductImage(
            id = original.id,
            width = original.width,
            height = original.height,
            url = original.url,
        )
    }

    private fun toStoreProduct(original: StoreProductDto): LikeBrandsEntity.BrandProduct {
        return LikeBrandsEntity.BrandProduct(
            id = original.id,
            productImage = toAttachment(original.productMainAttachment)
        )
    }

    private fun onStoreSuccess(
        code: Int,
        data: LikeStoresFindResponseBodyDto?,
    ): LikeBrandsEntity {
        data ?: throw NetworkEventException(NetworkEvent.Error)
        return toLikeStorePage(data)
    }

    /**
     * With no sub-errors it returns without throwing, and fetch falls through to
     * NetworkEvent.Error.
     */
    private fun onStoreError(apiError: ApiError) {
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

    override suspend fun fetch(cursor: Int?): LikeBrandsEntity {
        val response = likeListRepository.fetchBrand(cursor)

        var result: LikeBrandsEntity? = null

        ApiResponseDistributor().distributeApi(response = response) {
            onSuccess { code, data ->
                result = onStoreSuccess(code, data)
            }

            onClientError(onError = { apiError: ApiError ->
                onStoreError(apiError = apiError)
            })
        }

        return result
            ?: throw NetworkEventException(NetworkEvent.Error)
    }
}
