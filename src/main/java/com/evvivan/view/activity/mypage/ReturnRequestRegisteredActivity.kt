/*
 * Shows the outcome of a return request. It takes a RequestResult.Data either straight from the
 * launching intent, right after the request is sent, or from the presenter. onBinding then fills
 * the title, seller block, bottom buttons, product, reason and one status-specific section. The
 * field orderStatus drives nearly every branch: 4 is folded into 3, 5 draws reject info, 6 draws
 * approval info and any other value draws refund info. Bottom buttons carry string tags that
 * onClickBottomBtn dispatches on, and the account-change button round-trips through
 * UpdateRefundActivity to rebind the pay-method text.
 */
package com.evvivan.view.activity.mypage

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.evvivan.R
import app.databinding.GuideLayoutBinding
import app.databinding.ReasonBinding
import app.databinding.RefundLayoutBinding
import app.extensions.getParcelableData
import app.format.decimalFormat
import app.format.toBoolean
import app.presenter.ProductRequestResultPresenter
import payment.PaymentMethod
import com.evvivan.model.Approval
import com.evvivan.model.Bank
import com.evvivan.model.OrderItem
import com.evvivan.model.Reason
import com.evvivan.model.Refund
import com.evvivan.model.Reject
import com.evvivan.model.RequestResult
import com.evvivan.model.Store
import com.evvivan.utils.PhoneNumberFormatter
import com.evvivan.utils.TextHelper
import com.evvivan.view.activity.common.ProductRequestResultActivity
import kotlin.math.abs
import viewutils.dimen
import viewutils.setOnSafeClick

/**
 * Overrides the ProductRequestResultActivity hooks (onBinding, setTitleMention, setBottomBtn,
 * onClickBottomBtn, refresh) and fills them with return-specific content.
 */
class ReturnRequestRegisteredActivity : ProductRequestResultActivity() {

	/**
	 * Kept so the purchase-confirm button can hand it to showDecidePurchaseDialog; it stays null
	 * until onBinding runs, and until then that button does nothing.
	 */
	private var orderItem : OrderItem? = null

	/**
	 * Return request id, -1 until it is read from the result data or the return_id extra; it is
	 * sent with every result-info request and with the withdraw dialog.
	 */
	private var returnId = -1
	/**
	 * Status after 4 has been mapped to 3; -1 means nothing is bound yet or no status was sent.
	 * getScreenName, the buttons, the reason header and bindRefundAmounts all branch on it.
	 */
	private var orderStatus = -1

	/**
	 * Each holds the refund layout inflated for its own section; bindPayMethodInfo writes only to
	 * a binding that is one of these two, and onActivityResult rebinds through
	 * refundLayoutBinding.
	 */
	private var approvalLayoutBinding : RefundLayoutBinding? = null
	private var refundLayoutBinding : RefundLayoutBinding? = null

	/**
	 * True when the screen is opened right after the request was sent; the extra key is read
	 * exactly as written.
	 */
	private val isFromRequest by lazy {
		intent.getBooleanExtra("isFromReqeust", false)
	}

	/**
	 * Evaluated at call time, so the name follows the current orderStatus; before binding it is -1
	 * and falls to the generic return-detail name.
	 */
	override fun getScreenName(): String {
		return when (orderStatus) {
			5 -> getString(R.string.analytics_screen_mypage_order_return_detail_reject)
			6 -> getString(R.string.analytics_screen_mypage_order_return_detail_approval)
			7 -> getString(R.string.analytics_screen_mypage_order_return_detail_complete)
			else -> getString(R.string.analytics_screen_mypage_order_return_detail)
		}
	}

