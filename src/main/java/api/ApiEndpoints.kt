package api

import android.net.Uri

object ApiEndpoints {

    /**
     * Uri.Builder with only a scheme and authority yields the host URL with an empty path, so the
     * result has no trailing slash.
     */
    /**
     * The system property that points both hosts at another server, e.g. the stand-in server:
     * -Devvivan.server=http://127.0.0.1:8090. Without it the hosts below are used.
     */
    const val SERVER_PROPERTY = "evvivan.server"

    @JvmStatic
    fun getHttp(): String {
        System.getProperty(SERVER_PROPERTY)?.let { return it }
        return Uri.Builder()
            .scheme("https")
            .authority("api8.store.example")
            .build()
            .toString()
    }

    /**
     * Same shape as getHttp for the second host, so paths join onto it the same way.
     */
    @JvmStatic
    fun getNewHttp(): String {
        System.getProperty(SERVER_PROPERTY)?.let { return it }
        return Uri.Builder()
            .scheme("https")
            .authority("userapi.store.example")
            .build()
            .toString()
    }

    @JvmStatic
    val URL_HEADER: String = getHttp()

    /**
     * Initialized once, like URL_HEADER, but from the second host.
     */
    @JvmStatic
    val NEW_URL_HEADER: String = getNewHttp()
    
    /**
     *  supplement EndPoint
     */
    const val CATEGORIES_TREE_V2 = "/api/categories-tree"
    /**
     * Names in braces are placeholders that callers replace with a value before sending. A literal
     * brace is not a valid character in a URI path.
     */
    const val BRANDS = "/api/brands/{brandId}"
    const val PRODUCTS = "/api/products/{productId}"
    const val ORDER_ITEMS = "/api/order-items"
    /**
     * ORDER_ITEMS_FIND is ORDER_ITEMS plus an id segment. The two are separate literals, so moving
     * the base means editing both.
     */
    const val ORDER_ITEMS_FIND = "/api/order-items/{orderItemId}"
    const val REVIEWS = "/api/reviews"
    const val REVIEW_CRITERIA = "/api/product-categories/{categoryId}/review-criteria"
    const val PHOTOGRAPHY_GUIDES = "/api/product-categories/{categoryId}/photography-guides"
    const val PRODUCTS_REVIEWS = "/api/products/{productId}/reviews"
    const val PRODUCT_REVIEW_BENEFITS = "/api/product-review-benefits"
    /**
     * The placeholder here and in DELIVERY_INFORMATIONS is {id}, not {productId}, so substitution
     * by name must use id.
     */
    const val RECOMMEND_RELATED_PRODUCTS = "/api/products/{id}/recommend-related-products"
    const val DELIVERY_INFORMATIONS = "/api/products/{id}/delivery-informations"
    const val PRODUCT_PRICE_BENEFITS = "/api/products/{productId}/price-benefits"
    const val DOWNLOADABLE_COUPONS = "/api/products/{productId}/downloadable-coupons"
    const val COUPON_GENERATEDS = "/api/coupon-generateds"
    /**
     * The bulk path starts with the COUPON_GENERATEDS string, so a prefix match on
     * COUPON_GENERATEDS also catches it.
     */
    const val COUPON_GENERATEDS_BULK = "/api/coupon-generateds/bulk"
    const val LIKE_BRANDS = "/api/like-brands"
    const val LIKE_STORES = "/api/like-stores"
    const val MEMBERS = "/api/members"
    const val MEMBER_SNS = "/api/members/sns"
    /**
     * "/api/members-summary" begins with the MEMBERS string, so a plain startsWith check on
     * MEMBERS matches it as well.
     */
    const val MEMBERS_SUMMARY = "/api/members-summary"
    const val HOME_TABS = "/api/home-tabs"
    const val IMAGE_REFERRALS = "/api/image-referrals"
    const val UPLOADS_SQUARE_IMAGES = "/api/uploads/square-images"
    const val MEMBER_PROFILE = "/api/members/profile"
    /**
     * POINT_LIST extends MEMBER_PROFILE, which extends MEMBERS. Changing a parent segment means
     * changing every child literal too.
     */
    const val POINT_LIST = "/api/members/profile/point-logs"
    const val LIKE_PRODUCTS = "/api/like-products"

