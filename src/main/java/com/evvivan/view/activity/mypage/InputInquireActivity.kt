/*
 * Shows a form for writing one inquiry: the user picks a type from a dialog list, types up to 200
 * characters and may attach photos through PhotoListManager. updateEnrollmentState is the single
 * gate for the submit button. It runs after every text edit, after a type is picked, on each
 * submit click and on failure, and it enables the button only when a type is chosen and the text
 * is non-empty. A valid submit passes the user key, type index, text, order item id and photo
 * files to the presenter. On success the screen builds an Inquire from the form, returns it under
 * "input_inquire_result" and finishes.
 */
package com.evvivan.view.activity.mypage

import android.app.AlertDialog
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.brand.data.PhotoSelectorView
import app.databinding.Inquiry2Binding
import app.databinding.PhotoItemBinding2
import app.dialog.ConfirmDialog
import app.dialog.SelectPhotoBottomDialog
import app.presenter.InquiryListView
import app.presenter.InquiryPresenter
import com.evvivan.R
import com.evvivan.config.RemoteConfigUtils
import com.evvivan.manager.PhotoListManager
import com.evvivan.model.Inquire
import com.evvivan.model.InquireList
import com.evvivan.utils.LayoutSizeUtil
import com.evvivan.utils.TextHelper
import com.evvivan.view.activity.BaseActivity
import com.bumptech.glide.Glide
import feature.FeatureManager
import feature.FeatureKeys
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import remoteconfig.RemoteConfigManager
import viewutils.dip
import viewutils.hide
import viewutils.setBackgroundColor
import viewutils.setOnSafeClick
import viewutils.show

