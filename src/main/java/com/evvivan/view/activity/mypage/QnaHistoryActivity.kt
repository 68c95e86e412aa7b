/*
 * Shows the signed-in user's Q&A history as a paged list and lets the user open, edit or delete
 * each entry. The first page is requested in onCreate, and onBinding either reveals the empty
 * message or, when the server total exceeds 30, installs a scroll listener that asks the presenter
 * for further pages. The adapter is shared by the RecyclerView, the presenter and the scroll
 * listener, and it calls back into this activity for row actions. Edits come back through
 * onActivityResult under request code 232, where the presenter patches the row in place, or the
 * whole list is reloaded on result code 318.
 */
package com.evvivan.view.activity.mypage

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import app.mypage.adapter.QnaHistoryAdapter
import app.brand.data.RecyclerPagingListener
import app.databinding.ToolbarListBinding
import app.dialog.ConfirmDialog
import app.presenter.QnaListPresenter
import app.presenter.QnaPresenter
import app.presenter.StandardView
import com.evvivan.R
import com.evvivan.manager.WrapContentLinearLayoutManager
import com.evvivan.model.MyQna
import com.evvivan.model.MyQnaList
import com.evvivan.model.Qna
import com.evvivan.utils.LayoutSizeUtil
import com.evvivan.utils.PageType
import com.evvivan.view.activity.BaseActivity
import com.evvivan.view.activity.product.GoodsQnaActivity
import com.evvivan.view.activity.product.ProductDetailActivity
import com.evvivan.view.widget.common.ToastHelper
import com.evvivan.utils.ViewUtils

class QnaHistoryActivity : BaseActivity<StandardView, QnaListPresenter>(), StandardView {

    /**
     * Inflated on first access rather than at construction, so it uses the activity's
     * layoutInflater once the activity is in use.
     */
    private val bindingLazy = lazy { inflateBinding(this) }
    private val binding by bindingLazy
    /**
     * This one instance is attached to the RecyclerView, passed twice to QnaPresenter, and
     * supplies the live model list that the scroll listener reads.
     */
    private val adapterLazy = lazy { createAdapter(this) }
    private val adapter by adapterLazy
    /**
     * Kept so a later setupScrollPaging call can detach the previous listener before adding a new
     * one.
     */
    private var scrollListener: QnaHistoryScrollListener? = null

    // Requests further pages while scrolling and detaches itself once all items are loaded
    internal class QnaHistoryScrollListener(
        allCnt: Int, private val activity: QnaHistoryActivity, private val recyclerView: RecyclerView, list: ArrayList<MyQna>
    ) : RecyclerPagingListener(allCnt, list) {

        override fun onCompletedLoading() {
            recyclerView.removeOnScrollListener(this)
        }

        /**
         * The page number comes from RecyclerPagingListener; if the presenter is null, no request
         * is made.
         */
        override fun onLoadData(page: Int) {
            activity.presenter?.also { it.getMore(activity.userKey2, page) }
        }
    }

    /**
     * The adapter calls this, and so does onBinding when the first page is empty; it only shows
     * the text and never hides it.
     */
    internal fun emptyList() {
        ViewUtils.show(binding.emptyTv)
    }

    /**
     * Removing the old listener first matters because onBinding runs again after refresh;
     * otherwise two listeners would each request the same pages.
     */
    private fun setupScrollPaging(allCnt: Int) {
        val recyclerview: RecyclerView = binding.recyclerview
        scrollListener?.let { recyclerview.removeOnScrollListener(it) }
        val listener = QnaHistoryScrollListener(allCnt, this, recyclerview, adapter.getModelList())
        scrollListener = listener
        recyclerview.addOnScrollListener(listener)
    }

    internal fun moveToProductDetail(productId: Int) {
        val intent = Intent(this@QnaHistoryActivity, ProductDetailActivity::class.java)
        intent.putExtra("product_Id", productId)
        startActivity(intent)
    }