    /**
     * From here on, most paths end in android/vN. The version is part of the literal string, so
     * raising N makes the app call a different URL. The /view/ paths follow the same rule.
     */
    const val PAYMENT_IAM_PORT = "/view/payment/iamport/android/v7"
    const val SEARCH_POSTCODE = "/view/postcode/search/android/v4"
    const val PRODUCT_DETAIL_IMAGE = "/view/product/detail/image/android/v4"
    const val HOME_DETAIL_IMAGE = "/view/widget/detail/image/android/v1"

    /**
     * REFERRAL_UPDATE is v3 while the other referral paths are v4 or v1. Each path's version is
     * set on its own.
     */
    const val REFERRAL_UPDATE = "/api/referral/code/update/android/v3"
    const val REFERRAL_INVITATION_ACCEPT = "/api/referral/invitation/accept/android/v4"
    const val REFERRAL_INFO = "/api/referral/inform/select/android/v4"
    const val SHARE_REFERRAL_LOG = "/api/share/referral/android/v1"

    const val SHARE_PRODUCT_LOG = "/api/share/product/android/v2"
    const val SHARE_EVENT_LOG = "/api/share/event/android/v2"

    // 검색 화면, 모바일에서 보기 키 로깅 API
    const val SEARCH_READY_MAIN = "/api/search/ready/main/android/v1"
    const val SEARCH_READY_PRODUCT = "/api/search/ready/product/android/v2"
    const val SEARCH_READY_BRAND = "/api/search/ready/brand/android/v1"
    const val SEARCH_READY_TAG = "/api/search/ready/tag/android/v1"
    const val SEARCH_READY_EVENT = "/api/search/ready/event/android/v1"
    const val SEARCH_READY_REVIEW = "/api/search/ready/review/android/v1"

    const val SEARCH_TYPING = "/api/search/typing/android/v1"

    const val SEARCH_RESULT_MAIN = "/api/search/result/main/android/v2"
    /**
     * FIRST and MORE form a pair of paths for one list. In every pair here both halves carry the
     * same version, so bump them together.
     */
    const val SEARCH_RESULT_PRODUCT_FIRST = "/api/search/result/product/first/android/v3"
    const val SEARCH_RESULT_PRODUCT_MORE = "/api/search/result/product/more/android/v3"

    const val SEARCH_RESULT_BRAND_FIRST = "/api/search/result/brand/first/android/v1"
    const val SEARCH_RESULT_BRAND_MORE = "/api/search/result/brand/more/android/v1"

    const val SEARCH_RESULT_TAG_FIRST = "/api/search/result/tag/first/android/v1"
    const val SEARCH_RESULT_TAG_MORE = "/api/search/result/tag/more/android/v1"

    const val SEARCH_RESULT_EVENT_FIRST = "/api/search/result/event/first/android/v1"
    const val SEARCH_RESULT_EVENT_MORE = "/api/search/result/event/more/android/v1"

    const val SEARCH_RESULT_REVIEW_FIRST = "/api/search/result/review/first/android/v1"
    const val SEARCH_RESULT_REVIEW_MORE = "/api/search/result/review/more/android/v1"

    // 회원 이메일 중복 확인 API
    const val EMAIL_CHECK = "/api/mypage/member/email/check/android/v2"

    // 이메일 회원 가입 API
    const val EMAIL_JOIN = "/api/member/email/join/android/v5"

    // 이메일 로그인 V3 API
    const val EMAIL_LOGIN_V3 = "/api/member/email/login/android/v3"

    // 완료 리뷰 리스트
    const val REVIEW_DONE_LIST_FIRST = "/api/mypage/review/done/list/first/android/v2"
    const val REVIEW_DONE_LIST_MORE = "/api/mypage/review/done/list/more/android/v2"

    // 완료 리뷰 삭제
    const val REVIEW_REMOVE = "/api/mypage/review/delete/android/v2"

    // 마이 페이지 내 문의 등록
    const val INQUIRY_INSERT = "/api/mypage/Inquiry/insert/android/v3"

    /**
     * "Inquiry" is capitalized in these paths. URI paths are case-sensitive, so a lowercase
     * /inquiry would be a different path.
     */
    const val INQUIRY_LIST_FIRST = "/api/mypage/Inquiry/list/first/android/v2"
    const val INQUIRY_LIST_MORE = "/api/mypage/Inquiry/list/more/android/v2"

    // 마이 페이지 내 문의, Q&A 리스트
    const val MY_QNA_LIST_FIRST = "/api/mypage/qna/list/first/android/v2"
    const val MY_QNA_LIST_MORE = "/api/mypage/qna/list/more/android/v2"
    const val MY_QNA_UPDATE = "/api/mypage/qna/update/android/v3"
    const val MY_QNA_DELETE = "/api/mypage/qna/delete/android/v2"

