/*
 * Names each app screen with an Int code and keeps the current code in the single global
 * BaseApplication.pageView. Screens report themselves by assigning pageView or by calling
 * setPageView. Both store the code and log it under the tag PageView, with a readable name from
 * getPageName. Reading pageView returns the code stored by the most recent call.
 */
package com.evvivan.utils

import com.evvivan.BaseApplication
import timber.log.Timber

/**
 * Holds no instance state, because everything lives in the companion.
 */
class PageType {

    companion object {
        /**
         * Codes run consecutively from -1 to 52 without duplicates, and -1 is the only negative
         * code and has its own label in getPageName.
         */
        const val UNKNOWN_OR_DEEPLINK = -1
        const val SPLASH = 0
        const val HOME = 1
        const val PRODUCT_LIST = 2
        const val PRODUCT_SEARCH_RESULT_LIST = 3
        const val BRAND_LIST = 4
        const val LIKE_PRODUCT_LIST = 5
        const val LIKE_BRAND_LIST = 6
        const val WIDGET_DETAIL = 7
        const val PRODUCT_DETAIL = 8
        const val BRAND_DETAIL = 9
        const val EVENT_DETAIL = 10
        const val CART = 11
        const val ORDER_WRITE = 12
        const val ORDER_COMPLETE = 13
        const val ORDER_LIST = 14
        const val ORDER_DETAIL = 15
        const val QNA_HISTORY_LIST = 16
        const val REVIEW_LIST = 17
        const val REFERRAL_DETAIL = 18
        const val TAG_LIST = 19
        const val TAG_FOLLOWING = 20
        const val TAG_RECOMMEND = 21
        const val TAG_DETAIL_GALLERY = 22
        const val TAG_DETAIL_FEED = 23
        const val SEARCH_READY = 24
        const val REVIEW_READY_LIST = 25
        const val REVIEW_DONE_LIST = 26
        const val REVIEW_LIKE_LIST = 27
        const val REVIEW_DETAIL = 28
        const val SEARCH_SEARCHING = 29
        const val SEARCH_DETAIL = 30
        const val PRODUCT_REVIEW_LIST = 31
        const val SEARCH_DETAIL_PRODUCT = 32
        const val SEARCH_DETAIL_TAG = 33
        const val SEARCH_DETAIL_BRAND = 34
        const val SEARCH_DETAIL_REVIEW = 35
        const val SEARCH_DETAIL_EVENT = 36
        const val COUPON_LINK_PRODUCT = 37
        const val COUPON_LINK_BRAND = 38
        const val CATEGORY_TAB = 39
        const val MYPAGE = 40
        const val COUPON = 41
        const val POINT = 42
        const val INQUIRE = 43
        const val MEMBER_INFO_CONFIRM = 44
        const val MEMBER_INFO_UPDATE = 45
        const val ALARM_SETTING = 46
        const val QNA_TYPE_LIST = 47
        const val QNA_EVVIVAN = 48
        const val QNA_BRAND = 49
        const val SUB_PAGE = 50
        const val MEMBER_GRADE = 51
        const val OPENSOURCE_LICENSE = 52

        /** The current page code; assigning it is the same as setPageView. */
        var pageView: Int
            get() = com.evvivan.BaseApplication.pageView
            /**
             * Without the rename, the property setter would compile to setPageView(int) and clash
             * on the JVM with the method below; Java callers see this setter as assignPageView.
             */
            @JvmName("assignPageView") set(value) = setPageView(value)

        /**
         * Accepts any Int without checking it against the constants, so an unlisted value is
         * stored and logged as UNKNOWN.
         */
        fun setPageView(pageType: Int) {
            com.evvivan.BaseApplication.pageView = pageType
            // The message reads the stored global back instead of using the argument, while the
            // name is looked up from the argument.
            Timber.tag("PageView").d("pageView: ${BaseApplication.pageView}, getPageViewName: ${getPageName(pageType)}")
        }

        /**
         * SPLASH, PRODUCT_LIST, PRODUCT_SEARCH_RESULT_LIST, QNA_HISTORY_LIST, REVIEW_LIST,
         * INQUIRE, MEMBER_GRADE and OPENSOURCE_LICENSE have no branch here and fall to else, so
         * they log as UNKNOWN, unlike -1, which logs as UNKNOWN or DEEPLINK. The name only feeds
         * the log and never changes the stored code.
         */
        private fun getPageName(pageType: Int): String = when (pageType) {
            UNKNOWN_OR_DEEPLINK -> "UNKNOWN or DEEPLINK"
            HOME -> "HOME"
            BRAND_LIST -> "BRAND_LIST"
            LIKE_PRODUCT_LIST -> "LIKE_PRODUCT_LIST"
            LIKE_BRAND_LIST -> "LIKE_BRAND_LIST"
            WIDGET_DETAIL -> "WIDGET_DETAIL"
            PRODUCT_DETAIL -> "PRODUCT_DETAIL"
            BRAND_DETAIL -> "BRAND_DETAIL"
            EVENT_DETAIL -> "EVENT_DETAIL"
            CART -> "CART"
            ORDER_WRITE -> "ORDER_WRITE"
            ORDER_COMPLETE -> "ORDER_COMPLETE"
            ORDER_LIST -> "ORDER_LIST"
            ORDER_DETAIL -> "ORDER_DETAIL"
            REFERRAL_DETAIL -> "REFERRAL_DETAIL"
            TAG_LIST -> "TAG_LIST"
            TAG_FOLLOWING -> "TAG_FOLLOWING"
            TAG_RECOMMEND -> "TAG_RECOMMEND"
            TAG_DETAIL_GALLERY -> "TAG_DETAIL_GALLERY"
            TAG_DETAIL_FEED -> "TAG_DETAIL_FEED"
            SEARCH_READY -> "SEARCH_READY"
            REVIEW_READY_LIST -> "REVIEW_READY_LIST"
            REVIEW_DONE_LIST -> "REVIEW_DONE_LIST"
            REVIEW_LIKE_LIST -> "REVIEW_LIKE_LIST"
            REVIEW_DETAIL -> "REVIEW_DETAIL"
            SEARCH_SEARCHING -> "SEARCH_SEARCHING"
            SEARCH_DETAIL -> "SEARCH_DETAIL"
            PRODUCT_REVIEW_LIST -> "PRODUCT_REVIEW_LIST"
            SEARCH_DETAIL_PRODUCT -> "SEARCH_DETAIL_PRODUCT"
            SEARCH_DETAIL_TAG -> "SEARCH_DETAIL_TAG"
            SEARCH_DETAIL_BRAND -> "SEARCH_DETAIL_BRAND"
            SEARCH_DETAIL_REVIEW -> "SEARCH_DETAIL_REVIEW"
            SEARCH_DETAIL_EVENT -> "SEARCH_DETAIL_EVENT"
            COUPON_LINK_PRODUCT -> "COUPON_LINK_PRODUCT"
            COUPON_LINK_BRAND -> "COUPON_LINK_BRAND"
            CATEGORY_TAB -> "CATEGORY_TAB"
            MYPAGE -> "MYPAGE"
            COUPON -> "COUPON"
            POINT -> "POINT"
            MEMBER_INFO_CONFIRM -> "MEMBER_INFO_CONFIRM"
            MEMBER_INFO_UPDATE -> "MEMBER_INFO_UPDATE"
            ALARM_SETTING -> "ALARM_SETTING"
            QNA_TYPE_LIST -> "QNA_TYPE_LIST"
            QNA_EVVIVAN -> "QNA_EVVIVAN"
            QNA_BRAND -> "QNA_BRAND"
            SUB_PAGE -> "SUB_PAGE"
            else -> "UNKNOWN"
        }
    }

}
