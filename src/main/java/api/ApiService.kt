/*
 * Declares the Retrofit contract for the app's backend: phone verification, login and sign-up,
 * home and product listings, brands, cart, orders with cancel, exchange and return, refund
 * accounts, coupons, search, reviews, tags and referrals. Callers pass a header map, a body map,
 * form fields or multipart parts, and get back an RxJava Observable or Single, a suspend Response,
 * or a Call. Many lists come as a First endpoint followed by a More endpoint that takes a
 * startIndex or a body map for the next page. Every path starts with a slash, so it resolves
 * against the root of the base URL's host, and any path in the base URL is dropped.
 */
package api

import com.evvivan.data.cart.CartProductRequest
import com.evvivan.data.cart.CartProductWithOptionsRequest
import com.evvivan.model.AllProduct
import com.evvivan.model.Auth
import com.evvivan.model.AvailableCoupon
import com.evvivan.model.Brand
import com.evvivan.model.BrandInfo
import com.evvivan.model.BrandItemList
import com.evvivan.model.Cart
import com.evvivan.model.Coupon
import com.evvivan.model.CouponLinkBrand
import com.evvivan.model.CouponRegistResponse
import com.evvivan.model.DeliveryAddress
import com.evvivan.model.DeliveryTracking
import com.evvivan.model.ExchangeReturn
import com.evvivan.model.ExtraFee
import com.evvivan.model.HomeDetail
import com.evvivan.model.HomeResponse
import com.evvivan.model.InquireList
import com.evvivan.model.LikeAction
import com.evvivan.model.MyQnaList
import com.evvivan.model.NewProduct
import com.evvivan.model.Order
import com.evvivan.model.OrderCancelInfo
import com.evvivan.model.OrderCancelResponse
import com.evvivan.model.OrderShipping
import com.evvivan.model.OrderShippingDelay
import com.evvivan.model.OrderShippingDetail
import com.evvivan.model.Payment
import com.evvivan.model.PaymentResult
import com.evvivan.model.ProductOption
import com.evvivan.model.PushStatus
import com.evvivan.model.QnaList
import com.evvivan.model.QnaResponse
import com.evvivan.model.RecipientInfo
import com.evvivan.model.RecipientResponse
import com.evvivan.model.RefundBank
import com.evvivan.model.RequestInfo
import com.evvivan.model.RequestResult
import com.evvivan.model.ReviewDoneList
import com.evvivan.model.SearchDetail
import com.evvivan.model.SearchReady
import com.evvivan.model.SearchTyping
import com.evvivan.model.UsableCoupon
import com.evvivan.model.UserResponse
import com.evvivan.model.Version
import com.evvivan.model.WithdrawResponse
import com.evvivan.model.filter.CategoryTree
import com.evvivan.model.filter.FilterBrandTree
import com.evvivan.model.member.ProfileResponse
import com.evvivan.model.member.UpdatePasswordRequest
import com.evvivan.model.product.ProductMoreResponse
import com.evvivan.model.referral.ReferralInfoResponse
import com.evvivan.model.review.ReviewDeleteResponse
import com.evvivan.model.review.ReviewDetailResponse
import com.evvivan.model.review.ReviewLikeListFirstResponse
import com.evvivan.model.review.ReviewLikeListMoreResponse
import com.evvivan.model.review.ReviewLikeResponse
import com.evvivan.model.tag.TagDetailFirstResponse
import com.evvivan.model.tag.TagDetailMoreResponse
import com.evvivan.model.tag.TagFirstResponse
import com.evvivan.model.tag.TagFollowFirstResponse
import com.evvivan.model.tag.TagFollowMoreResponse
import com.evvivan.model.tag.TagFollowResponse
import com.evvivan.model.tag.TagMoreResponse
import com.evvivan.model.tag.TagRecommendFirstResponse
import com.evvivan.model.tag.TagRecommendMoreResponse

import io.reactivex.Observable
import io.reactivex.Single

import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.QueryMap

interface ApiService {
    /**
     * 인증번호 발송
     */
    @POST("/api/sms/auth/account/request/android/v3")
    fun authCellPhoneFindV3( @Body param : HashMap<String, Any?> ): Observable<Auth>

    /**
     * 인증번호 확인
     */
    @POST("/api/sms/auth/account/confirm/android/v3")
    fun confirmCellPhoneFindV3( @Body param : HashMap<String, Any?> ): Observable<Auth>

    /**
     * 인증번호 발송(비밀번호 찾기)
     */
    @POST("/api/sms/auth/password/request/android/v3")
    fun authCellPhoneFindPwV3( @Body param : HashMap<String, Any?> ): Observable<Auth>

    /**
     * 인증번호 확인(비밀번호 찾기)
     */
    @POST("/api/sms/auth/password/confirm/android/v3")
    fun confirmCellPhoneFindPwV3( @Body param : HashMap<String, Any?> ): Observable<Auth>

    /**
     * 비밀번호 재설정
     */
    @POST("/api/member/email/password/update/android/v4")
    fun resetPasswordV3( @Body param : HashMap<String, Any?> ): Observable<com.evvivan.model.Response>

    /**
     * Update Push Agree Status
     */
    @POST("/api/push/status/update/push/android/v5")
    fun updatePushStatus(@HeaderMap token : HashMap<String, Any?>,  @Body param : HashMap<String, Any?>): Observable<com.evvivan.model.Response>