class InputInquireActivity : BaseActivity<InquiryListView, InquiryPresenter>(), InquiryListView,
    PhotoSelectorView {
    companion object {
        val TAG: String = InputInquireActivity::class.java.simpleName
        const val INQUIRE_MAX_LENGTH = 200
    }

    /**
     * Falls back to 0 when the launching intent carries no "order_item_id" extra, which is the
     * case when InquireActivity opens this screen.
     */
    private val orderItemId: Long by lazy { intent.getLongExtra("order_item_id", 0L) }
    private val binding: Inquiry2Binding by lazy { Inquiry2Binding.inflate(layoutInflater) }
    /**
     * Filled in initViews, which onCreate runs before this list is handed to PhotoListManager.
     */
    private val photoItems = arrayListOf<PhotoItemBinding2>()
    private lateinit var photoSelectManager: PhotoListManager
    /**
     * Index into R.array.inquire_type_list; -1 means no type has been chosen yet.
     */
    private var selectedIndex = -1
    private var isChoiceSelected = false
    private var isInquireTextFilled = false

    private fun initViews() {
        with(binding) {
            // 사진 업로드 설정
            with(photoUploadLayout) {
                photoUploadItemLayout.visibility = View.GONE

                photoItems.apply {
                    // Each remove button's tag records its position, matching its order in
                    // photoItems: 0, 1, 2.
                    add(photoItem0.apply { removeIv.tag = 0 }) // 인덱스 0
                    add(photoItem1.apply { removeIv.tag = 1 }) // 인덱스 1
                    add(photoItem2.apply { removeIv.tag = 2 }) // 인덱스 2
                }

                photoUploadBtn.setOnSafeClick {
                    // The bottom photo dialog opens only when openPhotoSelectActivity returns
                    // true.
                    if (photoSelectManager.openPhotoSelectActivity())
                        showSelectPhotoDialog()
                }
            }

            // 가이드 텍스트 설정
            with(guideLayout01.guideText) {
                text = resources.getString(R.string.inquire_guide_text01)
                textSize = 12f
                setTextColor(
                    ContextCompat.getColor(
                        context, R.color.color_828282
                    )
                )
                typeface = ResourcesCompat.getFont(context, R.font.noto_sans_regular)
                setLineSpacing(22f, 1f)
                TextHelper.setLetterSpacing(this, -0.05f)
            }

            // 고객센터 가이드 설정
            val csNumber =
                if (FeatureManager.isEnabled(FeatureKeys.AMZUAND_1496)) RemoteConfigManager.csCallNumber.value
                else RemoteConfigUtils.cSNumber
            with(guideLayout02.guideText) {
                // The guide text is a format string whose placeholder receives the support number
                // chosen just above, either the remote value or the RemoteConfigUtils value
                // depending on the feature flag.
                text = String.format(
                    resources.getString(R.string.inquire_guide_text02), csNumber
                )
                textSize = 12f
                setTextColor(
                    ContextCompat.getColor(
                        context, R.color.color_828282
                    )
                )
                typeface = ResourcesCompat.getFont(context, R.font.noto_sans_regular)
                setLineSpacing(22f, 1f)
                TextHelper.setLetterSpacing(this, -0.05f)
            }

            // 입력창 설정
            setupInquireEditText()
        }

    }

    private fun setupInquireEditText() {
        binding.inquireEt.apply {
            // 200자 입력 제한
            filters += InputFilter.LengthFilter(INQUIRE_MAX_LENGTH)

            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int, after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Every edit, including the clear in initActivity, re-evaluates whether the
                    // form can be submitted.
                    updateEnrollmentState()
                }
            })

            // 첫 레이아웃 후 현재 높이를 최소 높이로 고정
            viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Layout can report zero sizes before measurement, so the listener waits for a
                    // real size, then removes itself so the minimum height is set only once.
                    if (measuredWidth > 0 && measuredHeight > 0) {
                        viewTreeObserver.removeOnGlobalLayoutListener(this)
                        minHeight = height
                    }
                }
            })
        }
    }

    /**
     * Returns whether both conditions hold and paints the button to match. For example,
     * selectedIndex 2 with text "abc" gives true, an enabled button and color_A52219;
     * selectedIndex -1 gives false and color_CCCCCC whatever the text.
     */
    private fun updateEnrollmentState(): Boolean {
        isChoiceSelected = selectedIndex >= 0

        // Only emptiness is checked, so text made of spaces counts as filled.
        isInquireTextFilled = if (binding.inquireEt.text.toString().isNotEmpty()) {
            true
        } else {
            false
        }

        val isComplete = isChoiceSelected && isInquireTextFilled
        binding.enrollmentBt.run {
            isEnabled = isComplete
            setBackgroundColor(
                ContextCompat.getColor(
                    this@InputInquireActivity,
                    if (isComplete) R.color.color_A52219 else R.color.color_CCCCCC
                ),
                this@InputInquireActivity.dip(2)
            )
        }
        
        return isComplete
    }

    override fun getScreenName(): String = getString(R.string.inquire)

    override fun onCreate(savedInstanceState: Bundle?) {
        with(binding) {
            super.onCreate(savedInstanceState)
            initViews()

            // Must be created after initViews so it receives the three filled photo item bindings.
            photoSelectManager = PhotoListManager(
                requestManager = Glide.with(this@InputInquireActivity),
                context = this@InputInquireActivity,
                photoItems = photoItems
            )

            choiceRl.setOnSafeClick {
                val dialog = AlertDialog.Builder(
                    ContextThemeWrapper(
                        this@InputInquireActivity, R.style.AlertDialogCustom
                    )
                ).setItems(R.array.inquire_type_list) { dialog, which ->
                    choiceTv.text = resources.getStringArray(R.array.inquire_type_list)[which]
                    // The clicked position is stored as the type index sent to the presenter,
                    // while the visible label comes from the same string array.
                    selectedIndex = which
                    updateEnrollmentState()
                    dialog.dismiss()
                }.create()
                dialog.show()
            }

            enrollmentBt.setOnSafeClick {
                // Re-checks the form at click time, so a disabled-looking state never reaches the
                // presenter.
                if (updateEnrollmentState()) {
                    getPresenter()?.enrollment(
                        userKey2,
                        selectedIndex,
                        binding.inquireEt.text.toString(),
                        orderItemId,
                        photoSelectManager.filePathList.map {
                            File(it)
                        }
                    )
                }
            }
        }
    }

    override fun onCreateUI(): View = binding.root

    override fun onFail() {
        // After a failed request the button state is recomputed from the current form.
        updateEnrollmentState()
    }

    override fun onSuccess(data: InquireList) {
        // The Inquire is built from local form values plus the image URLs returned by the server.
        // Its second field is left null.
        val inquire = Inquire(
            binding.inquireEt.text.toString(),
            null,
            binding.choiceTv.text.toString(),
            formatDate("yyyy.MM.dd"),
            data.data.imgUrlList
        )
        // The result extra is added to this activity's own launch intent, which is then returned
        // to the caller.
        setResult(RESULT_OK, intent.putExtra("input_inquire_result", inquire))
        finish()
    }

    private fun formatDate(format: String?): String {
        val sdf = SimpleDateFormat(format, Locale.KOREA)
        return sdf.format(Date(System.currentTimeMillis()))
    }


    override fun hidePictureListLayout() {
        binding.photoUploadLayout.photoUploadItemLayout.hide()
    }

    override fun showPictureListLayout() {
        binding.photoUploadLayout.photoUploadItemLayout.show()
    }

    override fun initActivity() {
        binding.choiceTv.text = getString(R.string.inquire_select_default)
        // selectedIndex is reset before the text is cleared so the watcher triggered by clear()
        // already sees no type and disables the button.
        selectedIndex = -1
        with(binding.inquireEt) {
            text.clear()
            hint = getString(R.string.inquire_input_hint)
        }
        hidePictureListLayout()
        photoSelectManager.removeFilePathList()
    }

    override var selectPhotoBottomDialog: SelectPhotoBottomDialog? = null

    override fun showSelectPhotoDialog() {
        // The dialog is created once and cached, and later calls show the same instance.
        if (selectPhotoBottomDialog != null) {
            selectPhotoBottomDialog?.show(supportFragmentManager, loggerTag)
        } else SelectPhotoBottomDialog.newInstance(pathCallback = {
            photoSelectManager.savePhoto(it)
        }).also { selectPhotoBottomDialog = it }.show(supportFragmentManager, loggerTag)
    }

    override fun onCreatePresenter(): InquiryPresenter = InquiryPresenter(this)

    override fun refresh() {
        super.refresh()
        // After the base refresh, the progress bar and network loading view are hidden.
        onInvisibleProgressBar()
        onInVisibleNetworkLoadingView()
    }

    override fun showBottomDialog() {
        // Nothing is shown when the activity is no longer available, avoiding a fragment
        // transaction on a dead screen.
        if (!LayoutSizeUtil.isActivityAvailable(this)) return
        ConfirmDialog.newInstance(getString(R.string.alert_trigger_fail), yesBtnStr = getString(R.string.alert_ok))
            .show(supportFragmentManager, loggerTag)
    }
}
