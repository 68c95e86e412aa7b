/*
 * Runs a product request form (reason, photos and refund bank details) and is shared by concrete
 * request screens. onCreate inflates three photo slots, sets up the bank inputs and wires the
 * toolbar, reason picker, upload button and register button. Subclasses supply the server data
 * through setRequestInfo, fill reasonList, validate in onCheckEditTextState and send in
 * onSubmitInfo. Each keystroke and each reason pick triggers validation. A register click opens a
 * confirm dialog, and its yes button passes photoManager to onSubmitInfo. Picking a reason reads
 * mRequestInfo, so setRequestInfo must run before the reason dialog is used.
 */
package com.evvivan.view.activity.common

import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import app.base.MainView
import app.brand.data.PhotoSelectorView
import app.databinding.GuideLayoutBinding
import app.databinding.PhotoItemBinding2
import app.databinding.RefundRequestBinding
import app.dialog.ConfirmDialog
import app.dialog.SelectPhotoBottomDialog
import app.extensions.setFont
import app.format.toBoolean
import app.presenter.ProductRequestPresenter
import com.evvivan.R
import com.evvivan.manager.PhotoListManager
import com.evvivan.model.OrderItem
import com.evvivan.model.RequestForm
import com.evvivan.model.RequestInfo
import com.evvivan.utils.KeyboardUtils
import com.evvivan.utils.LayoutSizeUtil
import com.evvivan.view.activity.BaseActivity
import com.evvivan.view.widget.common.ContentSelectLayout
import com.evvivan.view.widget.common.SingleLineEditText
import viewutils.DimenUtil
import viewutils.setOnSafeClick