    /**
     * Push Agree Status
     */
    @POST("/api/push/status/select/android/v3")
    fun appPushStatus(@Body param: HashMap<String, Any?>): Observable<PushStatus>

    /**
     * Version Check
     */
    @POST("/api/version/check/android/v3")
    fun checkVersion(@Body param: HashMap<String, Any?>) : Observable<Version>

    /**
     * 홈 화면 Main List
     */
    @POST("/api/home/list/main/android/v1")
    suspend fun homeListMain(@HeaderMap params: HashMap<String, Any?>): Response<HomeResponse>

    /**
     * 홈 화면 sub List
     */
    @POST("/api/home/list/sub/android/v1")
    suspend fun homeListSub(@HeaderMap params: HashMap<String, Any?>, @Body body: HashMap<String, Any?>): Response<HomeResponse>

    /**
     * 홈 화면 상세 First
     */
    @POST("/api/home/detail/first/android/v5")
    fun homeDetail(@HeaderMap params: HashMap<String, Any?>,  @Body param: HashMap<String, Any?>): Observable<HomeDetail>

    /**
     * 홈 화면 상세 더 보기
     */
    @POST("/api/home/detail/more/android/v5")
    fun homeDetailMore(@HeaderMap params: HashMap<String, Any?>,  @Body param: HashMap<String, Any?>): Observable<HomeDetail>

    /**
     * All Product(All)
     */
    @POST("/api/product/list/first/android/v5")
    fun productFirst(@HeaderMap params: HashMap<String, Any?>,  @Body param: HashMap<String, Any?>) : Observable<AllProduct>

    /**
     * All Product(All) More
     */
    @POST("/api/product/list/more/android/v5")
    fun productMore(@HeaderMap params: HashMap<String, Any?>,  @Body param: HashMap<String, Any?>): Observable<ProductMoreResponse>

    /**
     * Brand List
     */
    @POST("/api/brand/list/first/android/v3")
    fun brandFirst(@Body param: HashMap<String, Any?>) : Observable<Brand>

    /**
     * Brand Item List
     */
    @POST("/api/brand/detail/first/android/v7")
    fun brandDetailFirst(@HeaderMap headers: HashMap<String, Any?>, @Body param: HashMap<String, Any?>) : Observable<BrandItemList>

    /**
     * Brand Item List More
     */
    @POST("/api/brand/detail/more/android/v7")
    fun brandDetailMore(@HeaderMap headers: HashMap<String, Any?>, @Body param: HashMap<String, Any?>): Observable<BrandItemList>

    /**
     * Brand Info
     */
    @POST("/api/brand/detail/info/android/v2")
    fun brandInfo(@Body param: HashMap<String, Any?>) : Observable<BrandInfo>

    /**
     * Brand More
     */
    @POST("/api/brand/list/more/android/v3")
    fun brandListMore(@Body param: HashMap<String, Any?>): Observable<Brand>

    /**
     * New Product Detail First
     */
    @POST("/api/product/detail/first/android/v6")
    fun productDetailFirst(@HeaderMap header: HashMap<String, Any?>, @Body param: HashMap<String, Any?>): Observable<NewProduct>

    /**
     * 상품 교환 반품 구매
     */
    @POST("/api/product/detail/inform/android/v2")
    fun exchangeReturnInfo(@Body param: HashMap<String, Any?> ) : Observable<ExchangeReturn>

    /**
     * 상품 옵션 가져오기
     */
    @POST("/api/cart/select/option/android/v3")
    fun productOption(@HeaderMap headers: HashMap<String, Any?>, @Body param: HashMap<String, Any?>) : Observable<ProductOption>

    /**
     * 상품 goodPoint Click V3
     */
    @POST("/api/like/product/click/android/v3")
    fun likeClickV3(@HeaderMap headers: HashMap<String, Any?> ,  @Body param: HashMap<String, Any?>): Observable<LikeAction>

    /**
     * 브랜드 좋아요 클릭
     */
    @POST("/api/like/brand/click/android/v2")
    fun brandLikeClick(@Body param: HashMap<String, Any?>): Observable<LikeAction>

    /**
     * 카테고리 트리
     */
    @POST("/api/product/category/tree/android/v1")
    fun categoryTree(@HeaderMap header: HashMap<String, Any?>) : Observable<CategoryTree>

    /**
     * 상품 Q&A All 조회
     */
    @POST("/api/product/qna/list/first/android/v2")
    fun qnaFirst(@HeaderMap header: HashMap<String, Any?>, @Body param: HashMap<String, Any?>) : Observable<QnaList>

    /**
     * 상품 Q&A All 더 조회
     */
    @POST("/api/product/qna/list/more/android/v2")
    fun qnaMore(@HeaderMap header: HashMap<String, Any?>, @Body param: HashMap<String, Any?>) : Observable<QnaList>

    /**
     * 상품 Q&A 등록
     */
    @POST("/api/product/qna/insert/android/v4")
    fun qnaProductInsert(@HeaderMap header: HashMap<String, Any?>, @Body param: HashMap<String, Any?>) : Observable<QnaResponse>

    /**
     * 나의 상품 문의 조회 First
     */
    @POST("/api/mypage/qna/list/first/android/v2")
    fun myQnaListFirst(@HeaderMap header: HashMap<String, Any?>) : Observable<MyQnaList>

