/*
 * Lists the user's inquiries. The presenter fetches the first page on creation and reports results
 * back through onBinding. onBinding shows the empty view for an empty list and installs scroll
 * paging when the total exceeds 30. The adapter's callback opens InputInquireActivity, and a
 * returned Inquire is handed to the presenter's updateInquire.
 */
package com.evvivan.view.activity.mypage

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.brand.data.RecyclerPagingListener
import app.databinding.ListWithToolbarBinding
import app.mypage.adapter.InquireAdapter
import app.presenter.BaseContentView
import app.presenter.InquiryListPresenter
import app.presenter.InquiryListPresenterImpl
import com.evvivan.R
import com.evvivan.manager.WrapContentLinearLayoutManager
import com.evvivan.model.Inquire
import com.evvivan.model.InquireList
import com.evvivan.utils.PageType
import com.evvivan.view.activity.BaseActivity
import viewutils.hide
import viewutils.show

class InquireActivity : BaseActivity<BaseContentView, InquiryListPresenter>(), BaseContentView {
    private val binding: ListWithToolbarBinding by lazy { ListWithToolbarBinding.inflate(layoutInflater) }
    private val adapter: InquireAdapter by lazy {
        InquireAdapter(this, mRequestManager, this::moveToInputInquire)
    }

    override fun getScreenName(): String = getString(R.string.evvivan_account_inquiry)

    override fun onCreateUI(): View {
        setSupportActionBar(binding.toolbar)
        with(binding.evvivanToolbar) {
            setHandler(this@InquireActivity)
        }
        binding.recyclerview.apply {
            setHasFixedSize(true)
            adapter = this@InquireActivity.adapter
            layoutManager = WrapContentLinearLayoutManager(
                context, RecyclerView.VERTICAL, false
            )
        }
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PageType.setPageView(PageType.QNA_EVVIVAN)
        getPresenter()?.getFirst(userKey2)
    }

    /**
     * The same adapter instance fills both adapter-typed presenter parameters.
     */
    override fun onCreatePresenter(): InquiryListPresenterImpl = InquiryListPresenterImpl(this, adapter, adapter)

    private fun moveToInputInquire() {
        startActivityForResult(
            Intent(this, InputInquireActivity::class.java),
            234
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 234 && resultCode == RESULT_OK) {
            if (data != null) {
                // The empty view is hidden before the extra is read, so it disappears even if the
                // returned Inquire is missing.
                binding.emptyTv.takeIf { it.isVisible }?.hide()
                val inquire =
                    data.getParcelableExtra<Inquire?>("input_inquire_result") ?: return

                getPresenter()?.updateInquire(inquire)
            }
        }
    }

    private fun showEmptyView() {
        binding.emptyTv.show()
    }

    private fun setupScrollPaging(allCnt: Int) {
        binding.recyclerview.apply {
            // Clearing first keeps repeated onBinding calls from stacking several paging
            // listeners.
            clearOnScrollListeners()
            val list = this@InquireActivity.adapter.modelList
            addOnScrollListener(object : RecyclerPagingListener(allCnt, list) {
                override fun onLoadData(currentPage: Int) {
                    // Each page the listener asks for is loaded through the presenter with the
                    // same user key as the first page.
                    getPresenter()?.getMore(userKey2, currentPage)
                }

                override fun onCompletedLoading() {
                    // Once loading is complete the listener detaches itself, so no further pages
                    // are requested.
                    removeOnScrollListener(this)
                }
            })
        }

    }

    override fun onBinding(data: Parcelable) {
        super.onBinding(data)
        val result = (data as InquireList).data
        val resultList = result.inquiryList
        if (resultList.isEmpty()) {
            showEmptyView()
        }
        // Paging is installed only for more than 30 items. For example, allCount 30 yields null
        // and no listener, while 31 sets up paging with that count.
        val allCnt = result.allCount.takeIf { it > 30 }
        allCnt?.run {
            setupScrollPaging(allCnt)
        }
    }
}
