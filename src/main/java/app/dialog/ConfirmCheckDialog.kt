/*
 * A bottom-sheet confirmation dialog whose yes button stays disabled until the user ticks a
 * checkbox. newInstance writes the five display strings through the delegates into the fragment
 * arguments, so they survive recreation, while mData and the two callbacks are plain fields that
 * do not. Once the view exists, onViewCreated runs init to style, hide and fill the views and wire
 * both buttons, then restores the checkbox state saved in onSaveInstanceState and attaches the
 * listener that toggles the yes button. Yes and no clicks run their callback and dismiss, and a
 * cancel runs the no callback; onDestroyView clears both callbacks, so callers must set them again
 * on a recreated instance.
 */
package app.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.databinding.YesNoDialogBinding as CommonOneCheckBottomSheetDialogBinding
import app.extensions.put
import com.evvivan.R
import timber.log.Timber
import com.evvivan.utils.autoCleared
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import viewutils.dimen
import viewutils.setOnSafeClick

class ConfirmCheckDialog : BottomSheetDialogFragment() {

    companion object {
        /**
         * Bundle key for the checkbox state, written in onSaveInstanceState and read back in
         * onViewCreated.
         */
        const val CHECK_BOX = "bundle_check_box_data"

        /**
         * Every string goes into the arguments bundle, so all five must be assigned before the
         * view is built; a dialog created without this factory throws IllegalStateException on the
         * first read. An empty subTitleStr or noBtnStr hides that view.
         */
        fun newInstance(
            titleStr: String,
            subTitleStr: String = "",
            yesBtnStr: String,
            noBtnStr: String = "",
            checkBoxStr: String,
            data: Any? = null
        ): ConfirmCheckDialog {
            val f = ConfirmCheckDialog()
            f.mTitleStr = titleStr
            f.mSubTitleStr = subTitleStr
            f.mYesBtnStr = yesBtnStr
            f.mNoBtnStr = noBtnStr
            f.mCheckBoxStr = checkBoxStr
            // mData is not put in the arguments, so after the system recreates the fragment it is
            // null again.
            f.mData = data
            return f
        }
    }

    /**
     * Payload for callers only; nothing in this class reads it.
     */
    var mData: Any? = null
    private var yesCallback: (() -> Unit)? = null
    private var noCallback: (() -> Unit)? = null
    /**
     * Assigned in onCreateView; every setup helper reads it, so they may only run after that.
     */
    private var binding by autoCleared<CommonOneCheckBottomSheetDialogBinding>()
    /**
     * Each string is stored under its property name, for example mTitleStr under the key
     * "mTitleStr".
     */
    private var mTitleStr: String by TitleDelegate(this)
    private var mSubTitleStr: String by SubTitleDelegate(this)
    private var mYesBtnStr: String by YesBtnDelegate(this)
    private var mNoBtnStr: String by NoBtnDelegate(this)
    private var mCheckBoxStr: String by CheckBoxDelegate(this)


    private fun setupNoButton() {
        val tv = binding.noTv
        tv.setOnSafeClick {
            Timber.d("onClick: No")
            // dismiss does not trigger onCancel, so a click runs the no callback exactly once.
            noCallback?.invoke()
            dismiss()
        }
    }

    private fun bindTexts() {
        with(binding) {
            title.text = mTitleStr
            subTitle.text = mSubTitleStr
            checkbox.text = mCheckBoxStr
            yesTv.text = mYesBtnStr
            noTv.text = mNoBtnStr
        }
    }