    /**
     * 나의 상품 문의 조회 More
     */
    @POST("/api/mypage/qna/list/more/android/v2")
    fun myQnaListMore(@HeaderMap header: HashMap<String, Any?>, @Body param: HashMap<String, Any?>) : Observable<MyQnaList>

    /**
     * 나의 상품 문의 수정
     */
    @POST("/api/mypage/qna/update/android/v3")
    fun myQnaUpdate(@HeaderMap header: HashMap<String, Any?>, @Body param: HashMap<String, Any?>) : Observable<QnaResponse>

    /**
     * 나의 상품 문의 삭제
     */
    @POST("/api/mypage/qna/delete/android/v2")
    fun myQnaDelete(@Body param: HashMap<String, Any?>) : Observable<MyQnaList>

    /**
     * 나의 상품 문의 등록
     */
    @POST("/api/mypage/Inquiry/insert/android/v3")
    @Multipart
    fun inquiryInsert(
        @Header("user-key") userKey : String,
        @Part("type" ) type : RequestBody,
        @Part("question") question : RequestBody,
        @Part("orderItemId") orderItemId : RequestBody? = null,
        @Part image1 : MultipartBody.Part? = null,
        @Part image2 : MultipartBody.Part? = null,
        @Part image3 : MultipartBody.Part? = null
    ): Observable<InquireList>

    /**
     * 나의 상품 1:1 문의 조회
     */
    @POST("/api/mypage/Inquiry/list/first/android/v2")
    fun inquiryFirst(@Body param: HashMap<String, Any?>) : Observable<InquireList>


    /**
     * 나의 상품 1:1 문의 추가 조회
     */
    @POST("/api/mypage/Inquiry/list/more/android/v2")
    fun inquiryMore(@Body param: HashMap<String, Any?>): Observable<InquireList>

    /**
     * 장바구니 상품 리스트 가져오기
     */
    @POST("/api/cart/list/android/v3")
    fun cartList(@HeaderMap header: HashMap<String, Any?>) : Observable<Cart>

    /**
     * nomal Product Insert
     */
    @POST("/api/cart/insert/normal/android/v2")
    fun insertNormalProduct(@Body param: HashMap<String, Any?>) : Observable<com.evvivan.model.Response>

    /**
     * Option Product Insert
     */
    @POST("/api/cart/insert/option/android/v2")
    fun insertOptionProduct(@Body param: HashMap<String, Any?>): Observable<com.evvivan.model.Response>

    /**
     * 장바구니 수정 ( gift 제외 )
     */
    @POST("/api/cart/update/normal/android/v2")
    suspend fun updateNormalCartProduct(@Body param: CartProductRequest): Response<com.evvivan.model.Response>

    /**
     * 장바구니 수정 ( gift 포함 )
     */
    @POST("/api/cart/update/option/android/v2")
    suspend fun updateCartProductWithOptions(@Body param: CartProductWithOptionsRequest): Response<com.evvivan.model.Response>

    /**
     * 장바구니 삭제 ( Single )
     */
    @POST("/api/cart/delete/single/android/v2")
    fun deleteCartProduct(@Body param: HashMap<String, Any?>): Observable<com.evvivan.model.Response>

    /**
     * 장바구니 삭제 ( Multi )
     */
    @POST("/api/cart/delete/multi/android/v4")
    fun multiDeleteCartProduct(@Body param: HashMap<String, Any?>): Observable<com.evvivan.model.Response>

    /**
     * 상품 지연 알림
     */
    @POST("/api/mypage/order/delay/android/v4")
    fun myOrderShippingDelay(@HeaderMap header :HashMap<String, Any?>, @Body param: HashMap<String, Any?>): Observable<OrderShippingDelay>

    /**
     * 주문배송조회 First
     */
    @POST("/api/mypage/order/list/first/android/v6")
    fun myOrderShippingFirst(@Body param: HashMap<String, Any?>) : Observable<OrderShipping>

    /**
     * 주문배송조회 상세
     */
    @POST("/api/mypage/order/detail/android/v5")
    fun myOrderShippingDetail(@HeaderMap header :HashMap<String, Any?>, @Body param: HashMap<String, Any?>) : Observable<OrderShippingDetail>

    /**
     * 배송지 정보 조회
     */
    @POST("/api/mypage/order/delivery/select/android/v1")
    fun onRequestDeliveryInfo( @Body param: HashMap<String, Any?>) : Observable<RecipientInfo>

    /**
     * 배송지 정보 수정
     */
    @POST("/api/mypage/order/delivery/update/android/v1")
    fun onRequestDeliveryUpdate( @Body param: HashMap<String, Any?>) : Observable<com.evvivan.model.Response>

    /**
     * 즉시 / 구매취소 정보 요청
     */
    @POST("/api/mypage/order/cancel/select/android/v4")
    fun cancelOrder(@HeaderMap header: HashMap<String, Any?>, @Body param: HashMap<String, Any?>) : Observable<OrderCancelInfo>

    /**
     * 즉시 / 구매취소 결과 요청
     */
    @POST("/api/mypage/order/cancel/result/android/v2")
    fun onRequestCancelResultInfo(@HeaderMap header: HashMap<String, Any?>, @Body param: HashMap<String, Any?>) : Observable<OrderCancelResponse>

