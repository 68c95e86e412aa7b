/*
 * Shows a bottom-sheet confirmation with a title, an optional subtitle and up to two buttons, and
 * reports the user's choice through callbacks set by the caller. newInstance writes the texts into
 * the fragment arguments through the delegate classes, and they are read back by property name
 * when the view is built. onViewCreated runs init, which styles the title, binds the texts, hides
 * empty parts and wires the buttons. A click passes BTN_YES or BTN_NO to the generic callback,
 * runs the matching callback, then dismisses. Cancelling passes BTN_CANCEL and may also run the no
 * callback.
 */
package app.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.R
import app.databinding.ConfirmDialog2Binding as ConfirmDialogBinding
import app.extensions.put
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import viewutils.dimen
import viewutils.setOnSafeClick

class ConfirmDialog : BottomSheetDialogFragment() {
    companion object {
        val TAG: String = ConfirmDialog::class.java.simpleName
        /**
         * These codes go to btnClickCallback: BTN_YES from onYesClicked, BTN_NO from onNoClicked
         * and BTN_CANCEL from onCancel.
         */
        const val BTN_YES = 1
        const val BTN_NO = 0
        const val BTN_CANCEL = -1

        /**
         * For example, newInstance("Delete?", yesBtnStr = "Delete") stores empty strings for the
         * subtitle and the no text, so both are hidden and the yes button gets a bottom margin.
         */
        fun newInstance(
            titleStr: CharSequence,
            subTitleStr: CharSequence? = "",
            yesBtnStr: CharSequence,
            noBtnStr: CharSequence = "",
            cancelTriggersNo: Boolean = true
        ) = ConfirmDialog().apply {
            mTitleStr = titleStr
            // Null is turned into an empty string because the delegate setter takes a non-null
            // CharSequence, and an empty value makes the subtitle hidden.
            mSubTitleStr = subTitleStr ?: ""
            mYesBtnStr = yesBtnStr
            mNoBtnStr = noBtnStr
            this.cancelTriggersNo = cancelTriggersNo
        }
    }

    private var yesCallback: (() -> Unit)? = null
    private var noCallback: (() -> Unit)? = null
    private var dismissCallback: (() -> Unit)? = null
    /**
     * Receives one of the BTN_ codes before the matching yes or no callback runs.
     */
    private var btnClickCallback: ((clickedBtn: Int) -> Unit)? = null

    private var binding: ConfirmDialogBinding? = null
    /**
     * Throws if used before onCreateView sets binding or after onDestroyView clears it.
     */
    private val b get() = binding!!

    // Stored in the fragment arguments under the property names
    private var mTitleStr by TitleArgDelegate()
    private var mSubTitleStr by SubTitleArgDelegate()
    private var mYesBtnStr by YesBtnArgDelegate()
    private var mNoBtnStr by NoBtnArgDelegate()
    /**
     * Decides only whether onCancel also runs noCallback. It is a plain field and is not written
     * into the arguments.
     */
    private var cancelTriggersNo = true

    // Hides the subtitle and the buttons whose text is empty
    private fun updateVisibility() {
        b.subTitle.visibility = if (mSubTitleStr.isEmpty()) View.GONE else View.VISIBLE
        b.yesTv.visibility = if (mYesBtnStr.isEmpty()) View.GONE else View.VISIBLE
        b.noTv.visibility = if (mNoBtnStr.isEmpty()) View.GONE else View.VISIBLE
    }

    private fun setupYesButton() {
        (b.yesTv.layoutParams as ViewGroup.MarginLayoutParams).apply {
            // The top margin is always margin_s. The bottom margin margin_xs is added only when
            // the no button will be hidden.
            setMargins(
                0,
                b.yesTv.dimen(R.dimen.margin_s),
                0,
                if (mNoBtnStr.isEmpty()) b.yesTv.dimen(R.dimen.margin_xs) else 0
            )
        }
        b.yesTv.setOnSafeClick { onYesClicked(it) }
    }

    private fun onYesClicked(v: View) {
        // The generic callback runs first, then yesCallback. dismiss() then leads to onDismiss,
        // which runs dismissCallback.
        btnClickCallback?.let { it(BTN_YES) }
        yesCallback?.let { it() }
        dismiss()
    }

    private fun bindTexts() {
        b.title.text = mTitleStr
        b.subTitle.text = mSubTitleStr
        b.yesTv.text = mYesBtnStr
        b.noTv.text = mNoBtnStr
    }

    private fun setupTitle() {
        // With a subtitle the title uses the with-subtitle min height, lato_medium and
        // text_size_xxl. Without one it uses the other min height, lato_regular and text_size_xl,
        // plus extra line spacing.
        b.title.minHeight = b.title.dimen(if (mSubTitleStr.isNotEmpty()) R.dimen.confirm_dialog_title_min_ht_with_subtitle else R.dimen.confirm_dialog_title_min_ht_without_subtitle)
        if (mSubTitleStr.isNotEmpty()) {
            b.title.typeface = ResourcesCompat.getFont(b.title.context, R.font.lato_medium)
            b.title.setTextSize(TypedValue.COMPLEX_UNIT_PX, b.title.resources.getDimension(R.dimen.text_size_xxl))
        } else {
            b.title.typeface = ResourcesCompat.getFont(b.title.context, R.font.lato_regular)
            b.title.setTextSize(TypedValue.COMPLEX_UNIT_PX, b.title.resources.getDimension(R.dimen.text_size_xl))
            // Adds text_size_s pixels of extra spacing between lines, with the spacing multiplier
            // left at 1.
            b.title.setLineSpacing(b.title.resources.getDimension(R.dimen.text_size_s), 1f)
        }
    }