	override fun onCreate(savedInstanceState : Bundle?) {
		super.onCreate(savedInstanceState)

		init()

		//아래가 환불 요청 후 넘어와지는 케이스

		if (isFromRequest) {
			// In this path the data already sits in the intent, so no presenter call is made; if
			// the extra is absent, returnId stays -1 and nothing is bound.
			val returnRequestData =
				intent.getParcelableData("return_request_complete", RequestResult.Data::class.java)

			returnRequestData?.let {
				returnId = it.resultId
				onBinding(it)
			}

			val binding = binding
			// INVISIBLE hides the toolbar only in this path while keeping its space in the layout.
			binding.evvivanToolbar.visibility = View.INVISIBLE
			return
		}
		//아래는 주문 상세에서 넘어오는 케이스
		returnId = intent.getIntExtra("return_id", -1)
		// Coming from order detail, the screen starts unbound and is filled from the presenter's
		// result; returnId is -1 when the extra is missing.
		presenter?.onRequestReturnResultInfo(orderItemId , returnId)
	}

	override fun onBinding(data : Parcelable) {
		super.onBinding(data)

		(data as RequestResult.Data).let {
			orderItem = it.orderProduct
			// Copies the screen's orderItemId onto the product so the purchase-confirm dialog
			// receives an item that carries it.
			orderItem?.orderItemId = orderItemId
			orderStatus = it.orderStatus ?: -1

			//4는 3과 동일하게 처리
			if (orderStatus == 4) {
				// Folding before any binder runs makes 4 behave exactly like 3 everywhere, e.g.
				// status 4 gets the generic title, a hidden top guide and the shipping button on
				// the right.
				orderStatus = 3
			}

			// orderStatus must be settled before these calls, because the binders below read the
			// field rather than a parameter.
			setTitleMention(orderStatus)
			setSellerInfoLayout(it.store)
			setBottomBtn(orderStatus)

			val orderData = it.orderProduct

			orderData?.let {
				bindReturnOrderItem(orderData)
			}

			val reason = it.reasonInform
			val refund = it.refundInform

			// The refund data goes along so the reason guides can tell seller from customer
			// responsibility, even for statuses that bind no refund section.
			reason?.let {
				bindReasonInfo(it, refund)
			}

			// Exactly one extra section is bound: 5 reject, 6 approval, anything else (including
			// -1, 3 and 7) refund; a null sub-object leaves that section unbound.
			when (orderStatus) {
				5 -> {
					val reject = it.rejectInform
					reject?.let {
						bindRejectInfo(reject)
					}
					return
				}
				6 -> {
					val approval = it.approvalInform
					approval?.let {
						bindApprovalInfo(it)
					}
					return
				}
				else -> {
					val refund = it.refundInform
					refund?.let {
						bindRefundInfo(it)
					}
					return
				}
			}
		}
	}

	/**
	 * The formatted number is both shown and stored in sellerPhone, so the stored value matches
	 * what the user sees.
	 */
	override fun setSellerInfoLayout(data : Store) {
		with(binding) {
			sellerTv.text = data.storeName
			val phoneNumberFormat = PhoneNumberFormatter.getPhoneNumberFormat(data.contact)
			contactTv.text = phoneNumberFormat
			sellerPhone = phoneNumberFormat
			addressTv.text = data.address
		}
	}