    /**
     * 즉시 / 구매취소 접수
     */
    @POST("/api/mypage/order/cancel/submit/android/v4")
    fun submitCancelOrder(@HeaderMap header :HashMap<String, Any?>, @Body param: HashMap<String, Any?>) : Observable<OrderCancelResponse>

    /**
     * 배송조회
     */
    @POST("/api/mypage/order/delivery/tracking/android/v1")
    fun onRequestTrackingInfo( @Body param: HashMap<String, Any?>) : Observable<DeliveryTracking>

    /**
     * 즉시/ 구매 취소 요청 철회 요청
     */
    @POST("/api/mypage/order/cancel/withdraw/android/v1")
    fun onRequestCancelWithdraw(@HeaderMap header: HashMap<String, Any?>, @Body body:HashMap<String, Any?>) : Observable<WithdrawResponse>

    /**
     * 교환 여부 요청
     */
    @POST("/api/mypage/order/exchange/select/android/v4")
    fun exchangeInform(@HeaderMap header :HashMap<String, Any?>, @Body param: HashMap<String, Any?>) : Observable<RequestInfo>

    /**
     * 교환 요청 결과
     */
    @POST("/api/mypage/order/exchange/result/android/v4")
    fun exchangeResultInform(@HeaderMap header: HashMap<String, Any?>, @Body body:HashMap<String, Any?>) : Observable<RequestResult>

    /**
     * 교환 요청 접수
     */
    @Multipart
    @POST("/api/mypage/order/exchange/submit/android/v4")
    fun submitExchangeInfo(
        @HeaderMap header: HashMap<String, Any?>,
        @Part("orderItemId") orderItemId: RequestBody,
        @Part("type") type: RequestBody,
        @Part("reason") reason: RequestBody,
        @Part image1: MultipartBody.Part? = null,
        @Part image2: MultipartBody.Part? = null,
        @Part image3: MultipartBody.Part? = null
    ): Observable<RequestResult>

    /**
     * 교환 요청 철회
     */
    @POST("/api/mypage/order/exchange/withdraw/android/v1")
    @FormUrlEncoded
    fun exchangeWithdraw( @HeaderMap header: HashMap<String, Any?>, @Field("orderItemId") orderItemId: Long, @Field("exchangeId") exchangeId: Int) : Observable<WithdrawResponse>

    /**
     * 반품 환불 계좌 정보 요청
     */
    @POST("/api/mypage/order/return/vbank/select/android/v2")
    fun returnRefundInform(@Body param: HashMap<String, Any?>): Observable<RefundBank>

    /**
     * 환불 계좌 정보 요청
     */
    @POST("/api/mypage/order/cancel/vbank/select/android/v1")
    fun cancelRefundInform(@Body param: HashMap<String, Any?>): Observable<RefundBank>

    /**
     * 취소 환불 계좌 저장 요청
     */
    @POST("/api/mypage/order/cancel/vbank/update/android/v1")
    fun updateCancelRefundInform(@Body param: HashMap<String, Any?>): Observable<com.evvivan.model.Response>

    /**
     * 반품 환불 계좌 저장 요청
     */
    @POST("/api/mypage/order/return/vbank/update/android/v2")
    fun updateReturnRefundInform(@Body param: HashMap<String, Any?>): Observable<com.evvivan.model.Response>
    /**
     * 반품 요청 정보
     */
    @POST("/api/mypage/order/return/select/android/v4")
    fun returnOrder(@HeaderMap header: HashMap<String, Any?> ,@Body param: HashMap<String, Any?>): Observable<RequestInfo>

    /**
     * 반품 요청 결과
     */
    @POST("/api/mypage/order/return/result/android/v4")
    fun refundResultInform(@HeaderMap header: HashMap<String, Any?> ,@Body param: HashMap<String, Any?>): Observable<RequestResult>

    /**
     * 반품 요청 접수
     */
    @Multipart
    @POST("/api/mypage/order/return/submit/android/v4")
    fun submitReturnInfo(
        @HeaderMap header: HashMap<String, Any?>,
        @Part("orderItemId") orderItemId: RequestBody,
        @Part("type") type: RequestBody,
        @Part("reason") reason: RequestBody,
        @Part("bankId") bankId: RequestBody? = null,
        @Part("bankCode") bankCode: RequestBody? = null,
        @Part("bankName") bankName: RequestBody? = null,
        @Part("bankHolder") accountName: RequestBody? = null,
        @Part("bankNumber") accountNumber: RequestBody? = null,
        @Part image1: MultipartBody.Part? = null,
        @Part image2: MultipartBody.Part? = null,
        @Part image3: MultipartBody.Part? = null
    ): Observable<RequestResult>

    /**
     * 반품 요청 철회
     */
    @POST("/api/mypage/order/return/withdraw/android/v1")
    @FormUrlEncoded
    fun returnWithdraw( @HeaderMap header: HashMap<String, Any?>, @Field("orderItemId") orderItemId: Long, @Field("returnId") returnId: Int) : Observable<WithdrawResponse>

    /**
     * 배송지 정보 가져오기
     */
    @POST("/api/order/address/select/android/v2")
    suspend fun getRecentlyDeliveryAddress(@HeaderMap header: HashMap<String, Any?>) : Response<DeliveryAddress>

