/*
 * Lists coupon-linked brands using the presenter, recyclerViewProperty, userKey, mCouponDetail and
 * disposables supplied by CouponLinkBaseActivity. onCreate hands the adapter to the presenter as
 * both model and view, then asks for the first page. onBinding, given a CouponLinkBrand.Data,
 * attaches the list and installs a paging listener sized by allCount. That listener requests later
 * pages with the position it reports. A tapped brand arrives on the adapter's brandDetailSubject
 * and is routed to goToBrandDetail.
 */
package com.evvivan.view.activity.coupon

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable

import androidx.recyclerview.widget.RecyclerView

import app.brand.adapter.CouponLinkBrandAdapter
import app.brand.data.RecyclerPagingListener

import com.evvivan.R
import com.evvivan.manager.WrapContentLinearLayoutManager
import com.evvivan.model.BrandItem
import com.evvivan.model.CouponLinkBrand
import com.evvivan.utils.LayoutSizeUtil
import com.evvivan.view.activity.brand.BrandDetailActivity

import io.reactivex.rxkotlin.addTo

/**
 * The brands a coupon applies to (MyCouponActivity opens it with "coupon_detail"); a brand opens
 * its detail screen. Pages of brands load as the list scrolls, as in CouponLinkProductActivity.
 */
class CouponLinkBrandActivity : CouponLinkBaseActivity() {

    private val adapter by lazy { CouponLinkBrandAdapter(this, mRequestManager) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setToolbarTitle(R.string.toolbar_title_coupon_brand)
        // The subscription joins the screen's other subscriptions in disposables.
        adapter.brandDetailSubject.subscribe { goToBrandDetail(it) }.addTo(disposables)
        // When presenter is null, nothing is wired and no page is requested.
        presenter?.let {
            it.setBrandAdapterView(adapter)
            it.setBrandAdapterModel(adapter)
            it.requestBrandListFirst(userKey, mCouponDetail.uniqueId)
        }
    }

    override fun onBinding(data: Parcelable) {
        super.onBinding(data)

        // Returns before any view is touched when LayoutSizeUtil reports the activity unavailable.
        if (LayoutSizeUtil.isActivityAvailable(this).not()) {
            return
        }

        // Unchecked cast: any other Parcelable type throws ClassCastException here.
        val body = data as CouponLinkBrand.Data
        bindCouponDetail()

        // Layout manager and adapter are set again on every onBinding call, and the list is
        // scrolled back to the top.
        recyclerViewProperty.layoutManager = WrapContentLinearLayoutManager(this, RecyclerView.VERTICAL, false)
        recyclerViewProperty.adapter = adapter
        scrollTop()

        initScrollListener(body.allCount)
    }

    override fun getScreenName(): String = getString(R.string.screen_coupon_link_brand)

    override fun initScrollListener(allCount: Int) {
        recyclerViewProperty.also { view ->
            view.clearOnScrollListeners()
            view.addOnScrollListener(object : RecyclerPagingListener(allCount, adapter.getModelList()) {
                override fun onLoadData(position: Int) {
                    presenter?.requestBrandListMore(userKey, mCouponDetail.uniqueId, position)
                }

                override fun onCompletedLoading() {
                    // After the listener reports completion it detaches itself, so no further page
                    // requests are made.
                    view.removeOnScrollListener(this)
                }
            })
        }
    }

    /**
     * Retry repeats the first-page request from scratch.
     */
    override fun onRetryRequest() {
        presenter?.requestBrandListFirst(userKey, mCouponDetail.uniqueId)
    }

    private fun goToBrandDetail(brand: BrandItem) {
        val intent = Intent(this, BrandDetailActivity::class.java).apply {
            putExtra("brand_Id", brand.storeId)
        }
        startActivityForResult(intent, 203)
    }
}
