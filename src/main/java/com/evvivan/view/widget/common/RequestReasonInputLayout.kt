/*
 * A reason-entry form for order requests. It wraps a content selector, a reason EditText, a title
 * and a notice that are inflated from one layout in init. initRequestType configures the selector,
 * title and notice for a RequestType in a single call, so callers switch types through it. Callers
 * then add a click callback for the selector and text watchers. They read the reason with
 * getReasonText, and checkMinLengthReasonInput tells whether it has at least 5 characters. Input
 * is capped at 200 characters, and once the text reaches 9 lines its touches are kept from the
 * parent so it can scroll.
 */
package com.evvivan.view.widget.common

import android.content.Context
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.evvivan.R
import com.evvivan.view.widget.common.RequestReasonInputLayout.RequestType.Companion.convertContentType
import viewutils.hide
import viewutils.setOnSafeClick
import viewutils.show

class RequestReasonInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * These lookups only work after the inflate in init. The first of them to run is
     * reasonInputEt, right after that inflate.
     */
    private val selectTypeLayout by lazy { findViewById<ContentSelectLayout>(R.id.select_type_layout) }
    private val reasonInputEt by lazy { findViewById<EditText>(R.id.reason_input_et) }
    private val noticeTv by lazy { findViewById<TextView>(R.id.notice_tv) }
    private val titleTv by lazy { findViewById<TextView>(R.id.title_tv) }
    private var requestType : RequestType = RequestType.CANCEL

    companion object {
        // 입력창 내부 스크롤을 허용하는 최소 라인 수
        const val ENABLE_SCROLLED_MIN_LENGTH = 9
    }

    init {
        inflate(context, R.layout.layout_request_reason_edittext, this)
        // Assigning filters replaces any filters already on the EditText, so this 200-character
        // cap is the only filter left.
        reasonInputEt.filters = arrayOf(InputFilter.LengthFilter(200))

        // From 9 lines on, the parent is asked not to intercept touches so the text can scroll
        // itself. Lifting or cancelling the touch hands interception back to the parent.
        reasonInputEt.setOnTouchListener { v, event ->
            if (reasonInputEt.lineCount >= ENABLE_SCROLLED_MIN_LENGTH) {
                // The line count is checked on every touch event. Below 9 lines, the parent keeps
                // intercepting as usual.
                v.parent.requestDisallowInterceptTouchEvent(true)

                when (event.action and MotionEvent.ACTION_MASK) {
                    MotionEvent.ACTION_UP -> {
                        v.parent.requestDisallowInterceptTouchEvent(false)
                        v.performClick()
                    }
                    MotionEvent.ACTION_CANCEL -> {
                        v.parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }

            // Returning false lets the EditText still handle the touch itself, for cursor
            // placement, selection and scrolling.
            false
        }
    }

    /**
     * 타입별 타이틀 텍스트
     */
    private fun setTitle(requestType: RequestType) {
        // The when covers every RequestType, so a new enum value forces a new branch here. Both
        // exchange types share one title.
        titleTv.text = when (requestType) {
            RequestType.CANCEL -> {
                resources.getString(R.string.cancel_title)
            }
            RequestType.CANCEL_REQUEST -> {
                resources.getString(R.string.cancel_request_title)
            }
            RequestType.RETURN -> {
                resources.getString(R.string.return_title)
            }
            RequestType.EXCHANGE, RequestType.EXCHANGE_TODAY -> {
                resources.getString(R.string.exchange_title)
            }
        }
    }

    /**
     * 타입별 노티스 텍스트
     */
    private fun showNotice(requestType: RequestType) : TextView{
        // Only the two exchange types show a notice, each with its own text. Every other type
        // hides it. The returned noticeTv is not used by initRequestType.
        when (requestType) {
            RequestType.EXCHANGE -> {
                noticeTv.show()
                noticeTv.text = noticeTv.resources.getString(R.string.exchange_prepare_notice)
            }
            RequestType.EXCHANGE_TODAY -> {
                noticeTv.show()
                noticeTv.text = noticeTv.resources.getString(R.string.exchange_prepare_today_notice)
            }
            else -> {
                noticeTv.hide()
            }
        }
        return noticeTv
    }

    fun onClickReasonType(onClick: () -> Unit) {
        // The callback runs through setOnSafeClick on the selector layout, not on the EditText.
        selectTypeLayout.setOnSafeClick {
            onClick()
        }
    }

    /**
     *  타입별 컨텐츠, 타이틀, 노티스 텍스트 초기화
     */
    fun initRequestType(type: RequestType) {
        // Sets the selector content type first, then the title and the notice, all from the same
        // type.
        this.requestType = type
        selectTypeLayout.initContentType(type.convertContentType())
        setTitle(type)
        showNotice(type)
    }

    fun enableReasonLayout() {
        selectTypeLayout.isEnabled = true
        reasonInputEt.isEnabled = true
    }

    fun setReasonContent(reason : String) {
        selectTypeLayout.setSelectedContent(reason)
    }

    fun addReasonInputTextChangeListener(textWatcher: TextWatcher) {
        reasonInputEt.addTextChangedListener(textWatcher)
    }

    /**
     * This counts raw characters, spaces included. For example, "abcd" gives false and "abcde"
     * gives true.
     */
    fun checkMinLengthReasonInput() = reasonInputEt.text.length >= 5

    fun getReasonText() = reasonInputEt.text.toString()

    enum class RequestType {
        CANCEL,
        CANCEL_REQUEST,
        RETURN,
        EXCHANGE,
        EXCHANGE_TODAY;

        companion object {
            /**
             * Maps five request types onto three selector content types: the two cancel types
             * become CANCEL, and the two exchange types become EXCHANGE.
             */
            fun RequestType.convertContentType() :  ContentSelectLayout.ContentType{
                return when(this){
                    CANCEL, CANCEL_REQUEST-> ContentSelectLayout.ContentType.CANCEL
                    RETURN-> ContentSelectLayout.ContentType.RETURN
                    EXCHANGE, EXCHANGE_TODAY-> ContentSelectLayout.ContentType.EXCHANGE
                }
            }

        }
    }
}
