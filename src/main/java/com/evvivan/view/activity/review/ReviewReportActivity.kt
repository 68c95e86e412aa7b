/*
 * Lets the user pick a reason for reporting a review and shows the result of the view model's
 * network request. The review id is read from the "review_id" intent extra and handed to a
 * ReviewReportViewModel built by a local factory. The data-bound layout gets the view model
 * directly, and radio selections are forwarded to checkReportReason. Network events drive the
 * progress bar, the error view and status dialogs, and a success opens a confirm dialog whose
 * button returns RESULT_OK.
 */
package com.evvivan.view.activity.review

import android.app.Activity
import android.view.View
import android.widget.RadioGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.base.BaseContract as BasePresenter
import app.base.BaseView
import com.evvivan.R
import com.evvivan.model.NetworkEvent
import com.evvivan.view.activity.BaseActivity
import app.databinding.ReviewRatingBinding
import app.dialog.ConfirmDialog
import api.CouponStatusActions

class ReviewReportActivity : BaseActivity<BaseView, BasePresenter>() {

    private lateinit var binding: ReviewRatingBinding

    /**
     * The extra must have been stored as an Int; a missing extra or one of another type gives -1.
     */
    private val reviewId by ReviewIdExtraProperty("review_id", this, -1)

    // The view model needs the review id from the intent, so it is built by a custom factory
    private val viewModel by lazy {
        // The factory builds only ReviewReportViewModel and throws for any other class.
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                if (!modelClass.isAssignableFrom(ReviewReportViewModel::class.java)) {
                    throw IllegalAccessException("Unknown ViewModel Class")
                }
                return ReviewReportViewModel(reviewId) as T
            }
        }).get(ReviewReportViewModel::class.java)
    }

    /**
     * The reason is the checked radio button's view id, which is -1 when the selection is cleared.
     */
    private fun onRadioChecked(group: RadioGroup?, reason: Int) {
        viewModel.checkReportReason(reason)
    }

    override fun getScreenName(): String = "ReviewReportActivity"

    override fun onCreatePresenter(): BasePresenter? {
        return null
    }

    override fun onCreateUI(): View? {
        binding = ReviewRatingBinding.inflate(layoutInflater)
        with(binding) {
            // Setting the lifecycle owner lets LiveData bindings in the layout update the views.
            lifecycleOwner = this@ReviewReportActivity
            viewModel = this@ReviewReportActivity.viewModel
            radioGroup.setOnCheckedChangeListener { group, checkId ->
                onRadioChecked(group, checkId)
            }
        }
        viewModel.networkEvent.observe(this, ::onNetworkEvent)
        return binding.root
    }

    private fun onNetworkEvent(event: NetworkEvent?) {
        when (event) {
            is NetworkEvent.Success -> {
                onInVisibleNetworkErrorView()
                onInvisibleProgressBar()
                showConfirmDialog()
            }
            is NetworkEvent.Loading -> {
                onVisibleProgressBar()
            }
            is NetworkEvent.StatusError -> {
                onInvisibleProgressBar()
                val (status, message) = event
                // These statuses are shown in a bottom dialog instead of the regular status handling
                if (status == 117010000 ||
                    status == 117010100 ||
                    status == 117010200) {
                    CouponStatusActions.showStatusBottomDialog(status, message).invoke(this)
                } else {
                    CouponStatusActions.checkStatus(status, message).invoke(this)
                }
            }
            is NetworkEvent.Error -> {
                onInvisibleProgressBar()
                onVisibleNetworkErrorView()
            }
            else -> {}
        }
        // Clearing each handled event keeps a redelivered LiveData value, for example after the
        // observer re-attaches, from showing the dialog or error a second time.
        if (event != NetworkEvent.Nothing) {
            viewModel.clearNetworkEvent()
        }
    }

    private fun showConfirmDialog() {
        val title = getString(R.string.coupon_report_title)
        val confirmLabel = getString(R.string.btn_confirm)
        val dialog = ConfirmDialog.newInstance(title, yesBtnStr = confirmLabel)
        dialog.setYesBtnCallback {
            onDialogConfirmed()
        }
        // Because the dialog cannot be dismissed, the only way out is the confirm button, which
        // sets RESULT_OK and finishes.
        dialog.isCancelable = false
        dialog.show(supportFragmentManager, loggerTag)
    }

    private fun onDialogConfirmed() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun refresh() {
        super.refresh()
        onInvisibleProgressBar()
    }
}
