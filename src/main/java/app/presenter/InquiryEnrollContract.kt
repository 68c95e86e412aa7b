package app.presenter

import app.base.BaseContract
import app.base.BaseView
import com.evvivan.model.InquireList
import io.reactivex.disposables.CompositeDisposable
import java.io.File

/**
 * Contract for registering a 1:1 store inquiry. imgList defaults to empty, so an inquiry can be
 * sent without files.
 */
interface InquiryEnrollContract: BaseContract {

    /**
     * 입점사 1:1 문의 등록
     * @param userKey             사용자 키
     * @param qnaTypeId           문의 타입
     * @param qnaContents         문의 내용
     * @param orderId             주문 아이디
     * @param imgList             업로드 파일들
     */
    fun enrollment(userKey: String, qnaTypeId: Int, qnaContents: String, orderId: Long, imgList: List<File> = arrayListOf())
    //성공
    fun handleResponse(data: InquireList)
    //에러
    override fun handleError(error: Throwable)

    override fun attachView(view: BaseView)
    override fun detachView()

    /**
     * One shared group holding this presenter's Rx subscriptions.
     */
    override fun getMCompositeDisposable(): CompositeDisposable
}