	/**
	 * code is the folded status. On the left, -1 gives shipping lookup and any other value gives
	 * call-seller. On the right, -1 picks by deliveryFlag between continue-buying and home; 3, 6
	 * and 7 go to shipping; 5 offers purchase confirm; any other status, such as 0, offers
	 * cancelling the request.
	 */
	override fun setBottomBtn(code : Int) {

		//왼쪽 버튼
		val goShippingLookupBt = shippingLookupBt
		if (code == -1) {
			goShippingLookupBt.text = goShippingLookupBt.resources.getString(R.string.my_page_order_result_go_shipping)
			goShippingLookupBt.tag = "btn_order_shipping"
		}
		else {
			goShippingLookupBt.text = goShippingLookupBt.resources.getString(R.string.my_page_order_result_call_seller)
			goShippingLookupBt.tag = "btn_call_seller"
		}

		//오른쪽 버튼
		val goShoppingContinueBt = shoppingContinueBt
		when(code) {
			-1-> {
				if (deliveryFlag.toBoolean()) {
					goShoppingContinueBt.text = goShoppingContinueBt.resources.getString(R.string.my_page_order_result_go_buying_continue)
					goShoppingContinueBt.tag = "btn_goto_product"
				}
				else {
					goShoppingContinueBt.text = goShoppingContinueBt.resources.getString(R.string.my_page_order_result_go_home)
					goShoppingContinueBt.tag = "btn_goto_home"
				}
			}
			3 -> {
				goShoppingContinueBt.text = goShoppingContinueBt.resources.getString(R.string.my_page_order_result_go_shipping)
				goShoppingContinueBt.tag = "btn_order_shipping"
			}
			5 -> {
				goShoppingContinueBt.text = goShoppingContinueBt.resources.getString(R.string.my_page_order_purchase_confirm)
				goShoppingContinueBt.tag = "btn_confirm_order"
			}
			6,7 -> {
				goShoppingContinueBt.text = goShoppingContinueBt.resources.getString(R.string.my_page_order_result_go_shipping)
				goShoppingContinueBt.tag = "btn_order_shipping"
			}
			else -> {
				goShoppingContinueBt.text = goShoppingContinueBt.resources.getString(R.string.my_page_order_return_request_cancel)
				goShoppingContinueBt.tag = "btn_cncel_return_exchange_withdraw"
			}
		}
	}

	override fun onClickBottomBtn(btnTag : String) {
		// The base handling runs first; only the three tags below get return-specific handling
		// here.
		super.onClickBottomBtn(btnTag)

		when(btnTag) {
			"btn_cncel_return_exchange_withdraw" -> {
				showWithdrawDialog(FROM_RETURN, returnId)
			}
			"btn_confirm_order" -> {
				orderItem?.let {
					showDecidePurchaseDialog(it)
				}
			}
			"btn_order_shipping" -> {
				finishWithResult()
			}
		}
	}

	/**
	 * Title: 5, 6 and 7 have their own strings and everything else uses the generic one. Top
	 * guide: hidden for 3, 5 and 7, the approval guide for 6, and the generic guide through
	 * setOrderStatusGuide otherwise, e.g. for 0 or -1.
	 */
	override fun setTitleMention(code: Int) {

		val binding = binding
		//타이틀 버튼 멘션
		val entryMention = binding.mRequestResultTextView
		when (code) {
			5 -> entryMention.text = getString(R.string.my_page_return_request_title_reject)
			6 -> entryMention.text = getString(R.string.my_page_return_request_title_approval)
			7 -> entryMention.text = getString(R.string.my_page_return_request_title_complete)
			else -> entryMention.text = getString(R.string.my_page_return_request_title)
		}

		when (code) {
			3, 5, 7 -> {
				binding.mTopGuideTextView.visibility = View.GONE
			}
			6 -> {
				binding.mTopGuideTextView.run {
					visibility = View.VISIBLE
					text = getString(R.string.my_page_return_request_guide_approval)
				}
			}
			else -> {
				setOrderStatusGuide(binding.mTopGuideTextView, getString(R.string.my_page_return_request_guide))
			}
		}
	}


	/**
	 * Closes with finish() alone, unlike the shipping button, which goes through finishWithResult.
	 */
	override fun onSuccessReturnWithDraw() {
		finish()
	}

	override fun refresh() {
		super.refresh()

		// Reloads with the same ids used at launch; in the from-request path returnId was taken
		// from the result data.
		presenter?.onRequestReturnResultInfo(orderItemId , returnId)
	}

	//아래부터는 binding함수

	//주문 정보
	private fun bindReturnOrderItem(item: OrderItem) {
		// Only retitles the shared product section; setOrderItem fills the rest.
		binding.mConfirmProductLayout.confirmTitle.text = getString(R.string.my_page_return_product_info)
		setOrderItem(item)
	}