    // 상품 Q&A 등록 및 리스트
    const val QNA_INSERT = "/api/product/qna/insert/android/v4"
    const val QNA_PRODUCT_LIST_FIRST = "/api/product/qna/list/first/android/v2"
    const val QNA_PRODUCT_LIST_MORE = "/api/product/qna/list/more/android/v2"

    // 버전 체크 V3 API
    const val VERSION_CHECK = "/api/version/check/android/v3"

    // 선호 브랜드 클릭
    const val BRAND_LIKE_CLICK = "/api/like/brand/click/android/v2"

    // 브랜드 리스트
    const val BRAND_FIRST = "/api/brand/list/first/android/v3"
    /**
     * BRAND_FIRST pairs with BRAND_LIST_MORE despite the naming difference, and both are v3.
     */
    const val BRAND_LIST_MORE = "/api/brand/list/more/android/v3"

    // 최초 브랜드 인포 데이터
    const val BRAND_INFO = "/api/brand/detail/info/android/v2"

    // 최초 브랜드 상세 데이터
    const val BRAND_DETAIL_FIRST = "/api/brand/detail/first/android/v7"

    // 브랜드 더보기 데이터
    const val BRAND_DETAIL_MORE = "/api/brand/detail/more/android/v7"

    // 구매 결정
    const val PURCHASE_DECIDE = "/api/mypage/order/purchase/confirm/android/v3"

    // 리뷰 상세
    const val REVIEW_DETAIL = "/api/review/detail/android/v1"

    // 상품 리뷰 좋아요 클릭
    const val REVIEW_LIKE = "/api/like/review/click/android/v1"

    // 좋아요 클릭
    const val LIKE_CLICK_V3 = "/api/like/product/click/android/v3"

    // 마이 페이지 회원 탈퇴
    const val MY_PAGE_LEAVE_MEMBER = "/api/mypage/member/remove/android/v2"

    // 비밀번호 수정 안드로이드 V2
    const val UPDATE_PASSWORD = "/api/mypage/member/email/password/update/android/v2"

    /** 추가 태그 정보 API */
    const val TAG_LIST_FIRST = "/api/tag/list/first/android/v1"
    /**
     * The tag list, follow and recommend pairs are v1 and the detail pair is v2. Keep each
     * FIRST/MORE pair on the same version.
     */
    const val TAG_LIST_MORE = "/api/tag/list/more/android/v1"
    const val TAG_DETAIL_FIRST = "/api/tag/detail/first/android/v2"
    const val TAG_DETAIL_MORE = "/api/tag/detail/more/android/v2"
    const val TAG_FOLLOW = "/api/tag/follow/click/android/v1"
    const val TAG_FOLLOW_LIST_FIRST = "/api/tag/follow/list/first/android/v1"
    const val TAG_FOLLOW_LIST_MORE = "/api/tag/follow/list/more/android/v1"
    const val TAG_RECOMMEND_FIRST = "/api/tag/recommend/list/first/android/v1"
    const val TAG_RECOMMEND_MORE = "/api/tag/recommend/list/more/android/v1"

    /** 하단 탭 별 메인 페이지 API */
    const val SUB_PAGE_LIST = "/api/home/list/sub/android/v1"

    /** 상품 옵션 사은품 목록 API */
    const val PRODUCT_OPTION_GIFT_LIST = "/api/product/option/gift/android/v1"

    /** 리뷰 좋아요 목록 API */
    const val REVIEW_LIKE_LIST_FIRST = "/api/like/review/list/first/android/v1"
    const val REVIEW_LIKE_LIST_MORE = "/api/like/review/list/more/android/v1"

    /** 이메일 비밀번호 수정 */
    const val RESET_PASSWORD = "/api/member/email/password/update/android/v4"

    /** 회원가입 SMS 인증 */
    const val REQUEST_AUTH_CODE = "/api/members/certification/join/sms/request"
    /**
     * Unlike most paths here, this SMS join certification pair has no android/vN suffix.
     */
    const val CONFIRM_AUTH_CODE = "/api/members/certification/join/sms/confirm"

    /** 회원 푸쉬 값 변경 API */
    const val PUSH_STATUS_UPDATE = "/api/push/status/update/push/android/v5"

    /** 쿠폰 발급 API */
    const val COUPON_GENERATE = "/api/coupon/generate/android/v1"
    
