/*
 * Shows the products tied to a coupon in a two-column grid and pages through them. onCreate sets
 * the title, gives the adapter to the presenter as both view and model, and asks for the first
 * page by the coupon's uniqueId. The presenter answers through onBinding, which fills the coupon
 * header, rebuilds the grid and adds a paging listener for larger result sets. Like clicks either
 * go to the presenter or to sign-in, and other clicks open the product detail.
 */
package com.evvivan.view.activity.coupon

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable

import androidx.recyclerview.widget.RecyclerView

import app.adapter.ProductGridAdapter
import app.brand.data.ClickListener
import app.brand.data.RecyclerPagingListener
import app.like.decoration.AdapterSpanSizeLookup
import app.like.decoration.GridItemDecoration

import com.evvivan.BaseApplication
import com.evvivan.R
import com.evvivan.manager.WrapContentGridLayoutManager
import com.evvivan.model.AllProduct
import com.evvivan.model.Product
import com.evvivan.utils.LayoutSizeUtil
import com.evvivan.utils.PageType
import com.evvivan.view.activity.SignInActivity
import com.evvivan.view.activity.product.ProductDetailActivity

import java.util.ArrayList

class CouponLinkProductActivity : CouponLinkBaseActivity(), ClickListener {

    /**
     * One adapter is shared by the presenter, the grid and the paging listener, which reads its
     * modelList.
     */
    private val adapter by lazy { makeAdapterInstance() }

    /**
     * Remembered when a logged-out user taps like, so its id can be passed to sign-in.
     */
    private var likeProduct: Product? = null

    private fun makeAdapterInstance(): ProductGridAdapter {
        return ProductGridAdapter(this, mRequestManager, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setToolbarTitle(R.string.toolbar_title_coupon_product)
        // If the presenter is null, no adapter is wired and nothing is requested.
        presenter?.let {
            it.setProductAdapterView(adapter)
            it.setProductAdapterModel(adapter)
            it.requestProductListFirst(mCouponDetail.uniqueId)
        }
    }

    override fun onBinding(data: Parcelable) {
        super.onBinding(data)

        if (LayoutSizeUtil.isActivityAvailable(this).not()) {
            return
        }

        // The cast throws ClassCastException if the presenter binds any other Parcelable type.
        val body = data as AllProduct.Data
        bindCouponDetail()

        // The grid is set up again on every binding, including retries, and the same adapter is
        // reattached.
        setupRecyclerView(adapter).run { recyclerViewProperty.adapter = adapter }
        scrollTop()

        // Paging is added only above 30 items: an allCount of 25 adds no listener, and 120 adds
        // one with 120.
        body.allCount.takeIf { it > 30 }?.let { void -> initScrollListener(void) }
    }

    override fun onResume() {
        super.onResume()

        PageType.setPageView(PageType.COUPON_LINK_PRODUCT)
    }

    private fun setupRecyclerView(adapter: ProductGridAdapter) {

        // Two spans, vertical; the span lookup lets the adapter decide how many columns each item
        // uses.
        val layoutManager = WrapContentGridLayoutManager(this, 2, RecyclerView.VERTICAL, false)
        layoutManager.spanSizeLookup = AdapterSpanSizeLookup(adapter)
        recyclerViewProperty.layoutManager = layoutManager

        for (i in 0 until recyclerViewProperty.itemDecorationCount) {
            val decoration = recyclerViewProperty.getItemDecorationAt(i)
            recyclerViewProperty.removeItemDecoration(decoration)
        }

        // A GridItemDecoration is added on each setup call.
        recyclerViewProperty.addItemDecoration(GridItemDecoration())
    }

    override fun getScreenName(): String = getString(R.string.screen_liked_products)

    /**
     * Clearing first leaves only the new paging listener attached after repeated bindings.
     */
    override fun initScrollListener(allCount: Int) {
        recyclerViewProperty.also { view ->
            view.clearOnScrollListeners()
            view.addOnScrollListener(
                ProductScrollListener(
                    allCount,
                    this,
                    view,
                    adapter.modelList))
        }
    }

    /**
     * Request code 250; the product id is added only when a like was pending.
     */
    private fun startSignIn() {
        Intent(this, SignInActivity::class.java).also {
            likeProduct?.let { product -> it.putExtra("like_product_id", product.id) }
            it.putExtra("move_main_page", BaseApplication.mainPage)
            startActivityForResult(it, 250)
        }
    }

    /**
     * Retry always restarts from the first page of the same coupon.
     */
    override fun onRetryRequest() {
        presenter?.requestProductListFirst(mCouponDetail.uniqueId)
    }

    override fun onClicked(id: Int, parcelable: Parcelable, position: Int) {
        val data = parcelable as Product

        when (id) {
            R.id.try_like_product -> {
                // A non-empty userKey means signed in, so the like goes to the presenter with the
                // item's position.
                if (userKey.isNotEmpty()) {
                    presenter?.onProductLikeClick(userKey, data, position)
                } else {
                    likeProduct = data
                    startSignIn()
                }
            }
            else -> {
                // Any other click opens the detail screen with the product id and back-page value
                // 37, using request code 203.
                val intent = Intent(this, ProductDetailActivity::class.java).apply {
                    putExtra("product_Id", data.id)
                    putExtra(
                        "back_page_class_name",
                        37
                    )
                }

                startActivityForResult(intent, 203)
            }
        }
    }

    private class ProductScrollListener(_allCount: Int, private val activity: CouponLinkProductActivity, private val view: RecyclerView,
                                                _dataList: ArrayList<Product>) : RecyclerPagingListener(_allCount, _dataList) {

        /**
         * Each page request uses the same coupon id that the first page used.
         */
        override fun onLoadData(nextPageNumber: Int) {
            activity.presenter?.requestProductListMore(activity.mCouponDetail.uniqueId, nextPageNumber)
        }

        /**
         * The listener detaches itself once loading is complete, so no further pages are
         * requested.
         */
        override fun onCompletedLoading() {
            view.removeOnScrollListener(this)
        }
    }
}