    /**
     * 배송지 정보 등록
     */
    @POST("/api/order/address/insert/android/v2")
    suspend fun insertDeliveryAddress(@HeaderMap header: HashMap<String, Any?>, @Body param: HashMap<String, Any?>) : Response<RecipientResponse>

    /**
     * 해당하는 배송지 삭제
     */
    @POST("/api/order/address/delete/android/v1")
    @FormUrlEncoded
    suspend fun deleteDeliveryAddress( @HeaderMap header: HashMap<String, Any?>,  @Field("addressId")  id :Int ) : Response<com.evvivan.model.Response>

    /**
     * 추가배송비 조회
     */
    @POST("/api/delivery/fee/extra/android/v4")
    fun getDeliveryExtraFeeV4(@Body param: HashMap<String, Any?>) : Observable<ExtraFee>

    /**
     * 구매하기 clicked body
     */
    @POST("/api/order/preparation/android/v6")
    fun getOrderInfo(@HeaderMap header: HashMap<String, Any?>,  @Body body: HashMap<String, Any?>) : Observable<Payment>

    /**
     * 구매 결과 요청
     */
    @POST("/api/order/form/insert/android/v5")
    fun insertOrderInfo( @HeaderMap header: HashMap<String, Any?>, @Body body: HashMap<String, Any?>) : Observable<Order>

    /**
     * 이메일 회원가입
     */
    @POST("/api/member/email/join/android/v5")
    fun joinEmail(@Body param: HashMap<String, Any?>): Observable<UserResponse>

    /**
     * 이메일 로그인
     */
    @POST("/api/member/email/login/android/v3")
    fun loginV3(@Body param: HashMap<String, Any?>) : Observable<UserResponse>

    /**
     * 결제 완료
     */
    @GET("/api/payment/complete/android/v3")
    fun completePayment( @QueryMap query: HashMap<String, Any?> ) : Observable<PaymentResult>

    /**
     * 내 보유 쿠폰 리스트
     */
    @POST("/api/mypage/coupon/list/android/v1")
    fun myCouponList(@Body param : HashMap<String, Any?>) : Observable<Coupon>

    /**
     * 쿠폰 사용 가능 여부 체크
     */
    @POST("/api/coupon/available/check/android/v2")
    fun applyCoupon( @Body param : HashMap<String, Any?>) : Observable<UsableCoupon>

    /**
     * 로그아웃 노티
     */
    @POST("/api/member/logout/android/v2")
    @FormUrlEncoded
    fun logoutNoti( @Field("uuid") uuid: String, @Field("userKey") userKey: String) : Call<ResponseBody>

    /**
     * 후기 리스트 상세
     */
    @POST("/api/review/detail/android/v1")
    @FormUrlEncoded
    fun reviewDetail( @Field("uuid") uuid: String, @Field("userKey") userKey: String, @Field("reviewId") reviewId : Int, @Field("widgetId") moduleId: Int?, @Field("pageView") pageView : Int ): Single<ReviewDetailResponse>

    /**
     * 리뷰 신고
     */
    @POST("/api/review/report/android/v1")
    suspend fun reportReview(
        @HeaderMap header: HashMap<String, Any?>,
        @Body body: HashMap<String, Any?>
    ): Response<com.evvivan.model.Response>

    /** ----------------------------------- 내가 좋아요 한 글 조회 ----------------------------------- **/
    @POST("/api/like/review/list/first/android/v1")
    @FormUrlEncoded
    fun reviewLikeListFirst(@Field("userKey") userKey: String) : Single<ReviewLikeListFirstResponse>

    /**
     * This is the follow-up page for reviewLikeListFirst, which sends only the user key. Both
     * methods send userKey as a form field, not as the user-key header that other calls use.
     * startIndex goes out as the decimal text of the Int, for example startIndex = 20 becomes
     * startIndex=20 in the form body. The caller has to supply the value, because nothing in this
     * interface tracks paging state between calls. The Single emits one
     * ReviewLikeListMoreResponse, or an error if the call fails or the body cannot be converted.
     */
    @POST("/api/like/review/list/more/android/v1")
    @FormUrlEncoded
    fun reviewLikeListMore(@Field("userKey") userKey: String, @Field("startIndex") startIndex: Int ) : Single<ReviewLikeListMoreResponse>

    /** ----------------------------------- 리뷰 좋아요 ----------------------------------- **/
    @POST("/api/like/review/click/android/v1")
    @FormUrlEncoded
    fun likeReview(
        @Field("uuid") uuid: String,
        @Field("userKey") userKey: String,
        @Field("reviewId") reviewId: Int,
        @Field("pageView") pageView: Int
    ) : Single<ReviewLikeResponse>

    /** ----------------------------------- 후기 삭제 ------------------------------------ */
    @POST("/api/mypage/review/delete/android/v2")
    @FormUrlEncoded
    fun reviewDelete( @Field("userKey") userKey: String, @Field("reviewId") reviewId : Int ): Single<ReviewDeleteResponse>

    /** ----------------------------------- 작성 가능한 후기 ------------------------------------ */
    @POST("/api/mypage/review/done/list/first/android/v2")
    @FormUrlEncoded
    fun reviewDoneFirst( @Field("userKey") userKey: String ): Single<ReviewDoneList>

