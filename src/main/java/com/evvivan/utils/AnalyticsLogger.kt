/*
 * Sends UI and order events to Firebase Analytics through one shared instance. Most methods pass a
 * Bundle built by the caller under a fixed event name, taken either from UiEventType.lowerCaseName
 * or from a string literal. The set… methods build the Bundle themselves from the value property
 * of a typed argument.
 */
package com.evvivan.utils

import analytics.params.UiEventType
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import payment.InquiryClickSource
import payment.OrderCancelButton
import payment.OrderCompleteButton
import timber.log.Timber

/**
 * 애널리틱스 로깅과 관련된 함수
 * */
object AnalyticsLogger {

    /**
     * Created on the first logging call, not when the object is loaded.
     */
    private val firebaseAnalytics: FirebaseAnalytics by lazy {
        Firebase.analytics
    }

    private fun getAnalytics() = firebaseAnalytics

    /**
     * Unlike the other click methods, this one also writes the bundle to the Timber debug log.
     */
    fun homeClicked(homeClick: Bundle) {
        Timber.d("homeClicked() called with: homeClick = $homeClick")
        getAnalytics().logEvent(UiEventType.HOME_CLICKED.lowerCaseName, homeClick)
    }

    fun eventDetailClicked(eventDetailData: Bundle) {
        getAnalytics().logEvent(UiEventType.EVENT_CLICKED.lowerCaseName, eventDetailData)
    }

    fun brandTabClicked(data: Bundle) {
        getAnalytics().logEvent(UiEventType.BRAND_CLICKED.lowerCaseName, data)
    }

    fun brandDetailClicked(data: Bundle) {
        getAnalytics().logEvent(UiEventType.BRAND_DETAIL_CLICKED.lowerCaseName, data)
    }

    fun subPageClicked(subPageClick: Bundle) {
        getAnalytics().logEvent(UiEventType.SUBPAGE_CLICKED.lowerCaseName, subPageClick)
    }

    fun widgetDetailClicked(widgetDetailData: Bundle) {
        getAnalytics().logEvent(UiEventType.WIDGET_DETAIL_CLICKED.lowerCaseName, widgetDetailData)
    }

    /**
     * The caller chooses the event name here, as in entered and logEvent; the other click methods
     * fix the name themselves.
     */
    fun navigationClicked(eventName: String, data: Bundle) {
        getAnalytics().logEvent(eventName, data)
    }

    fun categoryTabClicked(categoryTabClicked: Bundle) {
        getAnalytics().logEvent(UiEventType.CATEGORY_LIST_CLICKED.lowerCaseName, categoryTabClicked)
    }

    fun productListClicked(productListClickData: Bundle) {
        getAnalytics().logEvent(UiEventType.PRODUCT_LIST_CLICKED.lowerCaseName, productListClickData)
    }

    fun entered(eventName: String, bundle: Bundle?) {
        getAnalytics().logEvent(eventName, bundle)
    }

    fun likePageClicked(data: Bundle) {
        getAnalytics().logEvent(UiEventType.LIKE_CLICKED.lowerCaseName, data)
    }

    /**
     * The enum's value goes under ITEM_NAME, and item_index is added only when integer is
     * non-null, so a call using the default sends just the name.
     */
    fun setLogOrderComplete(type: OrderCompleteButton, integer: Int? = null) {
        Bundle().run {
            putString(FirebaseAnalytics.Param.ITEM_NAME, type.value)
            integer?.let {
                putInt("item_index", it)
            }
            getAnalytics().logEvent("ordercomplete_action", this)
        }
    }

    fun setLogBrandInquiry(type: InquiryClickSource) {
        Bundle().run {
            putString(FirebaseAnalytics.Param.ITEM_NAME, type.value)
            getAnalytics().logEvent("brandinquiryList_action", this)
        }
    }

    /**
     * Same shape as setLogBrandInquiry: a single ITEM_NAME parameter taken from the cancel-button
     * type.
     */
    fun setOrderSheetClicked(type: OrderCancelButton) {
        Bundle().run {
            putString(FirebaseAnalytics.Param.ITEM_NAME, type.value)
            getAnalytics().logEvent("order_sheet_clicked", this)
        }
    }


    /**
     * These two review events use literal names rather than UiEventType.
     */
    fun productPurchaseReviewListClicked(data: Bundle) {
        getAnalytics().logEvent("product_purchase_review_list_clicked", data)
    }

    fun reviewRegisterClicked(data: Bundle) {
        getAnalytics().logEvent("review_register_clicked", data)
    }

    /**
     * A null link logs nothing; otherwise the link is sent under the deep_link key of a deep_link
     * event.
     */
    fun setDeeplink(s: String?) {
        s?.let {
            Bundle().apply {
                this.putString("deep_link", s)
            }.also {
                getAnalytics().logEvent("deep_link", it)
            }
        }
    }

    fun logEvent(eventName: String, bundle: Bundle?) {
        getAnalytics().logEvent(eventName, bundle)
    }

    /**
     * Sends an empty Bundle, while validId passes null parameters.
     */
    fun setBeginMain() {
        getAnalytics().logEvent("begin_main", Bundle())
    }

    fun validId() {
        getAnalytics().logEvent("valid_userid", null)
    }

}
