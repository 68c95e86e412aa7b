/*
 * Declares the Retrofit endpoints for brand likes, brand detail, the category tree, square image
 * uploads and image-based product search. Every call is a suspend function that returns a Retrofit
 * Response. An HTTP error status therefore reaches the caller as a Response that is not
 * successful, and each caller has to check it.
 */
package app.network.api

import com.evvivan.network.response.brand.BrandsFindOneResponseDto
import com.evvivan.network.response.brand.like.LikeBrandResponseDto
import com.evvivan.network.response.category.CategoriesTreeFindResponseBodyDto
import com.evvivan.network.response.image_search.ProductsFindByImageResponseBodyDto
import com.evvivan.network.response.image_upload.ImageUploadResultDto
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface CatalogApi {
    /**
     * Like and unlike use the same path and response type and differ only in the HTTP method, PUT
     * to add and DELETE to remove.
     */
    @PUT("/api/like-brands/{brandId}")
    suspend fun likeBrand(@Path("brandId") brandId: Int): Response<LikeBrandResponseDto>

    @DELETE("/api/like-brands/{brandId}")
    suspend fun unlikeBrand(@Path("brandId") brandId: Int): Response<LikeBrandResponseDto>

    @GET("/api/brands/{brandId}")
    suspend fun requestBrandDetail(@Path("brandId") brandId: Int): Response<BrandsFindOneResponseDto>

    /**
     * Each map entry becomes one query parameter, so an empty map requests the tree with no
     * filters.
     */
    @GET("/api/categories-tree")
    suspend fun requestCategoriesTree(@QueryMap queryParams: Map<String, String>): Response<CategoriesTreeFindResponseBodyDto>

    @POST("/api/uploads/square-images")
    @Multipart
    suspend fun upload(@Part image: MultipartBody.Part): Response<ImageUploadResultDto>

    @POST("/api/uploads/transient-square-images")
    @Multipart
    suspend fun transientUpload(@Part image: MultipartBody.Part): Response<ImageUploadResultDto>

    /**
     * Both query values are required, and Retrofit URL-encodes them.
     */
    @GET("/api/products/image-search")
    suspend fun searchProducts(
        @Query("imageUrl") imageUrl: String,
        @Query("categoryId") categoryId: Int
    ): Response<ProductsFindByImageResponseBodyDto>
}