    /** 결제 완료 API */
    const val PAYMENT_IAM_PORT_COMPLETE = "/api/payment/complete/android/v3"

    /** 회원 푸쉬 설정 API */
    const val PUSH_STATUS_SELECT_V3 = "/api/push/status/select/android/v3"

    /** 장바구니 옵션 목록 API */
    const val PRODUCT_OPTION_LIST = "/api/cart/select/option/android/v3"

    /** 주문 준비 API */
    const val ORDER_PREPARATION = "/api/order/preparation/android/v6"

    /** 장바구니 리스트 */
    const val CART_LIST = "/api/cart/list/android/v3"

    /** 장바구니 옵션 추가 생성 */
    const val CART_INSERT_OPTION = "/api/cart/insert/option/android/v2"

    /** 장바구니 단일 삭제 */
    const val CART_DELETE = "/api/cart/delete/single/android/v2"

    /** 장바구니 다중 삭제 */
    const val CART_MULTI_DELETE = "/api/cart/delete/multi/android/v4"

    /** 장바구니 옵션 없는 상품 신규 생성 */
    const val CART_INSERT_NORMAL = "/api/cart/insert/normal/android/v2"

    /** 배송지 삭제 */
    const val ORDER_ADDRESS_DELETE = "/api/order/address/delete/android/v1"

    /** 배송지 추가 */
    const val ORDER_ADDRESS_INSERT = "/api/order/address/insert/android/v2"

    /** 배송지 리스트 */
    const val ORDER_ADDRESS = "/api/order/address/select/android/v2"

    /** 적용 가능 쿠폰 리스트 */
    const val COUPON_AVAILABLE_LIST = "/api/coupon/available/list/android/v1"

    /** 쿠폰 적용가능 확인 API */
    const val COUPON_APPLY = "/api/coupon/available/check/android/v2"

    /** 내 쿠폰 List */
    const val MY_COUPON_LIST = "/api/mypage/coupon/list/android/v1"

    /** 링크 상품 쿠폰 첫 페이지 */
    const val MY_COUPON_LINK_PRODUCT_FIRST =
        "/api/mypage/coupon/link/product/list/first/android/v2"

    /** 링크 상품 쿠폰 더보기 */
    const val MY_COUPON_LINK_PRODUCT_MORE =
        "/api/mypage/coupon/link/product/list/more/android/v2"

    /** 링크 특정 브랜드 전용 쿠폰 안드로이드 첫 페이지 */
    const val MY_COUPON_LINK_BRAND_FIRST =
        "/api/mypage/coupon/link/brand/list/first/android/v1"

    /** 링크 특정 브랜드 전용 쿠폰 안드로이드 더보기 */
    const val MY_COUPON_LINK_BRAND_MORE =
        "/api/mypage/coupon/link/brand/list/more/android/v1"

    /** 출고 연기 요청 안드로이드 V4 */
    const val MY_ORDER_SHIPPING_DELAY =
        "/api/mypage/order/delay/android/v4"

    /** 교환 목록 리스트 안드로이드 V4 API */
    const val ORDER_EXCHANGE = "/api/mypage/order/exchange/select/android/v4"

    /** 교환 목록 결과 안드로이드 V4 API */
    const val ORDER_EXCHANGE_RESULT = "/api/mypage/order/exchange/result/android/v4"

    /** 교환 신청 목록 등록 안드로이드 V4 API */
    const val ORDER_EXCHANGE_SUBMIT =
        "/api/mypage/order/exchange/submit/android/v4"

    /** 교환 철회 안드로이드 V1 API */
    const val ORDER_EXCHANGE_WITHDRAW = "/api/mypage/order/exchange/withdraw/android/v1"

    /** 반품 목록 안드로이드 V4 API */
    const val ORDER_RETURN = "/api/mypage/order/return/select/android/v4"

    /** 반품 신청 등록 안드로이드 V4 API */
    const val ORDER_RETURN_SUBMIT = "/api/mypage/order/return/submit/android/v4"

    /** 반품 철회 안드로이드 V1 API */
    const val ORDER_RETURN_WITHDRAW = "/api/mypage/order/return/withdraw/android/v1"

    /** 배송 정보 수정 안드로이드 V1 API */
    const val ORDER_DELIVERY_UPDATE = "/api/mypage/order/delivery/update/android/v1"

    /** 배송 정보 List 안드로이드 V1 API */
    const val ORDER_DELIVERY_INFO = "/api/mypage/order/delivery/select/android/v1"

