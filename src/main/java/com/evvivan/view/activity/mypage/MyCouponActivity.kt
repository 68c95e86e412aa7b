/*
 * Shows the user's coupons and turns the adapter's user events into coupon registration, a return
 * to the main screen, or a linked product or brand page. onCreate subscribes to the adapter's four
 * subjects and asks the presenter for the list. The presenter also receives the adapter twice and
 * hands the loaded Coupon back through onBinding. onBinding stores the total count, attaches the
 * adapter and records the coupon ids for analytics. finish always hands the last stored count back
 * to the launching screen.
 */
package com.evvivan.view.activity.mypage

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CouponPageBinding
import app.mypage.adapter.MyCouponAdapter
import app.presenter.CouponRegisterView
import app.presenter.CouponRegistPresenter
import com.evvivan.R
import com.evvivan.manager.WrapContentLinearLayoutManager
import com.evvivan.model.Coupon
import com.evvivan.model.CouponDetail
import com.evvivan.utils.AnalyticsUtils
import com.evvivan.utils.LayoutSizeUtil
import com.evvivan.utils.PageType
import com.evvivan.view.activity.BaseActivity
import com.evvivan.view.activity.coupon.CouponLinkBrandActivity
import com.evvivan.view.activity.coupon.CouponLinkProductActivity
import io.reactivex.rxkotlin.addTo

class MyCouponActivity : BaseActivity<CouponRegisterView, CouponRegistPresenter>(), CouponRegisterView {

    override fun getScreenName(): String = getString(R.string.google_analytics_my_coupon_page_title)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a link page opened with request 267 that ends with result 318 triggers a reload;
        // any other combination is ignored.
        if (requestCode == 267 && resultCode == 318) {
            refresh()
        }
    }

    /**
     * Holds allCount from the most recently bound Coupon; it stays 0 if finish runs before any
     * list has been bound, and that 0 is returned.
     */
    private var couponCount: Int = 0

    /**
     * Built as a field so it already exists when onCreatePresenter passes it to the presenter and
     * when onCreate subscribes to its subjects.
     */
    private val couponSubjects: MyCouponAdapter = MyCouponAdapter(this)

    private val binding: CouponPageBinding by lazy { CouponPageBinding.inflate(layoutInflater) }

    private val toolbar: Toolbar by lazy { binding.myCouponToolbar }

    private val recyclerView: RecyclerView by lazy { binding.myCouponRv }

    override fun onResume() {
        super.onResume()
        PageType.setPageView(PageType.COUPON)
    }

    override fun finish() {
        val intent = Intent()
        // Runs on every exit, including the one from onShoppingRequested, so the caller always
        // gets a coupon_count with result 330.
        intent.putExtra("coupon_count", couponCount)
        setResult(330, intent)
        super.finish()
    }

    private fun registerCoupon(data: Coupon.CouponInfo) {
        // The outcome comes back through onSuccessRegisterCoupon.
        presenter?.registerCoupon(userKey2, data.couponCode)
    }

    override fun onBinding(data: Parcelable) {
        super.onBinding(data)

        if (LayoutSizeUtil.isActivityAvailable(this)) {
            // The cast throws if any other Parcelable type is bound here.
            data as Coupon
            couponCount = data.data.allCount
            recyclerView.adapter = couponSubjects

            // For example, details with uniqueId 5 and 9 give the list "5", "9".
            val couponList = data.data.couponDetailList.map { it.uniqueId.toString() }
            AnalyticsUtils.setCouponList(couponList)
        }
    }

    override fun onSuccessRegisterCoupon(couponId: Int, couponName: String) {
        showBlackToast(R.string.toast_coupon_regist_complete)
        // Reloading lets onBinding pick up the new coupon and the updated allCount.
        presenter?.requestCouponList(userKey2)
        // Ids of 0 or below still show the toast and reload, but skip both analytics calls.
        if (couponId > 0) {
            AnalyticsUtils.onAddedCouponList(couponId)
            AnalyticsUtils.completedCoupon(couponId, couponName)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each subscription goes into the base class's disposables.
        couponSubjects.shoppingSubject.subscribe({ onShoppingRequested() }).addTo(disposables)
        couponSubjects.registerSubject.subscribe({ registerCoupon(it) }).addTo(disposables)
        couponSubjects.couponLinkProductSubject.subscribe({ goToCouponLinkProduct(it) }).addTo(disposables)
        couponSubjects.couponLinkBrandSubject.subscribe({ goToCouponLinkBrand(it) }).addTo(disposables)
        presenter?.requestCouponList(userKey2)
    }

    override fun refresh() {
        super.refresh()
        presenter?.requestCouponList(userKey2)
    }

    override fun onCreatePresenter(): CouponRegistPresenter =
        CouponRegistPresenter(this, couponSubjects, couponSubjects)

    override fun onCreateUI(): View {
        setSupportActionBar(toolbar)
        binding.evvivanToolbar.setHandler(this)
        recyclerView.run {
            itemAnimator = null
            layoutManager = WrapContentLinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // Jump back to the top whenever the list does not grow downwards
            addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
                if (bottom <= oldBottom) {
                    scrollToPosition(0)
                }
            }
        }

        return binding.root
    }

    private fun onShoppingRequested() {
        onStartMainWithClearFlag(0)
        finish()
    }

    private fun goToCouponLinkProduct(data: CouponDetail) {
        val intent = Intent(this, CouponLinkProductActivity::class.java)
        intent.putExtra("coupon_detail", data)
        // Both link pages use request code 267, so returning from either can trigger the refresh
        // in onActivityResult.
        startActivityForResult(intent, 267)
    }

    private fun goToCouponLinkBrand(data: CouponDetail) {
        val intent = Intent(this, CouponLinkBrandActivity::class.java)
        intent.putExtra("coupon_detail", data)
        startActivityForResult(intent, 267)
    }
}