    /**
     * This is the follow-up page for reviewDoneFirst and returns the same ReviewDoneList type, so
     * one parsing path can handle both the first page and later pages. The caller supplies
     * startIndex as a form field alongside userKey; this interface keeps no record of where the
     * previous page ended. Because the result is a Single, each subscription sends a new POST.
     * Resubscribing after an error requests the same page again rather than moving on to the next
     * one.
     */
    @POST("/api/mypage/review/done/list/more/android/v2")
    @FormUrlEncoded
    fun reviewDoneMore( @Field("userKey") userKey: String,
                        @Field("startIndex") startIndex : Int): Single<ReviewDoneList>

    /** ----------------------------------- 회원 탈퇴 ------------------------------------ */
    @POST("/api/mypage/member/remove/android/v2")
    @FormUrlEncoded
    fun leaveMember( @Field("uuid") uuid: String,@Field("userKey") userKey : String ): Single<com.evvivan.model.Response>

    /**
     * 쿠폰 발행
     */
    @POST("/api/coupon/generate/android/v1")
    fun generateCoupon( @Header("user-key") userKey: String, @Body param: HashMap<String, Any?> ): Observable<CouponRegistResponse>

    /**
     * 연결가능한 쿠폰 Brand First
     */
    @POST("/api/mypage/coupon/link/brand/list/first/android/v1")
    fun couponLinkBrandFirst( @Body param: HashMap<String, Any?>) : Observable<CouponLinkBrand>

    /**
     * 연결가능한 쿠폰 Brand More
     */
    @POST("/api/mypage/coupon/link/brand/list/more/android/v1")
    fun couponLinkBrandMore( @Body param: HashMap<String, Any?> ) : Observable<CouponLinkBrand>

    /**
     * 사용가능한 쿠폰 리스트 조회
     */
    @POST("/api/coupon/available/list/android/v1")
    fun onRequestAvailableCouponList( @Body param: HashMap<String, Any?> ) : Observable<AvailableCoupon>

    /**
     * 전체상품 쿠폰 사용 상품 검색
     */
    @POST("/api/mypage/coupon/link/product/list/first/android/v2")
    fun couponLinkProductFirst(@HeaderMap header: HashMap<String, Any?>, @Body param: HashMap<String, Any?> ) : Observable<AllProduct>

    /**
     * 전체상품 쿠폰 사용 상품 검색
     */
    @POST("/api/mypage/coupon/link/product/list/more/android/v2")
    fun couponLinkProductMore( @HeaderMap header: HashMap<String, Any?>, @Body param: HashMap<String, Any?> ) : Observable<AllProduct>

    /**
     * 브랜드 필터 트리
     */
    @POST("/api/product/filter/brand/tree/android/v1")
    fun brandTree(@HeaderMap header: HashMap<String, Any?>) : Observable<FilterBrandTree>

    /**
     * 첫번째 검색어
     */
    @POST("/api/search/ready/main/android/v1")
    fun searchReadyMain( ) : Observable<SearchReady>


    /**
     * 상품 검색어
     */
    @POST("/api/search/ready/product/android/v2")
    fun searchReadyProduct( @HeaderMap header: HashMap<String, Any?> ) : Observable<SearchReady>

    /**
     * 브랜드 검색어
     */
    @POST("/api/search/ready/brand/android/v1")
    fun searchReadyBrand( ) : Observable<SearchReady>

    /**
     * 후기 검색어
     */
    @POST("/api/search/ready/review/android/v1")
    fun searchReadyReview( ) : Observable<SearchReady>

    /**
     * 이벤트 검색어
     */
    @POST("/api/search/ready/event/android/v1")
    fun searchReadyEvent( ) : Observable<SearchReady>

    /**
     * 태그 검색어
     */
    @POST("/api/search/ready/tag/android/v1")
    fun searchReadyTag( ) : Observable<SearchReady>

    /**
     * 검색창에 타이핑 할 때
     */
    @POST("/api/search/typing/android/v1")
    fun searchTyping( @Body param: HashMap<String, Any?> ) : Observable<SearchTyping>

    /**
     * 검색 결과 메인
     */
    @POST("/api/search/result/main/android/v2")
    fun searchResultMain( @HeaderMap header: HashMap<String, Any?>, @Body param: HashMap<String, Any?> ) : Observable<SearchDetail>

    // 상품 ( First / More )
    /**
     * 전체상품 상품 선택 First
     */
    @POST("/api/search/result/product/first/android/v3")
    fun searchResultProductFirst(@HeaderMap header: HashMap<String, Any?>, @Body param: HashMap<String, Any?> ) : Observable<SearchDetail>

    /**
     * 전체상품 상품 선택 More
     */
    @POST("/api/search/result/product/more/android/v3")
    fun searchResultProductMore(@HeaderMap header: HashMap<String, Any?>, @Body param: HashMap<String, Any?> ) : Observable<SearchDetail>

    // 브랜드 ( First / More )
    /**
     * 전체상품 브랜드 선택 First
     */
    @POST("/api/search/result/brand/first/android/v1")
    fun searchResultBrandFirst( @Body param: HashMap<String, Any?> ) : Observable<SearchDetail>

    /**
     * 전체상품 브랜드 선택 More
     */
    @POST("/api/search/result/brand/more/android/v1")
    fun searchResultBrandMore( @Body param: HashMap<String, Any?> ) : Observable<SearchDetail>