    /**
     * The row position travels as the qna_position extra and comes back in the result, e.g.
     * editing row 4 returns 4, so only that row is updated.
     */
    internal fun moveToQnaUpdate(position: Int, qna_data: MyQna) {
        val qnaItem = qna_data
        val intent = Intent(this@QnaHistoryActivity, GoodsQnaActivity::class.java)
        intent.putExtra("qna_is_update", true)
        intent.putExtra("qna_id", qnaItem.id)
        intent.putExtra("product_Id", qnaItem.productId)
        intent.putExtra("qna_content", qnaItem.question)
        intent.putExtra("qna_position", position)
        intent.putExtra("key_qna_is_secret", qnaItem.isSecret)
        startActivityForResult(intent, 232)
    }

    /**
     * Returns without showing anything when isActivityAvailable reports false; the position passed
     * to the presenter lets it remove the right row.
     */
    internal fun showQnaDeleteDialog(position: Int, qnaId: Int) {
        if (!LayoutSizeUtil.isActivityAvailable(this)) {
            return
        }
        val title = getString(R.string.qna_delete_head_title)
        val info = getString(R.string.qna_delete)
        val okBtn = getString(R.string.delete)
        val dialog = ConfirmDialog.newInstance(title, subTitleStr = info, yesBtnStr = okBtn)
        dialog.setYesBtnCallback { this.deleteQna(this, qnaId, position) }
        dialog.show(supportFragmentManager, loggerTag)
    }

    private fun deleteQna(activity: QnaHistoryActivity, qnaId: Int, position: Int) {
        activity.presenter?.also { it.delete(activity.userKey2, qnaId, position) }
    }

    override fun getScreenName(): String {
        return getString(R.string.qna_history_title)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A missing parcel gives isSecret 0, and missing content gives ""; a position of -1 means
        // the extra was absent, so nothing is updated and no toast appears. Result 318 reloads the
        // list whether or not data came back.
        if (232 == requestCode) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                val updateData = data.getParcelableExtra<Qna>("qna_update_data")
                val isSecret = if (updateData != null) updateData.isSecret else 0
                val qnaContent = data.getStringExtra("qna_content") ?: ""
                val position = data.getIntExtra("qna_position", -1)
                if (position != -1) {
                    presenter?.also { it.update(position, qnaContent, isSecret) }
                    ToastHelper.makeText(this, getResources().getString(R.string.qna_update_toast), Toast.LENGTH_SHORT).show()
                }
            } else if (resultCode == 318) {
                refresh()
            }
        }
    }

    override fun onBinding(data: Parcelable) {
        super.onBinding(data)
        // The cast throws if the presenter binds anything other than MyQnaList.
        val list = data as MyQnaList
        if (list.data.qnaList.isEmpty()) emptyList()
        // Paging is set up only when allCount is above 30, e.g. 45 installs the listener, while 30
        // does not.
        if (list.data.allCount > 30) {
            setupScrollPaging(list.data.allCount)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PageType.setPageView(PageType.QNA_BRAND)
        // If the presenter is null here, no first page is loaded.
        presenter?.also { it.getFirst(userKey2) }
    }

    override fun onCreateUI(): View? {
        setSupportActionBar(binding.toolbar)
        binding.evvivanToolbar.setHandler(this)
        binding.recyclerview.setAdapter(adapter)
        binding.recyclerview.setLayoutManager(WrapContentLinearLayoutManager(this, androidx.recyclerview.widget.RecyclerView.VERTICAL, false))
        return binding.root
    }

    override fun refresh() {
        super.refresh()
        // The reload reaches onBinding again, which reinstalls paging against the new total.
        presenter?.also { it.getFirst(userKey2) }
    }

    override fun onCreatePresenter(): QnaPresenter {
        // The adapter fills both of the presenter's adapter parameters.
        return QnaPresenter(this, adapter, adapter)
    }

    private fun inflateBinding(activity: QnaHistoryActivity): ToolbarListBinding {
        return ToolbarListBinding.inflate(activity.layoutInflater)
    }

    private fun createAdapter(activity: QnaHistoryActivity): QnaHistoryAdapter {
        return QnaHistoryAdapter(activity, activity.mRequestManager, activity::moveToProductDetail, activity::showQnaDeleteDialog, activity::moveToQnaUpdate, activity::emptyList)
    }
}
