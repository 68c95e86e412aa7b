/*
 * Runs the screen for writing a new product question or editing an existing one, and hands the
 * entered question back to the calling screen as an activity result. Setup values come from intent
 * extras, each read through a small read-only delegate that returns a default when the value is
 * absent. onCreate builds a QnaViewModel from those extras, binds it to the layout, then observes
 * its register, update, loading and error streams. A successful register or update builds a Qna
 * with today's date and the view model's secret flag, sets the result and finishes. binding is
 * assigned only in onCreateUI, so that must have run before onCreate reads it.
 */
package com.evvivan.view.activity.product

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import api.CouponStatusActions
import app.base.BaseContract as BasePresenter
import app.base.BaseView
import app.databinding.ActivityGoodsQnaBinding as GoodsQnaBinding
import app.format.toBoolean
import app.format.toInt
import com.evvivan.R
import com.evvivan.model.GoodsQna
import com.evvivan.model.Qna
import com.evvivan.model.QnaResponse
import com.evvivan.utils.PageType
import com.evvivan.view.activity.BaseActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class GoodsQnaActivity : BaseActivity<BaseView, BasePresenter>() {
    private lateinit var viewModel: QnaViewModel
    private lateinit var binding: GoodsQnaBinding

    /**
     * Delegates are not cached, so every access reads the intent again. For example, isUpdate is
     * false when "qna_is_update" is missing.
     */
    private val isUpdate: Boolean by BooleanExtraDelegate("qna_is_update", this, false)
    private val productId: Int by ProductIdExtraDelegate("product_Id", this, 0)
    private val qnaId: Int by QnaIdExtraDelegate("qna_id", this, 0)
    private val question: String by StringExtraDelegate("qna_content", this, "")
    private val isSecret: Int by SecretExtraDelegate("key_qna_is_secret", this, 0)
    /**
     * Defaults to -1 when no page was passed. onSuccessRegister compares it with
     * PageType.PRODUCT_DETAIL to choose the shape of the result.
     */
    private val backPageView: Int by BackPageExtraDelegate("back_page_class_name", this, -1)
    /**
     * The value is cast to Long, so an Int stored under "order_item_id" fails the cast and yields
     * 0.
     */
    private val orderItemId: Long by OrderItemIdExtraDelegate("order_item_id", this, 0)

    override fun getScreenName() =
        getString(if (isUpdate) R.string.ga_screen_qna_question_update else R.string.ga_screen_qna_question)

    override fun onCreatePresenter(): BasePresenter? = null

    /**
     * Stores the inflated binding in the lateinit field before returning its root. onCreate uses
     * that field afterwards.
     */
    override fun onCreateUI(): View? =
        GoodsQnaBinding.inflate(layoutInflater).also {
            binding = it
        }.root

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        
        val factory = QnaViewModelFactory(
            GoodsQna(
                productId = productId,
                question = question,
                qnaId = qnaId,
                orderItemId = orderItemId
            )
        )
        // ViewModelProvider returns the existing instance after a configuration change, so the
        // factory's GoodsQna seeds the view model only on first creation.
        viewModel = ViewModelProvider(this, factory).get(QnaViewModel::class.java)
        
        binding.viewModel = viewModel
        binding.isUpdate = isUpdate
        binding.question = question
        // Without a lifecycle owner, LiveData expressions in the layout would not update the
        // views.
        binding.lifecycleOwner = this

        // The secret flag arrives as an Int and is pushed into the view model as a Boolean before
        // the observers are attached.
        viewModel.setSecretValue(isSecret.toBoolean())

        // 옵저버 설정
        viewModel.successRegister.observe(this) { onSuccessRegister(it) }
        viewModel.successUpdate.observe(this) { onSuccessUpdateObserved(it) }

        // 공통 상태 처리 관찰 시작
        viewModel.isLoading.observe(this) { handleLoading(it) }
        viewModel.isError.observe(this) { handleNetworkError(it) }
        viewModel.isStatusError.observe(this) { handleStatusError(it) }
        viewModel.isErrorTypeSnackBar.observe(this) { handleErrorTypeSnackBar(it) }
    }

    override fun refresh() {
        super.refresh()

        viewModel.refresh(isUpdate)
    }

    /**
     * Starts with qnaId and an empty account as placeholders. For callers other than product
     * detail, these are replaced with the id and account from the server.
     */
    private fun onSuccessRegister(qnaData: QnaResponse.Data) {

        val tempGoodsQna = viewModel.qnaData
        val inputAsQna = Qna(
            id = qnaId,
            account = "",
            question = tempGoodsQna.question,
            date = currentDate,
            isSecret = viewModel.secretValue.toInt()
        )
        
        // When the caller is product detail, only result code 320 is returned and no Qna is
        // attached.
        if (backPageView == PageType.PRODUCT_DETAIL) {
            setResult(320)
            finish()
        } else {
            inputAsQna.id = qnaData.id
            inputAsQna.account = qnaData.account
            // putExtra returns the same intent, so the launching intent, with the new extra added,
            // becomes the result data.
            setResult(Activity.RESULT_OK, intent.putExtra("qna_insert_data", inputAsQna))
            finish()
        }
    }

    private fun onSuccessUpdateObserved(isSuccess: Boolean) {
        onSuccessUpdate()
    }

    /**
     * The update result carries both the full Qna and the plain question text under "qna_content".
     * The id stays as the incoming qnaId and the account stays empty.
     */
    private fun onSuccessUpdate() {
        val tempGoodsQna = viewModel.qnaData
        val inputAsQna = Qna(
            id = qnaId,
            account = "",
            question = tempGoodsQna.question,
            date = currentDate,
            isSecret = viewModel.secretValue.toInt()
        )
        
        intent.putExtra("qna_update_data", inputAsQna)
        intent.putExtra("qna_content", tempGoodsQna.question)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun handleLoading(isLoading: Boolean) {
        // When loading ends, both the network loading view and the progress bar are hidden.
        if (isLoading) {
            onVisibleProgressBar()
        } else {
            onInVisibleNetworkLoadingView()
            onInvisibleProgressBar()
        }
    }

    private fun handleNetworkError(isError: Boolean) {
        // Clearing an error also hides the progress bar, in case a request failed while it was
        // still showing.
        if (isError) {
            onVisibleNetworkErrorView()
        } else {
            onInVisibleNetworkErrorView()
            onInvisibleProgressBar()
        }
    }

    /**
     * One status code opens a bottom dialog. Every other code goes to checkStatus together with
     * the server message. Each call returns a function that is then applied to this activity.
     */
    private fun handleStatusError(statusPair: Pair<Int, String?>) {
        val (status, message) = statusPair
        if (status == 107210000) {
            CouponStatusActions.showStatusBottomDialog(status)(this)
        } else {
            CouponStatusActions.checkStatus(status, message)(this)
        }
    }

    private fun handleErrorTypeSnackBar(errorType: Int) {
        // Negative types are ignored. Of the rest, only 110040000 shows the network snackbar, and
        // other values show nothing.
        if(errorType < 0) return

        if (errorType == 110040000) {
            showErrorTypeSnackBar(R.string.common_error_network)
        }
    }

    /**
     * Builds a new formatter on each access, giving a four-digit year, a two-digit month and a
     * two-digit day separated by dots.
     */
    private val currentDate: String
        get() {
            val sdf = SimpleDateFormat("yyyy.MM.dd", Locale.KOREA)
            return sdf.format(Date(System.currentTimeMillis()))
        }


    /**
     * A null key falls back to the property's name. A missing bundle, a missing key, or a value of
     * another type all return defaultValue. The value is read from the activity passed in the
     * constructor, not from thisRef.
     */
    private class BooleanExtraDelegate(
        private val key: String?,
        private val activity: Activity,
        private val defaultValue: Boolean
    ) : ReadOnlyProperty<Activity, Boolean> {
        override fun getValue(thisRef: Activity, property: KProperty<*>): Boolean {
            val keyValue = key ?: property.name
            return activity.intent.extras?.get(keyValue) as? Boolean ?: defaultValue
        }
    }

    /**
     * A non-String value under the key, such as an Int, yields the default "".
     */
    private class StringExtraDelegate(
        private val key: String?,
        private val activity: Activity,
        private val defaultValue: String
    ) : ReadOnlyProperty<Activity, String> {
        override fun getValue(thisRef: Activity, property: KProperty<*>): String {
            val keyValue = key ?: property.name
            return activity.intent.extras?.get(keyValue) as? String ?: defaultValue
        }
    }

    /**
     * Same lookup as the other Int delegates, which differ only in the key they are given.
     */
    private class QnaIdExtraDelegate(
        private val key: String?,
        private val activity: Activity,
        private val defaultValue: Int
    ) : ReadOnlyProperty<Activity, Int> {
        override fun getValue(thisRef: Activity, property: KProperty<*>): Int {
            val keyValue = key ?: property.name
            return activity.intent.extras?.get(keyValue) as? Int ?: defaultValue
        }
    }

    private class ProductIdExtraDelegate(
        private val key: String?,
        private val activity: Activity,
        private val defaultValue: Int
    ) : ReadOnlyProperty<Activity, Int> {
        override fun getValue(thisRef: Activity, property: KProperty<*>): Int {
            val keyValue = key ?: property.name
            return activity.intent.extras?.get(keyValue) as? Int ?: defaultValue
        }
    }

    private class SecretExtraDelegate(
        private val key: String?,
        private val activity: Activity,
        private val defaultValue: Int
    ) : ReadOnlyProperty<Activity, Int> {
        override fun getValue(thisRef: Activity, property: KProperty<*>): Int {
            val keyValue = key ?: property.name
            return activity.intent.extras?.get(keyValue) as? Int ?: defaultValue
        }
    }

    private class BackPageExtraDelegate(
        private val key: String?,
        private val activity: Activity,
        private val defaultValue: Int
    ) : ReadOnlyProperty<Activity, Int> {
        override fun getValue(thisRef: Activity, property: KProperty<*>): Int {
            val keyValue = key ?: property.name
            return activity.intent.extras?.get(keyValue) as? Int ?: defaultValue
        }
    }

    /**
     * Only a boxed Long passes the cast. Any other numeric type yields defaultValue.
     */
    private class OrderItemIdExtraDelegate(
        private val key: String?,
        private val activity: Activity,
        private val defaultValue: Long
    ) : ReadOnlyProperty<Activity, Long> {
        override fun getValue(thisRef: Activity, property: KProperty<*>): Long {
            val keyValue = key ?: property.name
            return activity.intent.extras?.get(keyValue) as? Long ?: defaultValue
        }
    }
}
