/*
 * binding is lazy so onCreateUI can use it. The ids come from extras, defaulting to -1. The
 * presenter receives those ids plus the adapter as model and view. firstQnaList runs on create and
 * refresh; moreQnaList runs from the paging listener, using the loaded row count as its offset.
 * onItemAction dispatches the adapter's codes. Write and edit open GoodsQnaActivity for a result,
 * and onActivityResult hands the returned Qna to the adapter instead of reloading.
 */
package com.evvivan.view.activity.product

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.brand.adapter.BrandInquiryAdapter
import app.brand.data.RecyclerPagingListener
import app.databinding.ToolbarListBinding
import app.presenter.BrandQnaPresenter
import app.presenter.QnaContractView
import app.presenter.BrandQnaContract
import com.evvivan.BaseApplication
import com.evvivan.R
import com.evvivan.manager.WrapContentLinearLayoutManager
import com.evvivan.model.Qna
import com.evvivan.model.QnaList
import com.evvivan.utils.PageType
import com.evvivan.view.activity.BaseActivity
import com.evvivan.view.activity.SignInActivity

/**
 * A product's Q&A with its brand (extras product_Id, brand_Id, brand_Name): the member's own
 * questions first, then everyone else's, paged. Row actions come from BrandInquiryAdapter as
 * codes: 1 writes a question, 2 edits the member's question (data: Qna), 3 deletes it (data: Qna).
 */
class BrandInquiryDetailActivity : BaseActivity<QnaContractView, BrandQnaContract>(), QnaContractView {

    private val binding by lazy { ToolbarListBinding.inflate(layoutInflater) }
    /**
     * Missing ids become -1 and are still passed to the adapter and the presenter.
     */
    private val productId by lazy { intent.getIntExtra("product_Id", -1) }
    private val brandId by lazy { intent.getIntExtra("brand_Id", -1) }
    /**
     * A missing brand name becomes an empty string.
     */
    private val brandName by lazy { intent.getStringExtra("brand_Name").orEmpty() }

    private val adapter by lazy {
        // The adapter reports row actions through the ::onItemAction reference.
        BrandInquiryAdapter(this, mRequestManager, ::onItemAction).also {
            it.brandId = brandId
            it.brandNm = brandName
            it.productId = productId
        }
    }

    /**
     * Kept so the next first page can detach the previous pager.
     */
    private var pagingListener: RecyclerView.OnScrollListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The page type is set before the first load; the presenter receives the same
        // PageType.QNA_BRAND.
        PageType.setPageView(PageType.QNA_BRAND)
        presenter?.firstQnaList(productId)
    }

    override fun onCreateUI(): View? {
        setSupportActionBar(binding.toolbar)
        binding.evvivanToolbar.setHandler(this)
        binding.recyclerview.layoutManager = WrapContentLinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recyclerview.adapter = adapter
        return binding.root
    }

    override fun onCreatePresenter(): BrandQnaContract = BrandQnaPresenter(this).also {
        it.productId = productId
        it.brandId = brandId
        it.pageView = PageType.QNA_BRAND
        it.adapterModel = adapter
        it.adapterView = adapter
    }

    override fun getScreenName(): String = getString(R.string.brand_inquiry2)

    override fun refresh() {
        super.refresh()
        presenter?.firstQnaList(productId)
    }

    /** The first page arrived: pages the rest in while the list is scrolled to its end. */
    override fun onBinding(data: Parcelable) {
        super.onBinding(data)
        // Data that is not a QnaList is ignored, and the current pager stays in place.
        val list = data as? QnaList ?: return
        // Removing the old listener leaves only one pager attached after a refresh.
        pagingListener?.let { binding.recyclerview.removeOnScrollListener(it) }
        // Holds the list reference returned by getModelList. Its size is read at each load, not
        // captured now: with allCount 25 and 10 rows loaded, the next call is
        // moreQnaList(productId, 10).
        val loaded = adapter.getModelList()
        pagingListener = object : RecyclerPagingListener(list.data.allCount, loaded) {
            override fun onLoadData(position: Int) {
                presenter?.moreQnaList(productId, loaded.size)
            }

            override fun onCompletedLoading() {
                binding.recyclerview.removeOnScrollListener(this)
            }
        }.also { binding.recyclerview.addOnScrollListener(it) }
    }

    override fun onDelete() {
        showBlackToast(R.string.qna_deleted_toast)
    }

    private fun onItemAction(code: Int, data: Any?, view: ImageView?) {
        when (code) {
            // Writing requires sign-in; the form's result returns under REQUEST_WRITE.
            1 -> requireSignIn {
                startActivityForResult(
                    Intent(this, GoodsQnaActivity::class.java).putExtra("product_Id", productId),
                    REQUEST_WRITE
                )
            }
            // Non-Qna data is ignored. The edit form gets the question's id, text and secret flag,
            // and its result returns under REQUEST_EDIT.
            2 -> (data as? Qna)?.let { qna ->
                startActivityForResult(
                    Intent(this, GoodsQnaActivity::class.java)
                        .putExtra("qna_is_update", true)
                        .putExtra("product_Id", productId)
                        .putExtra("qna_id", qna.id)
                        .putExtra("qna_content", qna.question)
                        .putExtra("key_qna_is_secret", qna.isSecret),
                    REQUEST_EDIT
                )
            }
            // Deletion uses userKey2; the presenter reports back through onDelete, which shows the
            // toast.
            3 -> (data as? Qna)?.let { qna -> presenter?.delete(userKey2, qna.id) }
        }
    }

    private fun requireSignIn(action: () -> Unit) {
        // A blank userKey2 opens the sign-in screen instead, and action is not run.
        if (userKey2.isNotBlank()) {
            action()
        } else {
            startActivity(Intent(this, SignInActivity::class.java).putExtra("move_main_page", BaseApplication.mainPage))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results, or results without data, change nothing.
        if (resultCode != Activity.RESULT_OK || data == null) return
        when (requestCode) {
            // The new question goes straight into the adapter's own section with no reload.
            REQUEST_WRITE -> data.getParcelableExtra<Qna>("qna_insert_data")?.let {
                adapter.myInquiryAdded(it)
                showBlackToast(R.string.qna_inserted_toast)
            }
            // The adapter replaces the edited question in place.
            REQUEST_EDIT -> data.getParcelableExtra<Qna>("qna_update_data")?.let {
                adapter.myInquiryUpdated(it)
                showBlackToast(R.string.qna_update_toast)
            }
        }
    }

    companion object {
        /**
         * These request codes tell onActivityResult which extra to read: qna_insert_data or
         * qna_update_data.
         */
        private const val REQUEST_WRITE = 213
        private const val REQUEST_EDIT = 232
    }
}
