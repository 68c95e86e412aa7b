/*
 * Holds the state for writing or editing a product question. Text and secret-flag edits update the
 * shared GoodsQna and the enable and secret flags, and a button press either inserts a new
 * question or updates an existing one. Each request posts loading, success and error values to
 * LiveData that the screen observes. Every subscription is kept in one CompositeDisposable, which
 * is cleared when the ViewModel is cleared.
 */
package com.evvivan.view.activity.product

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import api.ApiRequests
import app.format.toInt
import timber.log.Timber
import com.evvivan.model.GoodsQna
import com.evvivan.model.QnaResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.util.HashMap

class QnaViewModel constructor(goodsQna: GoodsQna) : ViewModel() {
    /**
     * This object is mutable and shared: onQuestionTextChanged writes the question into it, and
     * register and update read it when they build their params.
     */
    val qnaData: GoodsQna = goodsQna

    val disposable by lazy { CompositeDisposable() }

    private val questionFilled = MutableLiveData<Boolean>(false)
    /**
     * distinctUntilChanged drops repeated values, so observers only fire when the flag actually
     * flips.
     */
    val enableRegister = questionFilled.distinctUntilChanged()

    private val secretFlag = MutableLiveData<Boolean>(false)
    val isSecret = secretFlag.distinctUntilChanged()

    private val registerResult = MutableLiveData<QnaResponse.Data>()
    val successRegister: LiveData<QnaResponse.Data> = registerResult
    private val updateResult = MutableLiveData<Boolean>()
    val successUpdate: LiveData<Boolean> = updateResult

    private val loadingState = MutableLiveData<Boolean>(false)
    val isLoading: LiveData<Boolean> = loadingState

    private val errorState = MutableLiveData<Boolean>(false)
    val isError: LiveData<Boolean> = errorState
    /**
     * -1 means no snack bar error yet; handleRegister posts the matching result code here.
     */
    private val errorTypeState = MutableLiveData<Int>(-1)
    val isErrorTypeSnackBar: LiveData<Int> = errorTypeState
    /**
     * Holds the server result code and its message; the message is null for the update code that
     * hides it.
     */
    private val statusErrorState = MutableLiveData<Pair<Int, String?>>()
    val isStatusError: LiveData<Pair<Int, String?>> = statusErrorState

    /**
     * An unset flag reads as false.
     */
    val secretValue: Boolean
        get() = secretFlag.value ?: false

    override fun onCleared() {
        super.onCleared()

        // Clearing disposes any in-flight request, so its callbacks no longer post to these
        // LiveData.
        disposable.clear()
    }

    fun setSecretValue(isSecret: Boolean) {
        onSecretValueChanged(isSecret)
    }

    fun onSecretValueChanged(curSecret: Boolean) {
        // Registration is enabled only when the flag actually changed and a question is present
        var enable = false
        // postValue applies the new value later on the main thread, so a second call made right
        // after may still compare against the old value.
        if (secretFlag.value != curSecret) {
            secretFlag.postValue(curSecret)
            enable = qnaData.question.isNotEmpty()
        }
        // When the flag is unchanged, enable stays false; for example, calling with true twice
        // sets enableRegister to false even when question text exists.
        questionFilled.value = enable
    }

    fun onQuestionTextChanged(text: CharSequence) {
        qnaData.question = text.toString()

        // Deleting every character gives empty text, which disables registration.
        questionFilled.value = text.isNotEmpty()
    }

    /**
     * The error flag is set here and is only reset in doOnComplete of a later request.
     */
    private fun handleError(e: Throwable) {
        loadingState.postValue(false)
        errorState.postValue(true)
        Timber.d("handleError error: $e")
    }

    /**
     * Re-runs the request chosen by isUpdate, for example to retry after an error.
     */
    fun refresh(isUpdate: Boolean) {
        onClickBtn(isUpdate)
    }

    fun onClickBtn(isUpdate: Boolean) {
        when (isUpdate) {
            true -> update()
            else -> register()
        }
    }

    private fun handleRegister(response: QnaResponse) {
        // Destructuring takes the first three components of QnaResponse, in order.
        val (result, message, data) = response

        when (result) {
            1 -> {
                registerResult.postValue(data)
            }
            // reported through the snack bar error type
            110040000 -> {
                errorTypeState.postValue(result)
            }
            else -> {
                statusErrorState.postValue(Pair(result, message))
            }
        }
    }

    private fun register() {
        val params = HashMap<String, Any?>().apply {
            put("productId", qnaData.productId)
            put("question", qnaData.question)
            // An unset flag is sent as 0.
            put("isSecret", secretFlag.value?.toInt() ?: 0)
            // An orderItemId of 0 or below leaves the key out of the request.
            if (qnaData.orderItemId > 0) {
                put("orderItemId", qnaData.orderItemId)
            }
        }

        ApiRequests.service
            .qnaProductInsert(header = ApiRequests.defaultHeaders(-1), param = params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // Loading turns on as soon as the request is subscribed.
                loadingState.postValue(true)
            }
            .doOnComplete {
                loadingState.postValue(false)
                errorState.postValue(false)
            }
            .subscribe({
                handleRegister(it)
            }, {
                handleError(it)
            })
            .addTo(disposable)
    }

    private fun update() {
        val params = HashMap<String, Any?>().apply {
            put("qnaId", qnaData.qnaId)
            put("question", qnaData.question)
            put("isSecret", secretFlag.value?.toInt() ?: 0)
        }

        ApiRequests.service
            .myQnaUpdate(header = ApiRequests.defaultHeaders(-1), param = params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                loadingState.postValue(true)
            }
            .doOnComplete {
                loadingState.postValue(false)
                errorState.postValue(false)
            }
            .subscribe({
                handleUpdate(it)
            }, {
                handleError(it)
            })
            .addTo(disposable)
    }

    private fun handleUpdate(response: QnaResponse) {
        // Only the result and message are read; the data is ignored here.
        val (result, message) = response

        when (result) {
            1 -> {
                updateResult.postValue(true)
            }
            // reported without the server message
            107210000 -> {
                statusErrorState.postValue(Pair(result, null))
            }
            else -> {
                statusErrorState.postValue(Pair(result, message))
            }
        }
    }
}