	//요청 사유
	private fun bindReasonInfo(data : Reason , refundInfo : Refund?) {

		val binding = binding
		val reasonTitle = binding.mConfirmReasonLayout.confirmTitle
		// The title merges the reason-type label and data.type through the format string.
		reasonTitle.text = String.format(
			getString(R.string.request_result_reason_information),
			getString(R.string.my_page_return_reason_type),
			data.type
		)

		//사진 요청
		val reasonImgUrlList = data.imgUrlList
		// The arrow drawable on the title is added only when photos exist.
		if (reasonImgUrlList.isNullOrEmpty()) {
			//사진첨부가 없으면 pass
		}
		else {
			reasonTitle.run {
				compoundDrawablePadding = dimen(R.dimen.request_confirm_product_drawable_padding)
				setCompoundDrawablesWithIntrinsicBounds(null , null , ContextCompat.getDrawable(context , R.drawable.ic_generic_arrow_right) , null)
			}
		}

		val root = binding.mReasonContentLayout
		// Inflated with attachToRoot false so the block is fully set up before the addView at the
		// end.
		val reasonLayoutBinding = ReasonBinding.inflate(layoutInflater , root,false)

		// The date header row shows for any bound status and is hidden entirely when orderStatus
		// is -1.
		if (orderStatus != -1) {
			reasonLayoutBinding.reasonTitleLayout.visibility = View.VISIBLE
			reasonLayoutBinding.reasonTitleText.run {
				visibility = View.VISIBLE
				text = String.format(
					getString(R.string.request_result_confirm_date),
					getString(R.string.my_page_return_reason_title)
				)
			}
			reasonLayoutBinding.reasonSubTitle.run {
				visibility = View.VISIBLE
				text = data.date
			}
		}
		else {
			reasonLayoutBinding.reasonTitleLayout.visibility = View.GONE
		}

		reasonLayoutBinding.reasonText.text = data.reason

		val reasonImgList = data.imgUrlList
		if (reasonImgList.isNullOrEmpty()) {
			reasonLayoutBinding.reasonPhotoLayout.visibility = View.GONE
		}
		else {
			reasonLayoutBinding.reasonPhotoLayout.visibility = View.VISIBLE
			renderImages(reasonLayoutBinding.reasonPhotoLayout, data.imgUrlList, ::onReasonDetailImageClick)
		}

		// Guides appear only below 5, that is for -1 through 3 after folding; status 3 shows only
		// the first guide, while status 0 also shows the second and third.
		if (orderStatus < 5) {

			reasonLayoutBinding.apply {

				//맨윗줄 및 두번째 줄에 따라서 분기 타야 함
				firstRequestGuide.root.visibility = View.VISIBLE
				firstRequestGuide.guideText.text = getString(R.string.my_page_cancel_request_guide_1)

				if (orderStatus != 3) {

					secondRequestGuide.root.apply {
						// A true deliveryFlag hides the second guide; otherwise it is shown with a
						// styled span appended to the guide text.
						if (deliveryFlag.toBoolean()) {
							visibility = View.GONE
						}
						else {
							visibility = View.VISIBLE
							secondRequestGuide.guideText.append(
								TextHelper.getCustomTypefaceAndColorSpannable(
									this@ReturnRequestRegisteredActivity,
									getString(R.string.my_page_return_request_guide_2),
									getString(R.string.my_page_return_request_guide_2_bold),
									R.color.dark_gray
								)
							)
						}
					}


					thirdRequestGuide.run {

						// A null refundInfo or a null responsibility counts as the customer case,
						// since only an exact 0 selects the seller text.
						val isSellerRequest = refundInfo?.responsibility == 0     //판매자 요청이면 0 , 아니면 소비자 요청

						root.visibility = View.VISIBLE

						// deliveryFlag selects the cancel-request strings with one bold part;
						// otherwise the return strings with two bold parts are used.
						// Responsibility then picks the seller or customer wording.
						if (deliveryFlag.toBoolean()) {
							if (isSellerRequest) {
								thirdRequestGuide.guideText.append(
									TextHelper.getCustomTypefaceAndColorSpannable(
										this@ReturnRequestRegisteredActivity,
										getString(R.string.my_page_cancel_request_guide_3_seller),
										getString(R.string.my_page_cancel_request_guide_3_bold),
										R.color.dark_gray
									)
								)
							}
							else {
								thirdRequestGuide.guideText.append(
									TextHelper.getCustomTypefaceAndColorSpannable(
										this@ReturnRequestRegisteredActivity,
										getString(R.string.my_page_cancel_request_guide_3_customer),
										getString(R.string.my_page_cancel_request_guide_3_bold),
										R.color.dark_gray
									)
								)
							}
						}
						else {
							if (isSellerRequest) {
								thirdRequestGuide.guideText.append(
									TextHelper.getCustomTypefaceAndColorSpannable(
										this@ReturnRequestRegisteredActivity,
										getString(R.string.my_page_return_request_guide_3_seller),
										getString(R.string.my_page_return_request_guide_3_bold1),
										getString(R.string.my_page_return_request_guide_3_seller_bold2),
										R.color.dark_gray
									)
								)
							}
							else {
								thirdRequestGuide.guideText.append(
									TextHelper.getCustomTypefaceAndColorSpannable(
										this@ReturnRequestRegisteredActivity,
										getString(R.string.my_page_return_request_guide_3_customer),
										getString(R.string.my_page_return_request_guide_3_bold1),
										getString(R.string.my_page_return_request_guide_3_customer_bold2),
										R.color.dark_gray
									)
								)
							}
						}
					}
				}
			}
		}
		// addView appends, so each call adds another reason block to mReasonContentLayout.
		root.addView(reasonLayoutBinding.root)
	}