abstract class ProductRequestActivity : BaseActivity<MainView, ProductRequestPresenter>(), MainView,
    PhotoSelectorView, TextWatcher {

    /**
     * Inflated on first access and reused afterwards, so every view lookup in this class shares
     * one binding.
     */
    protected val binding: RefundRequestBinding by lazy {
        RefundRequestBinding.inflate(layoutInflater)
    }

    protected val refundHolderInput: SingleLineEditText by lazy {
        binding.mInputBankInfo.refundAccountHolder.etInputText
    }

    protected val refundAccountInput: SingleLineEditText by lazy {
        binding.mInputBankInfo.refundAccountNumber.etInputText
    }

    /**
     * A missing extra yields 0, and the same applies to orderItemId and deliveryFlag.
     */
    protected val orderId: Long by lazy {
        intent.getLongExtra("order_id", 0L)
    }

    protected val orderItemId: Long by lazy {
        intent.getLongExtra("order_item_id", 0L)
    }

    /**
     * Passed through toBoolean, this chooses the second guide line, the today-delivery badge and
     * the confirm dialog texts.
     */
    protected val deliveryFlag: Int by lazy {
        intent.getIntExtra("order_is_delivery", 0)
    }

    /**
     * Stays -1 until a reason is picked in showReasonDialog, which is the only place that sets it.
     */
    protected var selectedReasonIndex = -1
        private set
    /**
     * Filled by subclasses. updateReasonForm maps an index to the user reasons first and then to
     * the seller reasons, so this list must follow that order.
     */
    protected val reasonList = mutableListOf<String>()
    /**
     * Reading this before setRequestInfo throws, so hasRequestInfo can check it first.
     */
    protected lateinit var mRequestInfo: RequestInfo.Data
    protected val requestInfo: RequestInfo.Data get() = mRequestInfo
    protected fun setRequestInfo(data: RequestInfo.Data) {
        mRequestInfo = data
    }
    /**
     * Collects the picked reason name, reason type id and responsibility flag for submission.
     */
    protected val requestForm = RequestForm()

    private val photoItems = mutableListOf<PhotoItemBinding2>()
    /**
     * Copies photoItems when first accessed, so later additions to photoItems are not seen. init
     * fills all three slots before any photo or submit action can reach this.
     */
    private val photoManager: PhotoListManager by lazy {
        PhotoListManager(mRequestManager, this, photoItems.toMutableList())
    }

    /**
     * Created on the first photo selection and reused afterwards.
     */
    override var selectPhotoBottomDialog: SelectPhotoBottomDialog? = null

    /**
     * Adds five guide lines. The first is orange, the second depends on deliveryFlag, the third
     * comes from the caller, and the last two are fixed. The final line gets no shared params, so
     * it has no 4dp bottom margin.
     */
    protected fun addGuideViews(firstGuideStrId: Int, thirdGuideStrId: Int) {
        val secondStrId =
            if (deliveryFlag.toBoolean()) R.string.txt_product_request_guide_delivery2 else R.string.txt_product_request_guide_custom2

        binding.mGuideLayout.run {
            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                bottomMargin = DimenUtil.dimen(this@ProductRequestActivity, R.dimen.dp_4)
            }
            addGuideView(this, firstGuideStrId, layoutParams, R.color.oh_orange_ac7407)
            addGuideView(this, secondStrId, layoutParams)
            addGuideView(this, thirdGuideStrId, layoutParams)
            addGuideView(this, R.string.txt_product_request_guide4, layoutParams)
            addGuideView(this, R.string.txt_product_request_guide5)
        }
    }

    private fun addGuideView(
        layout: ViewGroup,
        guideStrId: Int,
        layoutParams: ViewGroup.LayoutParams? = null,
        textColor: Int? = null
    ) {
        // Inflates with the parent so XML layout params resolve, but does not attach yet. The view
        // is added manually after the optional color and params are applied.
        GuideLayoutBinding.inflate(layoutInflater, layout, false).apply {
            this.guideText.text = getString(guideStrId)
            if (textColor != null) {
                this.guideText.setTextColor(
                    ContextCompat.getColor(
                        this.root.context,
                        textColor
                    )
                )
            }
            if (layoutParams != null) {
                this.root.layoutParams = layoutParams
            }
            layout.addView(this.root)
        }
    }

    protected fun setToolbarTitle(titleId: Int) {
        binding.evvivanToolbar.setLazyTitle(getString(titleId))
    }

    /**
     * Null fields become empty strings, and a blank option shows the "option unselected" text. The
     * order message is set only when it is non-blank, and the image only when a URL exists.
     */
    protected fun bindOrderItem(item: OrderItem) {
        binding.productInfoLayout.run {
            setBrandName(item.storeName ?: "")
            setProductName(item.productName ?: "")
            setProductOption(
                (item.productOptionText ?: "").let {
                    if (it.isBlank()) {
                        resources.getString(R.string.option_unselected)
                    } else {
                        it
                    }
                }
            )
            setProductPriceAndCount(item.sumPrice, item.quantity)
            val productOrderMsg = item.orderMessage ?: ""
            if (!productOrderMsg.isBlank()) {
                setProductOrderMsg(productOrderMsg)
            }
            item.imgUrl?.let {
                setProductImage(it, mRequestManager)
            }
        }
    }

    protected fun hasRequestInfo() = ::mRequestInfo.isInitialized

    protected fun setRegisterEnabled(enable: Boolean) {
        binding.mRegisterButton.isEnabled = enable
    }

    /**
     * Called on every text change and after each reason pick, typically to toggle
     * setRegisterEnabled.
     */
    abstract fun onCheckEditTextState()

    abstract fun onSubmitInfo(photoSelectManager: PhotoListManager)

    /**
     * init runs before the listeners are attached, so the photo slots and bank inputs exist before
     * any callback can fire.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
        binding.run {
            evvivanToolbar.setHandler(this@ProductRequestActivity)
            requestReasonInputLayout.addReasonInputTextChangeListener(this@ProductRequestActivity)
            requestReasonInputLayout.onClickReasonType {
                showReasonDialog()
            }
        }
    }

    private fun init() {
        binding.evvivanToolbar.setHandler(this)
        hideUploadItemAndInitPhotos()
        initBankInputs()
        binding.mRegisterButton.setOnSafeClick { onRegisterClicked(it) }

        binding.photoUploadLayout.photoUploadBtn.setOnSafeClick { onPhotoUploadClicked(it) }
    }

    override fun onCreatePresenter(): ProductRequestPresenter {
        return ProductRequestPresenter(this)
    }

    /**
     * Enables reason picking only once presenter data arrives, and shows the badge based on
     * deliveryFlag.
     */
    override fun onBinding(data: Parcelable) {
        super.onBinding(data)
        binding.run {
            requestReasonInputLayout.enableReasonLayout()
            productInfoLayout.setVisibilityTodayDeliveryBadge(deliveryFlag.toBoolean())
        }
    }

    abstract override fun onCompleted(data: Parcelable)

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    /**
     * Revalidates on every keystroke in any field that registered this activity as its watcher.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        onCheckEditTextState()
    }

    override fun afterTextChanged(s: Editable?) {}

    abstract override fun refreshActivity()

    /**
     * takeUnless returns null when the activity is not available, which skips the error dialog.
     */
    override fun showBottomDialog() {
        LayoutSizeUtil.takeUnless {
            !it.isActivityAvailable(this)
        }?.run {
            ConfirmDialog.newInstance(
                getString(R.string.message_default_error),
                null,
                getString(R.string.button_ok)
            ).show(supportFragmentManager, loggerTag)
        }
    }

    /**
     * Lists reasonList in a themed dialog. A pick records the index, shows the text, updates
     * requestForm, revalidates, hides the keyboard and dismisses the dialog. The form is updated
     * before validation so the check sees the new reason.
     */
    private fun showReasonDialog() {
        val contextThemeWrapper = ContextThemeWrapper(this, R.style.AlertDialogCustom)
        AlertDialog.Builder(contextThemeWrapper)
            .setItems(reasonList.toTypedArray()) { dialog, which ->
                with(binding) {
                    selectedReasonIndex = which
                    val reasonString = reasonList[which]
                    requestReasonInputLayout.setReasonContent(reasonString)
                    updateReasonForm(which, reasonString)
                    onCheckEditTextState()
                    KeyboardUtils.hideKeyboard(
                        this@ProductRequestActivity,
                        requestReasonInputLayout
                    )
                    dialog.dismiss()
                }
            }.create().show()
    }

    /**
     * Example with 3 user reasons and 2 seller reasons: position 1 gives user[1] with
     * responsibility 0, and position 4 gives seller[4-3=1] with responsibility 1. With no user
     * list, the position indexes the seller list directly. With neither list, only reasonTypeName
     * changes.
     */
    private fun updateReasonForm(position: Int, reasonStr: String) {
        with(requestForm) {
            reasonTypeName = reasonStr
            // Positions past the user's reasons index into the seller's reasons.
            mRequestInfo.typeFromUserList?.let { typeFromUserList ->
                if (typeFromUserList.count() - 1 >= position) {
                    reasonType = typeFromUserList[position].id
                    responsibility = 0
                } else {
                    reasonType = mRequestInfo.typeFromSellerList[position - typeFromUserList.count()].id
                    responsibility = 1
                }
            } ?: mRequestInfo.typeFromSellerList?.let {
                reasonType = it[position].id
                responsibility = 1
            }
        }
    }

    /**
     * Shown only when the activity is available. Title and content switch between the delivery and
     * custom texts, and only the OK button submits.
     */
    private fun showSubmitConfirmDialog() {
        val activity = this

        LayoutSizeUtil.takeUnless {
            !it.isActivityAvailable(activity)
        }?.run {
            val titleText = if(deliveryFlag.toBoolean()) {
                getString(R.string.txt_refund_request_title_confirm_message)
            } else {
                getString(R.string.txt_refund_request_title_confirm_message_custom)
            }

            val contentText = if (deliveryFlag.toBoolean()) {
                getString(R.string.txt_refund_request_content_confirm_message)
            } else {
                getString(R.string.txt_refund_request_content_confirm_message_custom)
            }
            ConfirmDialog.newInstance(
                titleText,
                contentText,
                getString(R.string.common_btn_cancel),
                getString(R.string.common_btn_ok)
            ).run {
                setYesBtnCallback {
                    onSubmitInfo(photoManager)
                }
                show(supportFragmentManager, loggerTag)
            }
        }
    }

    /**
     * Keeps the uploaded-photo row hidden until showPictureListLayout is called.
     */
    private fun hideUploadItemAndInitPhotos() {
        binding.photoUploadLayout.photoUploadItemLayout.visibility = View.GONE
        initPhotoItems()
    }

    /**
     * Attaches one photo view to each of the three slots. Each remove icon is tagged 0, 1 and 2 to
     * identify its slot. The returned Boolean is the result of the last add and is ignored by
     * init.
     */
    private fun initPhotoItems(): Boolean {
        with(binding.photoUploadLayout) {
            photoItems.add(PhotoItemBinding2.inflate(layoutInflater, photoItem0.root, true)
                .also { it.removeIv.tag = 0 })
            photoItems.add(PhotoItemBinding2.inflate(layoutInflater, photoItem1.root, true)
                .also { it.removeIv.tag = 1 })
            return photoItems.add(
                PhotoItemBinding2.inflate(layoutInflater, photoItem2.root, true)
                    .also { it.removeIv.tag = 2 }
            )
        }
    }

    /**
     * Sets the selector to bank mode and gives the holder and account number fields different
     * fonts.
     */
    private fun initBankInputs() {
        with(binding) {
            mSelectBankLayout.initContentType(ContentSelectLayout.ContentType.BANK)
            mInputBankInfo.refundAccountHolder.etInputText
                .setFont(R.font.filson_pro_medium)

            mInputBankInfo.refundAccountNumber.etInputText
                .setFont(R.font.filson_pro_bold)
        }
    }

    /**
     * The clicked view is unused, and a click only opens the confirm dialog.
     */
    private fun onRegisterClicked(view: View) {
        showSubmitConfirmDialog()
    }

    private fun onPhotoUploadClicked(view: View) {
        showSelectPhotoDialog()
    }

    /**
     * Called from the photo flow once photos exist, and hidePictureListLayout reverses it.
     */
    override fun showPictureListLayout() {
        binding.photoUploadLayout.photoUploadItemLayout.visibility = View.VISIBLE
    }

    override fun hidePictureListLayout() {
        binding.photoUploadLayout.photoUploadItemLayout.visibility = View.GONE
    }

    /**
     * Shows nothing when openPhotoSelectActivity returns false. Otherwise it reuses the cached
     * dialog or creates one whose callback saves the chosen photo into photoManager. The elvis
     * branch runs only when the dialog is null, because show returns Unit.
     */
    override fun showSelectPhotoDialog() {
        if (!photoManager.openPhotoSelectActivity()) {
            return
        }
        selectPhotoBottomDialog?.show(supportFragmentManager, loggerTag)
            ?: let {
                selectPhotoBottomDialog = SelectPhotoBottomDialog.newInstance {
                    photoManager.savePhoto(it)
                }
                selectPhotoBottomDialog?.show(supportFragmentManager, loggerTag)
            }
    }
}
