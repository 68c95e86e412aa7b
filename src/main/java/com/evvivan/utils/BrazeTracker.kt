/*
 * Wraps the Braze SDK to record user attributes and custom events for the current user. Every call
 * goes through the nullable Braze instance with safe calls, so when that instance or its current
 * user is null the call does nothing. Events are built by wrapping a JSONObject in
 * BrazeProperties. Some actions also keep attribute arrays in step: each wishlist keeps a by-name
 * array and an id array, and each like/unlike pair adds to or removes from both. Coupon removal is
 * the one asynchronous step and returns before any removal runs.
 */
package com.evvivan.utils

import android.content.Context
import com.braze.Braze
import com.braze.enums.NotificationSubscriptionType
import com.braze.models.outgoing.BrazeProperties
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

class BrazeTracker(context: Context) {
    companion object {
        /**
         * Property key under which completeApplyEvent sends the applied code.
         */
        private const val KEY_APPLY_EVENT = "apply_event_id"
        // apply_event
        private const val EVENT_APPLY_EVENT = "apply_event"

        /**
         * Coupon keys are sent as strings: completeCoupon converts the numeric coupon number
         * before putting it.
         */
        private const val KEY_COUPON_NO = "af_coupon_id"
        private const val KEY_COUPON_NM = "af_coupon_name"
        // af_received_coupon
        private const val EVENT_AF_RECEIVED_COUPON = "af_received_coupon"

        // 서브페이지 접근시
        private const val KEY_SUB_ID = "af_sub_id"
        /**
         * Together with KEY_SUB_ID, these make up the payload of the sub-page view event sent by
         * onEnteredSubPage.
         */
        private const val KEY_SUB_NM = "af_sub_name"
        private const val EVENT_SUB_PAGE_VIEW = "view_subpage"

        // 등급 하단 정보 진입
        private const val EVENT_MEMBERSHIPINFO = "view_membershipinfo"

        // 로그인 이벤트
        private const val KEY_REGISTRATION_METHOD = "af_registration_method"
        /**
         * The registration-method key is shared by the login and sign-up events, while this
         * success flag belongs to login only.
         */
        private const val KEY_LOGIN_SUCCESS = "af_success"
        private const val EVENT_LOGIN = "af_login"

        // 회원가입 이벤트
        private const val KEY_SMS_AGREE = "af_sms_agree"
        /**
         * Sign-up event name, logged with the registration method and the SMS marketing flag.
         */
        private const val EVENT_SIGN_UP = "af_complete_registration"

        /**
         * Product detail view event; its properties are whatever JSON the caller passes to
         * enteredProductDetail.
         */
        private const val EVENT_AF_CONTENT_VIEW = "af_content_view"

        /**
         * Product category list event, logged as-is from the caller's JSON.
         */
        private const val EVENT_AF_LIST_VIEW = "af_list_view"

        // 브랜드 좋아요
        private const val EVENT_AF_ADD_TO_BRAND_WISHLIST = "af_add_to_brand_wishlist"

        // 상품 좋아요
        private const val EVENT_AF_ADD_TO_WISHLIST = "af_add_to_wishlist"
    }

    /**
     * Nullable and never reassigned here, so every member below reaches Braze through safe calls.
     */
    private var braze: Braze? = Braze.getInstance(context)

    //----------------------------------- SetUser
    /**
     * 푸쉬 마케팅 수신 여부 및, COUPON LIST
     */

    fun setPushSubscriptionStatus(subscriptionIsOnForMarketingMessages: Boolean) {
        // true maps to OPTED_IN and false maps to UNSUBSCRIBED; no other subscription type is ever
        // sent.
        val status =
            if (subscriptionIsOnForMarketingMessages) NotificationSubscriptionType.OPTED_IN else NotificationSubscriptionType.UNSUBSCRIBED
        braze?.currentUser?.setPushNotificationSubscriptionType(status)
    }

    /**
     * Replaces the whole "coupon_list" array with the given ids.
     */
    fun setCouponList(ids: List<String>) {
        // An empty list removes the attribute instead of storing an empty array.
        if (ids.isEmpty()) {
            braze?.currentUser?.unsetCustomUserAttribute("coupon_list")
            return
        }
        val arr = ids.toTypedArray()
        braze?.currentUser?.setCustomAttributeArray("coupon_list", arr)
    }

    /**
     * Appends one id to the same "coupon_list" array that setCouponList replaces.
     */
    fun addCouponList(id: String) {
        braze?.currentUser?.addToCustomAttributeArray("coupon_list", id)
    }

    /**
     * Fire-and-forget: a new IO-dispatcher coroutine does the removals, so the attribute is still
     * unchanged when this method returns.
     */
    fun removeToCouponList(ids: List<String>) {
        CoroutineScope(Dispatchers.IO).launch {
            for (coupon in ids) {
                braze?.currentUser?.removeFromCustomAttributeArray("coupon_list", coupon)
                // Waits 200 ms after each removal, the last one included, so three ids take about
                // 600 ms to finish.
                delay(200L)
            }
        }

    }

    /**
     * 쇼핑 PUSH 관련
     */
    fun setShoppingPushAgreementCA(isAgree: Boolean) {
        // Stored as a boolean custom attribute, separate from the push subscription type set
        // above.
        braze?.currentUser?.setCustomUserAttribute("shopping_push_agreement", isAgree)
    }

    fun setMemberGrade(grade: String) {
        braze?.currentUser?.setCustomUserAttribute("grade", grade)
    }

