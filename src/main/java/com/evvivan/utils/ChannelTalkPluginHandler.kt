/*
 * Routes an app-scheme URL to a screen. Coupon links open CouponGenerateActivity with the URI
 * attached. Order-list links open order detail or the shipping list. Product links open product
 * detail. Any other host hands the URI to onStartMainWithClearFlag.
 */
package com.evvivan.utils

import android.content.Intent
import android.net.Uri
import androidx.core.net.toUri
import com.evvivan.view.activity.BaseActivity
import com.evvivan.view.activity.CouponGenerateActivity
import com.evvivan.view.activity.mypage.OrderShippingActivity
import com.evvivan.view.activity.order.OrderDetailActivity
import com.evvivan.view.activity.product.ProductDetailActivity

class ChannelTalkPluginHandler(
	private val activity: BaseActivity<*, *>
) {
	fun handle(url: String) {
		val uri = url.toUri()
		// URLs with any other scheme, web links included, are ignored and nothing opens.
		if (uri.scheme != DeepLinkBuilder.LINK_SCHEME) return
		when (uri.host) {
			DeepLinkBuilder.LINK_HOST_COUPON -> {
				val i = Intent(activity, CouponGenerateActivity::class.java)
				i.data = uri
				activity.startActivity(i)
			}
			DeepLinkBuilder.LINK_HOST_ORDER_LIST -> {
				val orderId = uri.pathSegments.firstOrNull()?.toLongOrNull()
				if (orderId != null) {
					val intent = Intent(activity, OrderDetailActivity::class.java)
					intent.putExtra("order_id", orderId)
					activity.startActivity(intent)
				} else {
					val intent = Intent(activity, OrderShippingActivity::class.java)
					activity.startActivity(intent)
				}
			}
			DeepLinkBuilder.LINK_HOST_PRODUCT -> {
				val productId = uri.pathSegments.firstOrNull()?.toIntOrNull()
				if (productId != null) {
					val intent = Intent(activity, ProductDetailActivity::class.java)
					intent.putExtra("product_Id", productId)
					activity.startActivity(intent)
				}
			} else -> activity.onStartMainWithClearFlag(0, uri)
		}
	}
}