    // 후기 ( First / More )
    /**
     * 전체상품 후기 선택 First
     */
    @POST("/api/search/result/review/first/android/v1")
    fun searchResultReviewFirst( @Body param: HashMap<String, Any?> ) : Observable<SearchDetail>
    /**
     * 전체상품 후기 선택 More
     */
    @POST("/api/search/result/review/more/android/v1")
    fun searchResultReviewMore( @Body param: HashMap<String, Any?> ) : Observable<SearchDetail>

    // 이벤트 ( First / More )
    /**
     * 전체상품 이벤트 선택 First
     */
    @POST("/api/search/result/event/first/android/v1")
    fun searchResultEventFirst( @Body param: HashMap<String, Any?> ) : Observable<SearchDetail>
    /**
     * 전체상품 이벤트 선택 More
     */
    @POST("/api/search/result/event/more/android/v1")
    fun searchResultEventMore( @Body param: HashMap<String, Any?> ) : Observable<SearchDetail>

    // 태그 ( First / More )
    /**
     * 전체상품 태그 선택 First
     */
    @POST("/api/search/result/tag/first/android/v1")
    fun searchResultTagFirst( @Body param: HashMap<String, Any?> ) : Observable<SearchDetail>
    /**
     * 전체상품 태그 선택 More
     */
    @POST("/api/search/result/tag/more/android/v1")
    fun searchResultTagMore( @Body param: HashMap<String, Any?> ) : Observable<SearchDetail>

    /**
     * Confirms the purchase of a single order item. The user key travels in the user-key header
     * while orderItemId is a form field, so both must be set for the request to identify the user
     * and the item. The Long is written as its decimal text. The Single emits the generic Response
     * model once, or signals an error. An HTTP error status also reaches the subscriber as an
     * error rather than as a Response value.
     */
    @POST("/api/mypage/order/purchase/confirm/android/v3")
    @FormUrlEncoded
    fun decidePurchase(@Header("user-key") userKey: String,
                       @Field("orderItemId") orderItemId: Long) : Single<com.evvivan.model.Response>

    /**
     * Logs a product share. The map is serialized as the JSON request body by the converter
     * configured on the Retrofit instance, so its keys become the JSON field names as written. No
     * header map is taken, so any user identity the server needs has to travel inside this body.
     * Nothing is sent until the returned Observable is subscribed to.
     */
    @POST("/api/share/product/android/v2")
    fun snsProductShareLog( @Body body: HashMap<String, Any?> ) : Observable<com.evvivan.model.Response>

    /**
     * Has the same shape as snsProductShareLog but posts to the event share path. The body map
     * alone decides which event and which user the log entry refers to. The generic Response model
     * is the only result, so a caller that does not inspect it cannot tell a logged share from one
     * the server refused.
     */
    @POST("/api/share/event/android/v2")
    fun snsEventShareLog( @Body body: HashMap<String, Any?> ) : Observable<com.evvivan.model.Response>

    /**
     * Logs a share of referral content, following the pattern of the product and event share logs
     * above. All three take only a body map and return an Observable of the generic Response. Code
     * that wraps them can therefore treat them the same way and differ only in which method it
     * calls.
     */
    @POST("/api/share/referral/android/v1")
    fun snsReferralShareLog( @Body body: HashMap<String, Any?> ) : Observable<com.evvivan.model.Response>

    /**
     * 태그 디테일 First
     */
    @POST("/api/tag/detail/first/android/v2")
    fun firstTagDetail(@HeaderMap header: HashMap<String, Any?>, @Body param : HashMap<String, Any?> ) : Single<TagDetailFirstResponse>

    /**
     * 태그 디테일 More
     */
    @POST("/api/tag/detail/more/android/v2")
    fun moreTagDetail(@HeaderMap header: HashMap<String, Any?>, @Body param : HashMap<String, Any?> ) : Single<TagDetailMoreResponse>

    /*  내 팔로잉 태그 통합 시작  */
    @POST("/api/tag/list/first/android/v1")
    @FormUrlEncoded
    fun firstTagList( @Field("userKey") userKey: String ) : Single<TagFirstResponse>

    /**
     * This is the follow-up page for firstTagList, and both send userKey as a form field. Unlike
     * the review and tag-detail calls, the first and later pages here return different types,
     * TagFirstResponse and TagMoreResponse. The caller therefore parses the initial load and the
     * next pages separately. startIndex is sent as the decimal text of the Int, and the caller has
     * to track it.
     */
    @POST("/api/tag/list/more/android/v1")
    @FormUrlEncoded
    fun moreTagList( @Field("userKey") userKey: String, @Field("startIndex") startIndex : Int ) : Single<TagMoreResponse>

    /**
     * Starts the list of followed tags with only the user key. Its follow-up page is
     * moreTagFollowList, which adds a startIndex form field. That separates the list from
     * firstTagList and firstTagRecommend, which use different paths and response types even though
     * their parameters look the same.
     */
    @POST("/api/tag/follow/list/first/android/v1")
    @FormUrlEncoded
    fun firstTagFollowList( @Field("userKey") userKey: String ) : Single<TagFollowFirstResponse>

    /**
     * This is the next page of the followed-tag list. It returns TagFollowMoreResponse rather than
     * the type from the first page. Whatever position the caller passes in startIndex is sent
     * unchanged as a form field, for example 40 goes out as startIndex=40. The Single emits once
     * per subscription.
     */
    @POST("/api/tag/follow/list/more/android/v1")
    @FormUrlEncoded
    fun moreTagFollowList( @Field("userKey") userKey: String, @Field("startIndex") startIndex : Int ) : Single<TagFollowMoreResponse>

