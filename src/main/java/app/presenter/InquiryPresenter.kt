/*
 * Submits an inquiry as a multipart request with up to three images and routes the parsed
 * InquireList by status. The request runs on the io scheduler, and results are delivered on the
 * Android main thread to handleResponse or the base handleError. Its disposable is added to
 * mCompositeDisposable. handleResponse hides both progress indicators before it acts on the
 * status.
 */
package app.presenter

import api.ApiRequests
import api.CouponStatusActions
import app.base.BasePresenter
import app.brand.data.NetworkViewListener
import app.extensions.toFormData
import com.evvivan.R
import com.evvivan.model.InquireList
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody

class InquiryPresenter(val mNetworkWaitingListener: NetworkViewListener) :
    BasePresenter<InquiryListView>(mNetworkWaitingListener), InquiryEnrollContract {

    override fun enrollment(
        userKey: String,
        categoryId: Int,
        question: String,
        orderItemId: Long,
        files: List<File>
    ) {
        view?.onVisibleProgressBar()
        mNetworkWaitingListener.onVisibleNetworkLoadingView()
        // Image parts are sent as file_1, file_2 and file_3
        val parts = arrayOfNulls<MultipartBody.Part>(3)
        // Each file fills the slot at its own index, so files must hold at most three entries.
        // Unused slots stay null; two files, for example, fill parts[0] and parts[1] and leave
        // image3 null.
        files.forEachIndexed { index, file ->
            parts[index] = file.toFormData("image/*".toMediaTypeOrNull(), "file_${index + 1}")
        }
        with(ApiRequests) {
            service
                .inquiryInsert(
                    userKey = userKey,
                    type = categoryId.toString().toRequestBody(),
                    question = question.toRequestBody(),
                    orderItemId = if (orderItemId > 0) orderItemId.toString().toRequestBody() else null,
                    image1 = parts[0],
                    image2 = parts[1],
                    image3 = parts[2]
                )
        }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(::handleResponse, ::handleError)
            .addTo(mCompositeDisposable)
    }

    override fun handleResponse(data: InquireList) {
        view?.onInvisibleProgressBar()
        mNetworkWaitingListener.onInVisibleNetworkLoadingView()
        when (data.status) {
            1 -> view?.onSuccess(data)
            107000000 -> view?.let { CouponStatusActions.showStatusBottomDialog(data.status).invoke(it) }
            // Both codes share this branch. The exact status picks the snackbar text, and then
            // initActivity is called.
            107000100, 107000200 -> {
                view?.showErrorTypeSnackBar(if (data.status == 107000100) R.string.inquiry_insert_nts_user else R.string.inquiry_insert_nts_attr_key)
                view?.initActivity()
            }
            else -> {
                // For unlisted statuses, the checkStatus action runs first and onFail is then
                // called as well.
                view?.let {
                    CouponStatusActions.checkStatus(
                        data.status,
                        data.message
                    ).invoke(it)
                }
                view?.onFail()
            }
        }
    }

}
