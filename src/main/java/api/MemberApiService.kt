/*
 * Declares the Retrofit endpoints for members, products, reviews, coupons, likes, orders and
 * uploads, and Retrofit generates the implementation from these annotations. Every method is a
 * suspend function that takes a header map, which is sent as request headers, and returns a
 * Response. A non-2xx status therefore comes back as an unsuccessful Response to check with
 * isSuccessful, while connection and decoding failures are thrown. Path arguments fill the braced
 * URL segments, and query maps and @Query arguments become query parameters.
 */
package api

import com.evvivan.http.req.ReqAuthCode
import com.evvivan.http.req.ReqAuthCodeConfirm
import com.evvivan.http.req.ReqMemberSNS
import com.evvivan.http.req.ReqMembersInfo
import com.evvivan.http.req.dto.CouponGeneratedsCreateByIdRequestBodyDto
import com.evvivan.http.req.dto.ReviewsCreateRequestBodyDto
import com.evvivan.http.res.ResCategoryTab
import com.evvivan.http.res.ResDeliveryInformations
import com.evvivan.http.res.ResImageReferrals
import com.evvivan.http.res.ResMemberSNS
import com.evvivan.http.res.ResMembersInfo
import com.evvivan.http.res.ResMembersSummary
import com.evvivan.http.res.ResOrderItems
import com.evvivan.http.res.ResPaging
import com.evvivan.http.res.ResProductReviewBenefitGuide
import com.evvivan.http.res.ResRecommendRelatedProduct
import com.evvivan.http.res.ResUploadsElvaRen
import com.evvivan.http.res.dto.BrandsFindOneResponseDto
import com.evvivan.http.res.dto.CouponGeneratedsCreateBulkResponseDto
import com.evvivan.http.res.dto.CouponGeneratedsCreateOneResponseDto
import com.evvivan.http.res.dto.HomeTabsFindAllResponseBodyDto
import com.evvivan.http.res.dto.LikeBrandResponseDto
import com.evvivan.http.res.dto.LikeProductsResponseDto
import com.evvivan.http.res.dto.MembersFindPointLogsResponseBodyDto
import com.evvivan.http.res.dto.MembersProfileResponseBodyDto
import com.evvivan.http.res.dto.OrderItemsFindOneResponseDto
import com.evvivan.http.res.dto.ProductCategoriesFindPhotographyGuidesByIdResponseDto
import com.evvivan.http.res.dto.ProductCategoriesFindReviewCriteriaResponseDto
import com.evvivan.http.res.dto.ProductDownloadableCouponsResponseDto
import com.evvivan.http.res.dto.ProductFindOneResponseDto
import com.evvivan.http.res.dto.ProductPriceBenefitsResponseDto
import com.evvivan.http.res.dto.ProductReviewsFindResponseDto
import com.evvivan.http.res.dto.ReviewsCreateResponseDto
import com.evvivan.http.res.like.LikeProductsResponseBodyDto
import com.evvivan.http.res.like.LikeStoresFindResponseBodyDto
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface MemberApiService {
    @GET("/api/members/profile")
    suspend fun getMemberProfile(
        @HeaderMap headers: HashMap<String, Any?>
    ): Response<MembersProfileResponseBodyDto>

    /**
     * Each query map entry becomes one query parameter named by its key; e.g. an entry page to 1
     * adds page=1 to the URL.
     */
    @GET("/api/members/profile/point-logs")
    suspend fun getPointLogs(
        @HeaderMap headers: HashMap<String, Any?>,
        @QueryMap query: HashMap<String, Any?>
    ): Response<MembersFindPointLogsResponseBodyDto>

    @GET("/api/home-tabs")
    suspend fun getHomeTabs(
        @HeaderMap headers: HashMap<String, Any?>
    ): Response<HomeTabsFindAllResponseBodyDto>

    /**
     * brandId replaces {brandId} in the path and is URL-encoded by default; e.g. 42 requests
     * /api/brands/42.
     */
    @GET("/api/brands/{brandId}")
    suspend fun getBrands(
        @HeaderMap headers: HashMap<String, Any?>,
        @Path("brandId") brandId: Int
    ): Response<BrandsFindOneResponseDto>

    @POST("/api/coupon-generateds/bulk")
    suspend fun requestCouponGenerateBulk(
        @HeaderMap headers: HashMap<String, Any?>,
        @Body body: List<@JvmSuppressWildcards CouponGeneratedsCreateByIdRequestBodyDto>
    ): Response<CouponGeneratedsCreateBulkResponseDto>

    /**
     * Single-object counterpart of the bulk call: the same request DTO is sent alone instead of in
     * a list, and the reply has its own response type.
     */
    @POST("/api/coupon-generateds")
    suspend fun requestCouponGenerate(
        @HeaderMap headers: HashMap<String, Any?>,
        @Body body: CouponGeneratedsCreateByIdRequestBodyDto
    ): Response<CouponGeneratedsCreateOneResponseDto>

    /**
     * The path is /api/like-stores and the response DTO is the stores one, while the like and
     * unlike calls below write to /api/like-brands.
     */
    @GET("/api/like-stores")
    suspend fun getLikeBrands(
        @HeaderMap headers: HashMap<String, Any?>,
        @QueryMap query: HashMap<String, Any?>
    ): Response<LikeStoresFindResponseBodyDto>

    @GET("/api/like-products")
    suspend fun getLikeProducts(
        @HeaderMap headers: HashMap<String, Any?>,
        @QueryMap query: HashMap<String, Any?>
    ): Response<LikeProductsResponseBodyDto>

    @GET("/api/products/{productId}")
    suspend fun getProducts(
        @HeaderMap headers: HashMap<String, Any?>,
        @Path("productId") productId: Int
    ): Response<ProductFindOneResponseDto>

    @GET("/api/products/{productId}/downloadable-coupons")
    suspend fun getDownloadableCoupons(
        @HeaderMap headers: HashMap<String, Any?>,
        @Path("productId") productId: Int
    ): Response<ProductDownloadableCouponsResponseDto>

    @GET("/api/products/{productId}/price-benefits")
    suspend fun getProductPriceBenefits(
        @HeaderMap headers: HashMap<String, Any?>,
        @Path("productId") productId: Int
    ): Response<ProductPriceBenefitsResponseDto>

    @GET("/api/products/{productId}/reviews")
    suspend fun getProductsReviews(
        @HeaderMap headers: HashMap<String, Any?>,
        @Path("productId") productId: Int,
        @Query("page") page: Int?,
        @Query("pageSize") pageSize: Int?,
        @Query("sort") sort: String?,
        @Query("rate") rate: Int?,
        @Query("isPhotoReview") isPhotoReview: Boolean?
    ): Response<ProductReviewsFindResponseDto>

    /**
     * Scoped by category id rather than product id, as is requestReviewCriteria below.
     */
    @GET("/api/product-categories/{categoryId}/photography-guides")
    suspend fun requestPhotographyGuides(
        @HeaderMap headers: HashMap<String, Any?>,
        @Path("categoryId") categoryId: Int
    ): Response<ProductCategoriesFindPhotographyGuidesByIdResponseDto>

    @GET("/api/product-categories/{categoryId}/review-criteria")
    suspend fun requestReviewCriteria(
        @HeaderMap headers: HashMap<String, Any?>,
        @Path("categoryId") categoryId: Int
    ): Response<ProductCategoriesFindReviewCriteriaResponseDto>

    /**
     * Response<Unit> decodes no body, so only the status, read through isSuccessful or code(),
     * tells the caller how the call went.
     */
    @POST("/api/members/certification/join/sms/request")
    suspend fun requestAuthCode(
        @HeaderMap headers: HashMap<String, Any?>,
        @Body body: ReqAuthCode
    ): Response<Unit>

    @POST("/api/members/certification/join/sms/confirm")
    suspend fun confirmAuthCode(
        @HeaderMap headers: HashMap<String, Any?>,
        @Body body: ReqAuthCodeConfirm
    ): Response<Unit>

    /**
     * PATCH sends ReqMembersInfo as the body and decodes the reply as ResMembersInfo.
     */
    @PATCH("/api/members")
    suspend fun updateMembers(
        @HeaderMap headers: HashMap<String, Any?>,
        @Body params: ReqMembersInfo
    ): Response<ResMembersInfo>

    /**
     * This query map is Map<String, String>, unlike the HashMap<String, Any?> maps above, so
     * values must already be strings; the header map is named params but is still sent as headers.
     */
    @GET("/api/categories-tree")
    suspend fun requestCategoriesTreeV2(
        @HeaderMap params: HashMap<String, Any?>,
        @QueryMap query: Map<String, String>,
    ): Response<ResCategoryTab>

    @GET("/api/order-items")
    suspend fun requestOrderItems(
        @HeaderMap headers: HashMap<String, Any?>,
        @QueryMap query: Map<String, String>,
    ): Response<ResOrderItems>

    /**
     * orderItemId is a String rather than an Int and goes into the path as given, after URL
     * encoding.
     */
    @GET("/api/order-items/{orderItemId}")
    suspend fun requestOrderItem(
        @HeaderMap headers: HashMap<String, Any?>,
        @Path("orderItemId") orderItemId: String,
    ): Response<OrderItemsFindOneResponseDto>

    @Multipart
    @POST("/api/uploads/square-images")
    suspend fun uploadsElvaRen(
        @HeaderMap headers: HashMap<String, Any?>,
        @Part part: MultipartBody.Part,
    ): Response<ResUploadsElvaRen>

    @POST("/api/reviews")
    suspend fun postReview(
        @HeaderMap headers: HashMap<String, Any?>,
        @Body body: ReviewsCreateRequestBodyDto
    ): Response<ReviewsCreateResponseDto>

    // 좋아요 공통
    @PUT("/api/like-products/{productId}")
    suspend fun requestLikeProduct(
        @HeaderMap headers: HashMap<String, Any?>,
        @Path("productId") id: Int,
    ): Response<LikeProductsResponseDto>

    /**
     * DELETE on the same path as the PUT above, so the two calls set and clear a like for one
     * product id and share one response type.
     */
    @DELETE("/api/like-products/{productId}")
    suspend fun requestUnLikeProduct(
        @HeaderMap headers: HashMap<String, Any?>,
        @Path("productId") id: Int,
    ): Response<LikeProductsResponseDto>

    @PUT("/api/like-brands/{brandId}")
    suspend fun requestLikeBrand(
        @HeaderMap headers: HashMap<String, Any?>,
        @Path("brandId") id: Int,
    ): Response<LikeBrandResponseDto>

    @DELETE("/api/like-brands/{brandId}")
    suspend fun requestUnLikeBrand(
        @HeaderMap headers: HashMap<String, Any?>,
        @Path("brandId") id: Int,
    ): Response<LikeBrandResponseDto>

    @GET("/api/product-review-benefits")
    suspend fun requestProductReviewBenefitGuide(
        @HeaderMap headers: HashMap<String, Any?>,
    ): Response<ResProductReviewBenefitGuide>

    /**
     * imageType defaults to 0 through Kotlin's generated default-argument helper, so a caller that
     * omits it still sends imgType=0; type has no default and is always sent.
     */
    @GET("/api/image-referrals")
    suspend fun requestReferralImage(
        @HeaderMap headers: HashMap<String, Any?>,
        @Query("type") type: Int,
        @Query("imgType") imageType: Int = 0,
    ): Response<ResImageReferrals>

    /**
     * page and pageSize are non-null, so both are always sent; e.g. page 1 and pageSize 10 add
     * ?page=1&pageSize=10 and the reply decodes as a ResPaging of ResRecommendRelatedProduct.
     */
    @GET("/api/products/{id}/recommend-related-products")
    suspend fun requestRecommendRelatedProducts(
        @HeaderMap headers: HashMap<String, Any?>,
        @Path("id") id: Int,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
    ): Response<ResPaging<ResRecommendRelatedProduct>>

    @GET("/api/products/{id}/delivery-informations")
    suspend fun requestDeliveryInformations(
        @HeaderMap headers: HashMap<String, Any?>,
        @Path("id") id: Int,
    ): Response<ResDeliveryInformations>

    @GET("/api/members-summary")
    suspend fun requestMembersSummary(
        @HeaderMap headers: HashMap<String, Any?>,
    ): Response<ResMembersSummary>

    /**
     * Posts ReqMemberSNS as the body and decodes ResMemberSNS; as with every method here, a failed
     * status does not throw.
     */
    @POST("/api/members/sns")
    suspend fun requestMemberSNS(
        @HeaderMap headers: HashMap<String, Any?>,
        @Body body: ReqMemberSNS
    ): Response<ResMemberSNS>
}