    /**
     * With a subtitle the title gets one min height, the medium font and one text size; without
     * one it gets another min height, the regular font, another size and extra line spacing.
     */
    private fun styleTitle() {
        with(binding.title) {
            minHeight = dimen(if (mSubTitleStr.isNotEmpty())
                R.dimen.two_radio_bottom_sheet_dialog_0154
            else
                R.dimen.two_radio_bottom_sheet_dialog_0155)

            if (mSubTitleStr.isNotEmpty()) {
                typeface = ResourcesCompat.getFont(context, R.font.notosans_medium)
                // COMPLEX_UNIT_PX is used because getDimension already returns pixels; another
                // unit would scale the value a second time.
                setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.two_radio_bottom_sheet_dialog_0072))
            } else {
                typeface = ResourcesCompat.getFont(context, R.font.notosans_regular)
                setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.two_radio_bottom_sheet_dialog_006f))
                // The dimension is added as extra pixels, and the 1.0 multiplier leaves the normal
                // line height unchanged.
                setLineSpacing(resources.getDimension(R.dimen.two_radio_bottom_sheet_dialog_0070), 1.0f)
            }
        }
    }


    private fun updateVisibility() {
        with(binding) {
            // GONE removes the view from layout; with the default noBtnStr of "" only the yes
            // button shows.
            noTv.visibility = if (mNoBtnStr.isNotEmpty()) View.VISIBLE else View.GONE
            yesTv.visibility = if (mYesBtnStr.isNotEmpty()) View.VISIBLE else View.GONE
            subTitle.visibility =
                if (mSubTitleStr.isNotEmpty()) View.VISIBLE else View.GONE
        }
    }


    private fun setupYesButton() {
        // The top margin is always applied, and the bottom margin only when the no button is
        // hidden (mNoBtnStr empty).
        with(binding.yesTv) {
            (layoutParams as ViewGroup.MarginLayoutParams).setMargins(
                0,
                dimen(R.dimen.two_radio_bottom_sheet_dialog_0159),
                0,
                if (mNoBtnStr.isEmpty()) dimen(R.dimen.two_radio_bottom_sheet_dialog_0157) else 0
            )
            setOnSafeClick {
                Timber.d("onClick: Yes")
                yesCallback?.invoke()
                dismiss()
            }
        }
    }


    /**
     * Runs on every checkbox toggle and keeps the yes button enabled exactly while the box is
     * checked.
     */
    private fun onCheckChanged(binding: CommonOneCheckBottomSheetDialogBinding, compoundButton: CompoundButton, isChecked: Boolean) {
        with(binding.yesTv) {
            isEnabled = isChecked
        }
    }

    /**
     * Called from onViewCreated once the binding exists; the checkbox state and the yes button's
     * enabled state are set afterwards by the caller.
     */
    private fun init() {
        styleTitle()
        updateVisibility()
        bindTexts()
        setupYesButton()
        setupNoButton()
    }

    /**
     * Replaces any earlier callback; the default is a no-op.
     */
    fun setNoBtnCallback(callBack: () -> Unit = {}) {
        noCallback = callBack
    }

    fun setYesBtnCallback(callBack: () -> Unit = {}) {
        yesCallback = callBack
    }

    override fun getTheme(): Int = R.style.ConfirmBottomSheetDialogTheme

    /**
     * A back press or a tap outside counts as No; there is no dismiss call here because cancelling
     * already closes the dialog.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        Timber.d("onCancel")
        noCallback?.invoke()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = super.onCreateDialog(savedInstanceState)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Uses the fragment's own layoutInflater rather than the inflater parameter, and the root
        // becomes the fragment's view.
        binding = CommonOneCheckBottomSheetDialogBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the lambdas means the dialog keeps no reference to the caller's objects after
        // its view is gone.
        yesCallback = null
        noCallback = null
        Timber.d("onDestroyView")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Lets a recreated dialog reopen with the same tick and the matching yes-button state.
        outState.putBoolean(CHECK_BOX, binding.checkbox.isChecked)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On first creation the bundle is null, so this gives false and the yes button starts
        // disabled.
        val savedState = savedInstanceState?.getBoolean(CHECK_BOX, false) ?: false
        init()
        with(binding) {
            // The state is restored before the listener is attached, so onCheckChanged does not
            // fire here; the next line keeps yes in step by hand.
            checkbox.isChecked = savedState
            checkbox.setOnCheckedChangeListener { compoundButton, b -> onCheckChanged(this, compoundButton, b) }
            yesTv.isEnabled = savedState
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // If the normal show throws, for example after state has been saved, the fallback commits
        // with state loss, and the dialog may then not be restored on recreation.
        try {
            super.show(manager, tag)
        } catch (e: Exception) {
            manager.beginTransaction().add(this, tag).commitAllowingStateLoss()
        }
    }

    // The delegates below keep each string in the fragment arguments under the property name.
    private class TitleDelegate(private val fragment: Fragment) : ReadWriteProperty<Fragment, String> {

        /**
         * A missing key or a non-String value throws. It reads from the captured fragment rather
         * than thisRef; both refer to this dialog.
         */
        override fun getValue(thisRef: Fragment, property: KProperty<*>) =
            (fragment.arguments?.get(property.name) as? String) ?: throw IllegalStateException("Property ${property.name} could not be read")

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: String) {
            // The first write creates and attaches a Bundle, and later writes reuse it.
            val arguments = fragment.arguments ?: Bundle().also(thisRef::setArguments)
            arguments.put(property.name, value)
        }
    }

    /**
     * Same logic as TitleDelegate, keyed by this property's own name.
     */
    private class SubTitleDelegate(private val fragment: Fragment) : ReadWriteProperty<Fragment, String> {

        override fun getValue(thisRef: Fragment, property: KProperty<*>) =
            (fragment.arguments?.get(property.name) as? String) ?: throw IllegalStateException("Property ${property.name} could not be read")

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: String) {
            val arguments = fragment.arguments ?: Bundle().also(thisRef::setArguments)
            arguments.put(property.name, value)
        }
    }

    private class YesBtnDelegate(private val fragment: Fragment) : ReadWriteProperty<Fragment, String> {

        override fun getValue(thisRef: Fragment, property: KProperty<*>) =
            (fragment.arguments?.get(property.name) as? String) ?: throw IllegalStateException("Property ${property.name} could not be read")

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: String) {
            val arguments = fragment.arguments ?: Bundle().also(thisRef::setArguments)
            arguments.put(property.name, value)
        }
    }

    private class NoBtnDelegate(private val fragment: Fragment) : ReadWriteProperty<Fragment, String> {

        override fun getValue(thisRef: Fragment, property: KProperty<*>) =
            (fragment.arguments?.get(property.name) as? String) ?: throw IllegalStateException("Property ${property.name} could not be read")

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: String) {
            val arguments = fragment.arguments ?: Bundle().also(thisRef::setArguments)
            arguments.put(property.name, value)
        }
    }

    private class CheckBoxDelegate(private val fragment: Fragment) : ReadWriteProperty<Fragment, String> {

        override fun getValue(thisRef: Fragment, property: KProperty<*>) =
            (fragment.arguments?.get(property.name) as? String) ?: throw IllegalStateException("Property ${property.name} could not be read")

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: String) {
            val arguments = fragment.arguments ?: Bundle().also(thisRef::setArguments)
            arguments.put(property.name, value)
        }
    }
}