	//환불 정보
	private fun bindRefundInfo(data : Refund) {
		// Used for every status except 5 and 6: -1 through 4 get expected amounts, 7 gets
		// completed amounts, and any other status gets only the pay-method line.
		val binding = binding
		//추가 사항
		binding.mAdditionalInfoContainerLayout.visibility = View.VISIBLE

		val confirmTitle = binding.mAdditionalInfoLayout.confirmTitle
		confirmTitle.text = getString(R.string.my_page_return_refund_info)

		val root = binding.mAdditionalInfoContentLayout
		// Stored in the field so onActivityResult can later rewrite the pay-method text of this
		// same layout.
		refundLayoutBinding = RefundLayoutBinding.inflate(layoutInflater , root , false)
		refundLayoutBinding?.let {
			it.root.layoutParams =
				RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT , RelativeLayout.LayoutParams.WRAP_CONTENT)

			val type = data.payMethod

			// An index with no matching PaymentMethod leaves the pay-method text unset.
			val payMethod = PaymentMethod.findByIndex(type)
			payMethod?.let { payMethod ->
				bindPayMethodInfo(it , payMethod , data.payInfoList)
			}

			//결영 or 결영 후 미접수 일 때

			if (orderStatus in (-1..4)) {

				//결영 & 결영 후 미접수 일 때
				if (orderStatus == 0 && PaymentMethod.checkVBankType(data.payMethod)) {
					it.refundChangeBt.run {
						visibility = if ((orderStatus != -1) && (orderStatus == 0)) View.VISIBLE else View.GONE
						setOnSafeClick {
							goToUpdateRefund()
						}
					}
				}
				// expectAmount fills both customerCharge and refundAccount, so a negative value
				// such as -3000 shows decimalFormat(3000) as an extra charge and the check-later
				// string as the final amount.
				bindRefundAmounts(
					parentView = it,
					paymentAccount = data.paidAmount ?: 0,
					deliveryFee = data.deliveryFee,
					extraFee = 0,
					customerCharge = data.expectAmount,
					refundAccount = data.expectAmount,
					reasonData = ""
				)

				// 요청자 가이드
				bindResponsibilityGuide(it , (data.responsibility ?: -1))
			}
			//환불 완료 됐을 때
			else if (orderStatus == 7) {
				// The completed case shows the completion date and passes extraFee and
				// actualAmount, each defaulting to 0, plus the admin refund reason.
				it.run {

					refundCompleteDateLayout.visibility = View.VISIBLE
					refundCompleteDateText.text =
						String.format(getString(R.string.request_result_confirm_date), getString(R.string.my_page_return_complete_title))
					refundCompleteDateValue.text = data.completeDate

					bindRefundAmounts(
						parentView = it,
						paymentAccount = data.paidAmount ?: 0,
						deliveryFee = data.deliveryFee,
						extraFee = data.extraFee ?: 0,
						refundAccount = data.actualAmount?.toInt() ?: 0,
						reasonData = data.refundReason ?: ""
					)
				}
			}
			root.addView(it.root)
		}
	}

	/**
	 * Starts from the localized name of the method and lets the enum append account details from
	 * payInfoList.
	 */
	private fun buildPayMethodInfo(payMethodType : PaymentMethod, payInfoList : ArrayList<String>?): String {
		val payMethodText = getString(payMethodType.nameId)
		return payMethodType.appendRefundMethodInfoString(payMethodText, payInfoList)
	}

	private fun bindPayMethodInfo(refundLayoutBinding : RefundLayoutBinding, payMethodType : PaymentMethod, payInfoList : ArrayList<String>?) {

		// when compares the argument with equals against the two stored bindings; any other
		// binding is ignored. Both binders store their field before calling here.
		when(refundLayoutBinding) {
			this@ReturnRequestRegisteredActivity.refundLayoutBinding,
			this@ReturnRequestRegisteredActivity.approvalLayoutBinding
			-> {
				refundLayoutBinding.refundInfo.text = buildPayMethodInfo(payMethodType, payInfoList)
			}
			else -> {}
		}
	}

	//반품 환불 가이드
	private fun bindResponsibilityGuide(refundBinding : RefundLayoutBinding, responsibility : Int) {

		//0 : seller , 1 : consumer , -1 : error
		when(responsibility) {
			0 -> {
				refundBinding.returnRefundGuideLayout.apply {
					visibility = View.VISIBLE
					addGuideView(this , R.string.request_result_guide_return_seller_1 , this@ReturnRequestRegisteredActivity.dimen(R.dimen.margin_8))
					addGuideView(this , R.string.request_result_guide_return_seller_2 , this@ReturnRequestRegisteredActivity.dimen(R.dimen.margin_8))
					addGuideView(this , R.string.request_result_guide_return_seller_3)
				}
			}
			1 -> {
				refundBinding.returnRefundGuideLayout.apply {
					visibility = View.VISIBLE
					addGuideView(this , R.string.request_result_guide_return_consumer_1)
				}
			}
			else -> {

			}
		}
	}

	//승인 정보
	private fun bindApprovalInfo(data : Approval) {
		// Bound only for status 6. It reuses the refund layout, and its date row shows the
		// approval date.
		val binding = binding

		//추가 사항
		binding.mAdditionalInfoContainerLayout.visibility = View.VISIBLE

		val confirmTitle = binding.mAdditionalInfoLayout.confirmTitle
		confirmTitle.text = getString(R.string.my_page_return_approval_info)

		val root = binding.mAdditionalInfoContentLayout

		approvalLayoutBinding = RefundLayoutBinding.inflate(layoutInflater , root , false)

		approvalLayoutBinding?.let {

			it.root.layoutParams =
				RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT , RelativeLayout.LayoutParams.WRAP_CONTENT)
			it.run {
				refundCompleteDateLayout.visibility = View.VISIBLE
				refundCompleteDateText.text =
					String.format(getString(R.string.request_result_confirm_date) , getString(R.string.my_page_return_approval_title))
				refundCompleteDateValue.text = data.date
			}

			val payMethod = PaymentMethod.findByIndex(data.payMethod)
			payMethod?.let { payMethod ->
				bindPayMethodInfo(it , payMethod , data.payInfoList)
			}

			// extraFee is passed as is; because the status is 6, a fee of -500 shows the extra_add
			// title with decimalFormat(500), and 500 shows extra_minus with decimalFormat(-500).
			bindRefundAmounts(
				parentView = it,
				paymentAccount = data.paidAmount ?: 0,
				deliveryFee = data.deliveryFee,
				extraFee = data.extraFee,
				refundAccount = data.expectAmount,
				reasonData = data.reason ?:""
			)

			bindResponsibilityGuide(it, data.responsibility ?: -1)

			root.addView(it.root)
		}
	}

	//거절정보
	private fun bindRejectInfo(data : Reject) {
		// Bound only for status 5. Unlike bindReasonInfo, the date header and first guide are
		// always shown, and the block goes into the extra-info section.
		val binding = binding
		binding.mAdditionalInfoContainerLayout.visibility = View.VISIBLE

		val confirmTitle = binding.mAdditionalInfoLayout.confirmTitle
		confirmTitle.text = getString(R.string.my_page_return_reject_info)

		//사진 요청
		val rejectImgUrlList = data.imgUrlList
		if (rejectImgUrlList.isNullOrEmpty()) {
			//사진첨부가 없으면 pass
		}
		else {
			confirmTitle.run {
				compoundDrawablePadding = dimen(R.dimen.request_confirm_product_drawable_padding)
				setCompoundDrawablesWithIntrinsicBounds( null , null , ContextCompat.getDrawable(context , R.drawable.ic_generic_arrow_right) , null )
			}
		}

		val root = binding.mAdditionalInfoContentLayout
		val reasonLayoutBinding = ReasonBinding.inflate(layoutInflater , root , false)

		reasonLayoutBinding.reasonTitleText.run {
			visibility = View.VISIBLE
			text = String.format(getString(R.string.request_result_confirm_date), getString(R.string.my_page_return_reject_title))
		}

		reasonLayoutBinding.reasonSubTitle.run {
			visibility = View.VISIBLE
			text = data.date
		}

		reasonLayoutBinding.reasonText.text = data.reason

		val imageUrlList = data.imgUrlList
		if (imageUrlList.isNullOrEmpty()) {
			reasonLayoutBinding.reasonPhotoLayout.visibility = View.GONE
		}
		else {
			reasonLayoutBinding.reasonPhotoLayout.visibility = View.VISIBLE
			renderImages(reasonLayoutBinding.reasonPhotoLayout , data.imgUrlList, ::onReasonDetailImageClick)
		}

		reasonLayoutBinding.firstRequestGuide.apply {
			root.visibility = View.VISIBLE
			guideText.text = getString(R.string.my_page_cancel_request_guide_1)
		}

		root.addView(reasonLayoutBinding.root)
	}

	/**
	 * Fills the amount block and reads orderStatus from the field. A positive delivery fee is
	 * shown negated, e.g. 3000 shows decimalFormat(-3000); zero or negative fees show as given.
	 */
	private fun bindRefundAmounts(parentView : RefundLayoutBinding,paymentAccount: Int, deliveryFee : Int, extraFee: Int = 0, customerCharge : Int = 0, refundAccount : Int, reasonData : String = ""): RefundLayoutBinding {

		val refundComplete = parentView.refundCompleteLayout
		refundComplete.visibility = View.VISIBLE

		parentView.refundPaymentValue.text = decimalFormat(paymentAccount)
		parentView.refundDeliveryFee.text =
			if (deliveryFee > 0) decimalFormat(-deliveryFee) else decimalFormat(deliveryFee)

		// For 6 and 7 the extra row always shows, with its title chosen by the sign of extraFee;
		// for other statuses only a negative customerCharge shows it, as an absolute value.
		if ((orderStatus == 6 || orderStatus == 7)) {
			// 환불 완료 & 승인일 때
			// 추가 환불 전 (예상 환불)
			if (extraFee < 0) {
				parentView.refundExtraChargeTitle.text = getString(R.string.my_page_refund_extra_add)
				parentView.refundExtraCharge.text = decimalFormat(-extraFee)
			} else {
				parentView.refundExtraChargeTitle.text = getString(R.string.my_page_refund_extra_minus)
				parentView.refundExtraCharge.text = decimalFormat(-extraFee)
			}
		} else {
			if (customerCharge < 0) {
				// 결영환불일 때 추가환불금이 있으면
				parentView.refundExtraChargeTitle.text = getString(R.string.my_page_refund_extra_charge_title)
				parentView.refundExtraCharge.text = decimalFormat(abs(customerCharge))
			} else {
				//없으면
				parentView.refundExtraChargeLayout.visibility = View.GONE
			}
		}

		// Only status 7 shows the final figure as is; before completion, a negative refundAccount
		// is replaced by the check-later string.
		if (orderStatus == 7) {
			// 환불 완료
			parentView.refundFinalAmountTitle.text = getString(R.string.my_page_total_refund_account)
			parentView.refundFinalAmount.text = decimalFormat(refundAccount)
		} else {
			// 환불 완료 전
			parentView.refundFinalAmountTitle.text = getString(R.string.my_page_expected_total_refund)
			parentView.refundFinalAmount.text =
				if (refundAccount < 0) {
					getString(R.string.my_page_check_will_be_possible)
				} else
					decimalFormat(refundAccount)
		}

		val refundAdminReasonText = parentView.refundAdminReasonText
		// An empty reasonData hides the admin reason line; callers pass "" when the source is
		// null.
		if (reasonData.isEmpty()) {
			refundAdminReasonText.visibility = View.GONE
		}
		else {
			refundAdminReasonText.visibility = View.VISIBLE
			refundAdminReasonText.text = reasonData
		}

		return parentView
	}

	/**
	 * Each call appends one full-width guide row; marginSize, when given, becomes its bottom
	 * margin.
	 */
	private fun addGuideView(parent: ViewGroup, @StringRes guideStrId: Int, marginSize: Int? = null) {
		val layoutParams = LinearLayout.LayoutParams(
			LinearLayout.LayoutParams.MATCH_PARENT,
			LinearLayout.LayoutParams.WRAP_CONTENT
		)
		marginSize?.let {
			layoutParams.bottomMargin = it
		}

		val guideLayout = GuideLayoutBinding.inflate(layoutInflater, parent, false)
		guideLayout.guideText.text = getString(guideStrId)
		guideLayout.root.layoutParams = layoutParams
		parent.addView(guideLayout.root)
	}

	private fun goToUpdateRefund() {
		val intent = Intent(this , UpdateRefundActivity::class.java)
		// Both ids are sent so the next screen addresses the same return; request code 218 is the
		// one onActivityResult checks.
		intent.putExtra("order_item_id" , orderItemId)
		intent.putExtra("return_id" , returnId)
		startActivityForResult(intent , 218)
	}

	override fun onActivityResult(requestCode : Int , resultCode : Int , data : Intent?) {
		super.onActivityResult(requestCode , resultCode , data)

		// Only request 218 answered with result code 312 is handled; any other pair, a null intent
		// or a missing bank_info extra leaves the screen unchanged.
		if (requestCode != 218 || resultCode != 312) {
			return
		}

		if (data == null) {
			return
		}

		val receivedBankInfo = data.getParcelableData("bank_info" , Bank::class.java)	?: return

		// Rebuilds the pay-method line as VBANK from the account name and a "(name/accountNumber)"
		// entry, e.g. bank B with number 1 gives "(B/1)". Nothing happens if no refund section was
		// bound.
		refundLayoutBinding?.let {
			bindPayMethodInfo(it , PaymentMethod.VBANK , arrayListOf(
				receivedBankInfo.accountName,
				"(${receivedBankInfo.name}/${receivedBankInfo.accountNumber})",
			))
		}

	}
}