    private fun setupNoButton() {
        b.noTv.setOnSafeClick { onNoClicked(it) }
    }

    private fun onNoClicked(v: View) {
        btnClickCallback?.let { it(BTN_NO) }
        noCallback?.let { it() }
        dismiss()
    }

    /**
     * setupYesButton reads mNoBtnStr to choose its bottom margin. Every step reads the
     * argument-backed texts, so init must run after the arguments are set.
     */
    private fun init() {
        setupTitle()
        bindTexts()
        updateVisibility()
        setupYesButton()
        setupNoButton()
    }

    // overrides
    override fun getTheme(): Int {
        return R.style.TransparentBottomSheetDialogTheme
    }

    /**
     * BTN_CANCEL is reported before super.onCancel. yesCallback never runs on cancel, and
     * onDismiss still follows afterwards.
     */
    override fun onCancel(dialog: DialogInterface) {
        btnClickCallback?.let { it(BTN_CANCEL) }
        super.onCancel(dialog)
        if (cancelTriggersNo) {
            noCallback?.let { it() }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            window?.let {
                val value = TypedValue()
                // Resolves the dimen resource into a TypedValue and reads it as a float for the
                // window dim amount.
                resources.getValue(R.dimen.window_dim_value, value, true)
                it.setDimAmount(value.float)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = ConfirmDialogBinding.inflate(layoutInflater).apply { binding = this }.root

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the yes and no callbacks and the binding once the view is gone.
        noCallback = null
        yesCallback = null
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissCallback?.let { it() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    // public APIs
    fun setAnyBtnCallback(callBack: () -> Unit) {
        // Sets the same lambda for both buttons. A later setYesBtnCallback or setNoBtnCallback
        // call replaces one side.
        yesCallback = callBack
        noCallback = callBack
    }

    fun setBtnClickCallback(callBack: (clickedBtn: Int) -> Unit) {
        btnClickCallback = callBack
    }

    fun setDismissCallback(callBack: () -> Unit){
        dismissCallback = callBack
    }

    fun setNoBtnCallback(callBack: () -> Unit){
        noCallback = callBack
    }

    fun setYesBtnCallback(callBack: () -> Unit){
        yesCallback = callBack
    }

    // Falls back to adding the dialog with commitAllowingStateLoss when show() throws
    override fun show(
        manager: FragmentManager,
        tag: String?
    ) {
        // If super.show throws, for example once state is saved, the fragment is added directly
        // and the commit is allowed to lose state.
        try {
            super.show(manager, tag)
        } catch (_: Exception) {
            manager.beginTransaction()
                .add(this, tag)
                .commitAllowingStateLoss()
        }
    }

    /**
     * Uses the property name as the bundle key, so mTitleStr is stored under "mTitleStr". The
     * getter throws via error() when the key is absent or not a CharSequence. The setter creates
     * an arguments bundle when none exists.
     */
    private class TitleArgDelegate(): ReadWriteProperty<Fragment, CharSequence> {
        override operator fun getValue(thisRef: Fragment, property: KProperty<*>): CharSequence {
            val key = property.name
            return thisRef.arguments?.get(key) as? CharSequence
                ?: error("Property ${property.name} could not be read")
        }

        override operator fun setValue(thisRef: Fragment, property: KProperty<*>, value: CharSequence) {
            val key = property.name
            (thisRef.arguments ?: Bundle().also(thisRef::setArguments)).put(key, value)
        }
    }
    /**
     * Same keying and failure rules as TitleArgDelegate, used for mSubTitleStr.
     */
    private class SubTitleArgDelegate(): ReadWriteProperty<Fragment, CharSequence> {
        override operator fun getValue(thisRef: Fragment, property: KProperty<*>): CharSequence {
            val key = property.name
            return thisRef.arguments?.get(key) as? CharSequence?
                ?: error("Property ${property.name} could not be read")
        }

        override operator fun setValue(thisRef: Fragment, property: KProperty<*>, value: CharSequence) {
            val key = property.name
            (thisRef.arguments ?: Bundle().also(thisRef::setArguments)).put(key, value)
        }
    }

    /**
     * Same scheme, used for mYesBtnStr.
     */
    private class YesBtnArgDelegate(): ReadWriteProperty<Fragment, CharSequence> {
        override operator fun getValue(thisRef: Fragment, property: KProperty<*>): CharSequence {
            val key = property.name
            return thisRef.arguments?.get(key) as? CharSequence
                ?: error("Property ${property.name} could not be read")
        }

        override operator fun setValue(thisRef: Fragment, property: KProperty<*>, value: CharSequence) {
            val key = property.name
            (thisRef.arguments ?: Bundle().also(thisRef::setArguments)).put(key, value)
        }
    }

    /**
     * Same scheme, used for mNoBtnStr.
     */
    private class NoBtnArgDelegate(): ReadWriteProperty<Fragment, CharSequence> {
        override operator fun getValue(thisRef: Fragment, property: KProperty<*>): CharSequence {
            val key = property.name
            return thisRef.arguments?.get(key) as? CharSequence
                ?: error("Property ${property.name} could not be read")
        }

        override operator fun setValue(thisRef: Fragment, property: KProperty<*>, value: CharSequence) {
            val key = property.name
            (thisRef.arguments ?: Bundle().also(thisRef::setArguments)).put(key, value)
        }
    }
}