    /** 배송 추적 조회 안드로이드 V1 API */
    const val ORDER_DELIVERY_TRACKING = "/api/mypage/order/delivery/tracking/android/v1"


    /** 가상 계좌 입금 정보 API */
    const val CANCEL_REFUND_INFORM = "/api/mypage/order/cancel/vbank/select/android/v1"

    /** 가상 계좌 번호 수정 API */
    const val CANCEL_REFUND_UPDATE = "/api/mypage/order/cancel/vbank/update/android/v1"

    /** 교환/반품 가상 계좌 입금 안내 정보 API */
    const val RETURN_REFUND_INFORM = "/api/mypage/order/return/vbank/select/android/v2"

    /** 교환/반품 가상 계좌 번호 수정 API */
    const val RETURN_REFUND_UPDATE = "/api/mypage/order/return/vbank/update/android/v2"

    /** 취소 목록 조회 안드로이드 V4 API */
    const val ORDER_CANCEL = "/api/mypage/order/cancel/select/android/v4"

    /** 취소 결과 조회 */
    const val ORDER_CANCEL_RESULT = "/api/mypage/order/cancel/result/android/v2"

    /** 취소 신청 목록 등록 안드로이드 V4 API */
    const val ORDER_CANCEL_SUBMIT = "/api/mypage/order/cancel/submit/android/v4"

    /** 주문 취소 신청 취소 안드로이드 V1 API */
    const val ORDER_CANCEL_WITHDRAW = "/api/mypage/order/cancel/withdraw/android/v1"

    /** 주문 상세 조회 안드로이드 V5 API */
    const val MY_ORDER_SHIPPING_DETAIL = "/api/mypage/order/detail/android/v5"

    /** 주문 목록 첫 페이지 조회 안드로이드 V6 API */
    const val MY_ORDER_SHIPPING_FIRST = "/api/mypage/order/list/first/android/v6"

    /** 주문서 생성 API */
    const val ORDER_INSERT = "/api/order/form/insert/android/v5"

    /** 반품 결과 조회 */
    const val REFUND_RESULT = "/api/mypage/order/return/result/android/v4"


    /** 배송비 추가 여부 확인 API */
    const val DELIVERY_EXTRA_FEE_V4 = "/api/delivery/fee/extra/android/v4"

    /** 리뷰 신고 android */
    const val REVIEW_REPORT = "/api/review/report/android/v1"

    /** 상품 리스트 */
    const val PRODUCT_FIRST = "/api/product/list/first/android/v5"
    const val PRODUCT_MORE = "/api/product/list/more/android/v5"

    /** 로그아웃 Noti API */
    const val LOGOUT_NOTI = "/api/member/logout/android/v2"

    /** Sns 연결 정보 API */
    const val SNS_SELECT = "/api/mypage/member/sns/select/android/v2"

    /** 홈 메인 리스트 */
    const val HOME_LIST = "/api/home/list/main/android/v1"

    /** 상품 카테고리 트리 */
    const val CATEGORY_TREE = "/api/product/category/tree/android/v1"

    /** 비밀번호 찾기 SMS1 */
    const val AUTH_CELL_PHONE_FIND_PW_V3 = "/api/sms/auth/password/request/android/v3"

    /** 비밀번호 찾기 SMS2 */
    const val CONFIRM_CELL_PHONE_FIND_PW_V3 = "/api/sms/auth/password/confirm/android/v3"

    /** 계정 찾기 SMS1 */
    const val AUTH_CELL_PHONE_FIND_V3 = "/api/sms/auth/account/request/android/v3"

    /** 계정 찾기 SMS2 */
    const val CONFIRM_CELL_PHONE_FIND_V3 = "/api/sms/auth/account/confirm/android/v3"
    
    /** 필터 브랜드 리스트 */
    const val FILTER_BRAND_TREE = "/api/product/filter/brand/tree/android/v1"

    /** 반품/환불 정보 */
    const val EXCHANGE_RETURN_INFO = "/api/product/detail/inform/android/v2"

    /** 최초 제품 상세페이지 가져오기 */
    const val PRODUCT_DETAIL_FIRST = "/api/product/detail/first/android/v6"

    /**
     * HOME_DETAIL has no FIRST suffix but is the first-page half of the pair: its path contains
     * /first/, while HOME_DETAIL_MORE contains /more/.
     */
    const val HOME_DETAIL = "/api/home/detail/first/android/v5"
    const val HOME_DETAIL_MORE = "/api/home/detail/more/android/v5"

}