    /**
     * Fetches the first page of recommended tags using only the user key as a form field. Its pair
     * is moreTagRecommend, which adds startIndex. The response type is specific to
     * recommendations, so it is not interchangeable with the plain or followed tag list results.
     */
    @POST("/api/tag/recommend/list/first/android/v1")
    @FormUrlEncoded
    fun firstTagRecommend( @Field("userKey") userKey: String ) : Single<TagRecommendFirstResponse>

    /**
     * This is the next page of recommended tags. Like the other More calls in this block, it
     * relies on the caller to supply startIndex. It sends userKey as a form field instead of a
     * header and returns a dedicated TagRecommendMoreResponse.
     */
    @POST("/api/tag/recommend/list/more/android/v1")
    @FormUrlEncoded
    fun moreTagRecommend( @Field("userKey") userKey: String, @Field("startIndex") startIndex : Int ) : Single<TagRecommendMoreResponse>

    /**
     * Toggles the follow state of one tag. uuid, userKey, tagId and pageView are all sent as form
     * fields, and the two Ints are sent as decimal text. The result is a TagFollowResponse rather
     * than the generic Response. This mirrors likeReview, which also sends uuid, userKey, an id
     * and pageView.
     */
    @POST("/api/tag/follow/click/android/v1")
    @FormUrlEncoded
    fun followingTag( @Field("uuid") uuid: String, @Field("userKey") userKey: String, @Field("tagId") tagId : Int, @Field("pageView") pageView : Int ) : Single<TagFollowResponse>
    /*  내 팔로잉 태그 통합 끝  */


    /**
     * 추천인 코드 등록
     * */
    @POST("/api/referral/invitation/accept/android/v4")
    @FormUrlEncoded
    fun registerInvitationCode( @Header("user-key") userKey: String, @Field("referralCode") referralCode : String ): Single<com.evvivan.model.Response>

    /**
     * Unlike registerInvitationCode above, this call sends the user key as a userKey form field
     * rather than the user-key header. The Kotlin parameter is named referalCode, but the wire
     * name comes from the annotation, so the server receives a field named referralCode. Renaming
     * the parameter does not change the request; changing the annotation string does.
     */
    @POST("/api/referral/code/update/android/v3")
    @FormUrlEncoded
    fun updateReferralCode(@Field("userKey") userKey: String,
                                  @Field("referralCode") referalCode: String): Single<com.evvivan.model.Response>

    /**
     * Sends the password change as a typed UpdatePasswordRequest. The converter serializes it to
     * the JSON body, so its property names decide the JSON keys. The user key goes in the user-key
     * header. The path differs from resetPasswordV3, which posts an untyped map to a different
     * update endpoint and has no user header.
     */
    @POST("/api/mypage/member/email/password/update/android/v2")
    fun updatePassword(@Header("user-key") userKey : String, @Body request: UpdatePasswordRequest ): Single<com.evvivan.model.Response>

    /**
     * Posts account and password as form fields in the request body, not in the query string. The
     * user key is sent in the user-key header. The result is a ProfileResponse, the same type that
     * snsSelect returns. Callers can therefore handle the email-login profile and the SNS-login
     * profile through the same model.
     */
    @POST("/api/mypage/member/email/check/android/v2")
    @FormUrlEncoded
    fun emailCheck(@Header("user-key") userKey : String, @Field("account") account: String, @Field("password") password: String): Single<ProfileResponse>

    /**
     * Fetches profile data for a social login. loginType is an Int form field sent as decimal
     * text, and the user key goes in the user-key header. Its meaning per value is defined by the
     * server, so only values the server accepts should be passed. It returns the same
     * ProfileResponse type as emailCheck.
     */
    @POST("/api/mypage/member/sns/select/android/v2")
    @FormUrlEncoded
    fun snsSelect(@Header("user-key") userKey: String, @Field("loginType") loginType: Int): Single<ProfileResponse>

    /**
     * 추천인 정보 조회
     * */
    @POST("/api/referral/inform/select/android/v4")
    fun requestReferralInfo(@Header("user-key") userKey: String): Single<ReferralInfoResponse>

    /**
     * Posts to the same path as categoryTree but as a suspend function returning
     * Response<CategoryTree>, for callers running in coroutines. An HTTP error status does not
     * throw here: it comes back as a Response whose isSuccessful is false, with a null body.
     * Network and conversion failures are thrown as exceptions instead.
     */
    @POST("/api/product/category/tree/android/v1")
    suspend fun categoryTreeC(@HeaderMap header: HashMap<String, Any?>): Response<CategoryTree>

    /**
     * Returns the same ProductOption model as productOption but from the gift option path, as a
     * suspend Response. Code that reads options can reuse its parsing for both. Callers must check
     * isSuccessful and body() for null before using the result, because an HTTP error status does
     * not throw in this form. Each header map value must be non-null, or Retrofit rejects the
     * call.
     */
    @POST("/api/product/option/gift/android/v1")
    suspend fun getProductGiftOption( @HeaderMap headers: HashMap<String, Any?>, @Body param: HashMap<String, Any?> ) : Response<ProductOption>
}