    fun setMemberName(name: String?) {
        // A null or blank name is sent as an empty string, so null never reaches setFirstName.
        braze?.currentUser?.setFirstName(if (name.isNullOrBlank()) "" else name)
    }

    //---------------------------------- Custom Event
    /**
     * 회원 가입 완료
     */
    fun completeSignUp(loginMethod: String, isAgreeSMSMarketing: Boolean) {
        // Carries the login method and the SMS marketing consent flag.
        val event = BrazeProperties(
            JSONObject()
                .put(KEY_REGISTRATION_METHOD, loginMethod)
                .put(KEY_SMS_AGREE, isAgreeSMSMarketing)
        )
        braze?.logCustomEvent(EVENT_SIGN_UP, event)
    }

    /**
     * 로그인 완료
     */
    fun completeLogin(loginMethod: String, isSuccessLogin: Boolean) {
        // Sent on both outcomes; the success flag tells them apart.
        val event = BrazeProperties(
            JSONObject()
                .put(KEY_REGISTRATION_METHOD, loginMethod)
                .put(KEY_LOGIN_SUCCESS, isSuccessLogin)
        )
        braze?.logCustomEvent(EVENT_LOGIN, event)
    }

    /**
     * 상점 브랜드 좋아요 (팔로잉) Event
     */
    fun completeLikeBrand(data: JSONObject, name: String, id: String) {
        // The caller's JSON becomes the event properties unchanged, then name and id are appended
        // to the parallel brand arrays.
        braze?.logCustomEvent(EVENT_AF_ADD_TO_BRAND_WISHLIST, BrazeProperties(data))
        braze?.currentUser?.addToCustomAttributeArray("brand_wishlist_by_name", name)
        braze?.currentUser?.addToCustomAttributeArray("brand_wishlist", id)
    }

    /**
     * 상점 브랜드 좋아요 취소 (팔로잉)
     * Event 없음
     */
    fun completeUnLikeBrand(name: String, id: String) {
        // Only the arrays change here; no event is logged for an unlike.
        braze?.currentUser?.removeFromCustomAttributeArray("brand_wishlist_by_name", name);
        braze?.currentUser?.removeFromCustomAttributeArray("brand_wishlist", id);
    }

    /**
     * 상점 상품 좋아요 Event
     */
    fun completeLikeProduct(data: JSONObject, name: String, id: String) {
        // Same as completeLikeBrand, but with the product event and the product arrays.
        braze?.logCustomEvent(EVENT_AF_ADD_TO_WISHLIST, BrazeProperties(data))
        braze?.currentUser?.addToCustomAttributeArray("product_wishlist_by_name", name);
        braze?.currentUser?.addToCustomAttributeArray("product_wishlist", id);
    }

    /**
     * 상점 상품 좋아요 취소
     */
    fun completeUnLikeProduct(name: String, id: String) {
        braze?.currentUser?.removeFromCustomAttributeArray("product_wishlist_by_name", name)
        braze?.currentUser?.removeFromCustomAttributeArray("product_wishlist", id)
    }

    /**
     * 상점 상품 카테고리 들어옴  Event
     */
    fun enteredProductCategory(data: JSONObject) {
        braze?.logCustomEvent(EVENT_AF_LIST_VIEW, BrazeProperties(data))
    }

    /**
     * 상점 상품 상세 들어옴 Event
     */
    fun enteredProductDetail(data: JSONObject) {
        braze?.logCustomEvent(EVENT_AF_CONTENT_VIEW, BrazeProperties(data))
    }

    /**
     * 회원등급 관리 페이지 들어옴
     */
    fun enteredMemberGrade() {
        braze?.logCustomEvent(EVENT_MEMBERSHIPINFO)
    }

    /**
     * 서브탭 선택
     */
    fun onEnteredSubPage(id: Int, name: String) {
        // The numeric id is sent as its decimal string, so 12 is sent as "12".
        val info = JSONObject().put(KEY_SUB_ID, id.toString()).put(KEY_SUB_NM, name)
        braze?.logCustomEvent(EVENT_SUB_PAGE_VIEW, BrazeProperties(info))
    }

    /**
     * 장바구니 삭제
     * Event 없음
     */
    fun removeFromCart(id: Int, name: String) {
        // Only cart attributes change; the id is removed as its decimal string, so it matches only
        // entries stored in that form.
        braze?.currentUser?.removeFromCustomAttributeArray("cart_list_by_name", name)
        braze?.currentUser?.removeFromCustomAttributeArray("cart_list", id.toString())
    }

    // 쿠폰 다운 후 이벤트 트래킹
    /**
     * 쿠폰 수령
     */
    fun completeCoupon(couponNO: Int, couponName: String?) {
        // With org.json, putting a null couponName removes that key, so the event is then sent
        // with the coupon number only.
        val info =
            JSONObject().put(KEY_COUPON_NO, couponNO.toString()).put(KEY_COUPON_NM, couponName)
        braze?.logCustomEvent(EVENT_AF_RECEIVED_COUPON, BrazeProperties(info))
    }

    /**
     * 행사 신청
     */
    fun completeApplyEvent(code: String) {
        // Logs the event with the code, then appends the same code to the "apply_event_ids" array.
        val info = JSONObject().put(KEY_APPLY_EVENT, code)
        //이벤트를 추가하고
        braze?.logCustomEvent(EVENT_APPLY_EVENT, BrazeProperties(info))

        // 신청한 이벤트 코드를 현재 유저 attribute 에도 추가함.
        braze?.currentUser?.addToCustomAttributeArray("apply_event_ids", code)
    }
}
