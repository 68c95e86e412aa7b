/*
 * Builds share links and internal view intents. makeUrl takes a share type and a parameter, then
 * derives a tag and an app-scheme deep link. It returns either a tracking link carrying the
 * encoded deep link and a web fallback, or a short link that encodes only the parameter.
 * buildIntent instead wraps an app-scheme URI in an ACTION_VIEW intent limited to the caller's
 * package.
 */
package com.evvivan.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import java.net.URLEncoder

object DeepLinkBuilder {
	const val DYNAMIC_LINK_TYPE_SHARE = "share"
	const val DYNAMIC_LINK_TYPE_PUSH = "push"

	const val SHORT_LINK_PRODUCT = "p"
	const val SHORT_LINK_EVENT = "e"
	const val SHORT_LINK_REFERRAL = "i"

	const val LINK_SCHEME = "evvivan"
	const val DYNAMIC_LINK_SCHEME = "https"
	const val DYNAMIC_LINK_HOST = "shop.example"
	const val EVVIVAN_DOMAIN = "https://www.shop.example"
	const val APP_STORE_ID = "YOUR_APP_STORE_ID"
	const val LINK_CATEGORY_PRODUCT = "product"
	const val LINK_CATEGORY_PRODUCT_DETAIL = "detail"
	const val LINK_CATEGORY_EVENT = "event"
	const val LINK_CATEGORY_BRAND = "brand"
	const val LINK_WIDGET = "widget"
	const val LINK_REFERRAL = "referral"
	const val LINK_ALARM = "alarm"
	const val LINK_INQUIRY = "inquiry"
	const val LINK_ALLOW_ALARM = "allowAlarm"

	const val LINK_HOST_HOME = "home"
	const val LINK_HOST_PRODUCT = "product" // /product/{productId} -> 해당 상품 상세로
	const val LINK_HOST_CATEGORY = "category"
	const val LINK_HOST_BRAND = "brand"
	const val LINK_HOST_EVENT = "event"
	const val LINK_HOST_TAG = "tag"
	const val LINK_HOST_SEARCH = "search"
	const val LINK_HOST_CART = "cart"
	const val LINK_HOST_LOGIN = "login"
	const val LINK_HOST_REGISTER = "register"
	const val LINK_HOST_LIKE = "like"
	const val LINK_HOST_MYPAGE = "mypage"
	const val LINK_HOST_POINT = "point"
	const val LINK_HOST_COUPON = "coupon"
	const val LINK_HOST_ORDER_LIST = "orderlist"
	const val LINK_HOST_QNA = "qna"
	const val LINK_HOST_REVIEW = "review"
	const val LINK_HOST_YOU_YOU = "youyou"
	const val LINK_HOST_SUBPAGE = "subpage"

	/**
	 * share_event and share_referral map to their own categories and every other type maps to
	 * product, then "_share" is appended; share_event gives event_share.
	 */
	private fun getShareTag(urlType: String): String {
		return when (urlType) {
			"share_event" -> {
				LINK_CATEGORY_EVENT
			}
			"share_referral" -> {
				LINK_REFERRAL
			}
			else -> {
				LINK_CATEGORY_PRODUCT
			}
		} + "_" + DYNAMIC_LINK_TYPE_SHARE
	}

	private fun buildDeepLink(urlType: String, params: String): String {
		return "${LINK_SCHEME}://" + when (urlType) {
			"share_event" -> {
				LINK_CATEGORY_EVENT
			}
			"share_referral" -> {
				LINK_REFERRAL
			}
			else -> {
				LINK_CATEGORY_PRODUCT
			}
		} + "/" + params
	}

	fun buildIntent(context: Context, host: String, subPathAdditional: String? = null) : Intent {
		val uri = Uri.Builder().apply {
			scheme(LINK_SCHEME) // scheme
			authority(host) // host
			subPathAdditional?.let {
				appendPath(it)
			}
		}.build()

		return Intent(Intent.ACTION_VIEW).apply {
			data = uri
			// The package restricts this implicit intent to activities of the calling app.
			`package` = context.packageName
		}
	}

	/**
	 * share_referral and unknown types fall back to the bare domain.
	 */
	private fun buildWebUrl(urlType: String, params: String): String {
		return when (urlType) {
			"share_product" -> {
				"$EVVIVAN_DOMAIN/product/$params"
			}
			"share_event" -> {
				"$EVVIVAN_DOMAIN/event/$params"
			}
			else -> {
				EVVIVAN_DOMAIN
			}
		}
	}

	private fun buildBranchLink(appOpenTag: String, deepLink: String, webUrl: String): String {
		// Both URLs sit inside a query string, so they are encoded; the one encoded web URL serves
		// all three fallbacks.
		val encodeWebUrl = URLEncoder.encode(webUrl, "UTF-8")
		return "https://abr.ge/@YOUR_APP_NAME/$appOpenTag?deeplink_url=${URLEncoder.encode(deepLink, "UTF-8")}&fallback_desktop=$encodeWebUrl&fallback_android=$encodeWebUrl&fallback_ios=$encodeWebUrl"
	}

	private fun buildShortLink(urlType: String, params: String): String {
		val shortLink = when (urlType) {
			"share_event" -> { SHORT_LINK_EVENT }
			"share_referral" -> { SHORT_LINK_REFERRAL }
			"share_product" -> { SHORT_LINK_PRODUCT }
			else -> { "" }
		}
		return "https://s.shortlink.example/$shortLink/${URLEncoder.encode(params, "UTF-8")}"
	}

	/**
	 * useBranch defaults to false, which returns the short link.
	 */
	fun makeUrl(urlType: String, params: String, useBranch: Boolean = false): String {
		val tag = getShareTag(urlType)
		val deepLink = buildDeepLink(urlType, params)

		return if (useBranch) {
			buildBranchLink(tag, deepLink, buildWebUrl(urlType, params))
		} else {
			buildShortLink(urlType, params)
		}
	}
}
