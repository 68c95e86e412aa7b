/*
 * Shows a bottom sheet with a title, subtitle, two radio options and Yes/No buttons, and reports
 * which option was picked. newInstance writes every display string into the fragment arguments
 * through property delegates. onCreateView reads those strings back into the view binding, and
 * onViewCreated restores the checked state and wires the listeners. The caller must attach the
 * callbacks through the setters before the user acts. onClick and onCancel invoke them, and
 * onDestroyView drops them.
 */
package app.dialog

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.Fragment
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.R
import app.databinding.BottomDialogBinding
import app.extensions.put
import app.extensions.underLine
import viewutils.setOnSafeClickListener

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

import timber.log.Timber

/**
 * Build instances through newInstance, so every required string is in the arguments before
 * onCreateView reads it; an instance made with the bare constructor throws on the first read of a
 * required string.
 */
class ChoiceBottomDialog : BottomSheetDialogFragment(), View.OnClickListener {
    /**
     * Opaque payload set by newInstance; held only in this field, unlike the strings below, which
     * live in the arguments Bundle.
     */
    var mData: Any? = null
    /**
     * Each delegate keys its value by the Kotlin property name, such as "mTitleStr", so renaming
     * one of these properties changes its argument key.
     */
    private var mTitleStr by TitleArgDelegate()
    private var mSubTitleStr by SubTitleArgDelegate()
    private var mYesBtnStr by YesBtnArgDelegate()
    private var mNoBtnStr by NoBtnArgDelegate()
    private var mFirstRadioBtnStr by FirstRadioArgDelegate()
    private var mSecondRadioBtnStr by SecondRadioArgDelegate()
    /**
     * Optional: its delegate returns null when the key is absent instead of throwing, and a null
     * value skips the underline step in onCreateView.
     */
    private var subtitleUnderLineInfo by UnderLineArgDelegate()
    /**
     * Set through the setters below and cleared in onDestroyView, so they only fire while the view
     * exists.
     */
    private var yesCallback: ((Int) -> Unit)? = null
    private var noCallback: (() -> Unit)? = null
    /**
     * 0 means no option chosen, 1 the first radio button, 2 the second; passed unchanged to
     * yesCallback.
     */
    private var selectedRadio = 0

    private lateinit var binding: BottomDialogBinding

    override fun getTheme() = R.style.MyBottomSheetDialogTheme

    /**
     * Back press or outside tap arrives here rather than in onClick, so it is treated like the No
     * button.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        Timber.d("onCancel")
        noCallback?.invoke()
    }

    /**
     * Both buttons route here; the view id decides which callback runs, and every path ends in
     * dismiss, an unknown id included.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.bottom_dialog_no_btn -> {
                Timber.d("onClick: No")
                noCallback?.invoke()
            }

            R.id.bottom_dialog_yes_btn -> {
                Timber.d("onClick: Yes")
                // Example: the user checks the second option and taps Yes, so the callback
                // receives 2.
                yesCallback?.invoke(selectedRadio)
            }
        }
        dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // binding is lateinit; onViewCreated relies on this assignment having happened first.
        binding = BottomDialogBinding.inflate(inflater, container, false)
        // Each read goes through a delegate; a required string throws IllegalStateException if its
        // argument is missing.
        binding.bottomDialogTitle.text = mTitleStr
        binding.bottomDialogSubTitle.text = mSubTitleStr
        // The block runs only when the underline info is non-null, and the string is handed to
        // underLine as stored.
        subtitleUnderLineInfo?.run {
            binding.bottomDialogSubTitle.underLine(this)
        }
        binding.bottomDialogYesBtn.text = mYesBtnStr
        binding.bottomDialogNoBtn.text = mNoBtnStr
        binding.firstRadioBtn.text = mFirstRadioBtnStr
        binding.secondRadioBtn.text = mSecondRadioBtnStr
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the lambdas releases whatever they capture from the caller once the view is
        // gone.
        yesCallback = null
        noCallback = null
        Timber.d("onDestroyView")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no saved state both flags default to false, so no button is checked and
        // selectedRadio stays 0.
        val firstRadioData = savedInstanceState?.getBoolean(RADIO_FIRST, false) ?: false
        val secondRadioData = savedInstanceState?.getBoolean(RADIO_SECOND, false) ?: false
        binding.firstRadioBtn.isChecked = firstRadioData
        binding.secondRadioBtn.isChecked = secondRadioData
        // Reset first so a recreated view starts from no choice; if both flags were true, the
        // first button wins with selectedRadio 1.
        selectedRadio = 0
        if (firstRadioData) {
            binding.bottomDialogYesBtn.isEnabled = true
            selectedRadio = 1
        } else if (secondRadioData) {
            binding.bottomDialogYesBtn.isEnabled = true
            selectedRadio = 2
        }

        // Any check change enables Yes; a checkedId other than the two buttons leaves
        // selectedRadio as it was but still enables Yes.
        binding.radioGroup.setOnCheckedChangeListener { radioGroup, checkedId ->
            when (checkedId) {
                R.id.first_radio_btn -> {
                    selectedRadio = 1
                }

                R.id.second_radio_btn -> {
                    selectedRadio = 2
                }
            }

            binding.bottomDialogYesBtn.isEnabled = true
        }

        // Both buttons share this fragment as listener, so onClick dispatches on the view id.
        binding.bottomDialogYesBtn.setOnSafeClickListener(this)
        binding.bottomDialogNoBtn.setOnSafeClickListener(this)
    }

    /**
     * Callbacks are not stored in the arguments, so set them on each instance before it is shown;
     * the default is a no-op lambda.
     */
    fun setNoBtnCallback(callBack: () -> Unit = {}) {
        noCallback = callBack
    }

    fun setYesBtnCallback(callBack: (Int) -> Unit = {}) {
        yesCallback = callBack
    }

    /**
     * super.show commits normally; if that throws, for example IllegalStateException once the
     * manager's state is saved, the fragment is added through a transaction committed with
     * commitAllowingStateLoss.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // for DialogFragment
            super.show(manager, tag)
        } catch (e: Exception) {
            val transaction = manager.beginTransaction()
            transaction.add(this, tag)
            transaction.commitAllowingStateLoss()
        }
    }

    // Each delegate stores its string in the fragment arguments under the property name.
    @Suppress("OVERRIDE_BY_INLINE", "NOTHING_TO_INLINE")
    private class TitleArgDelegate : ReadWriteProperty<Fragment, String?> {
        /**
         * A missing key or a non-String value throws, so although the declared type is String?,
         * this getter never yields null.
         */
        override inline fun getValue(
            thisRef: Fragment,
            property: KProperty<*>,
        ): String = thisRef.arguments?.get(property.name) as? String
            ?: throw IllegalStateException("Property ${property.name} could not be read")

        override inline fun setValue(
            thisRef: Fragment,
            property: KProperty<*>,
            value: String?,
        ) {
            // Creates and attaches a Bundle on the first write, so later writes and reads all
            // share that Bundle.
            val args = thisRef.arguments ?: Bundle().also(thisRef::setArguments)
            val key = property.name
            args.put(key, value)
        }
    }

    /**
     * Same read and write logic as TitleArgDelegate; the key still comes from the property name,
     * not from the class.
     */
    @Suppress("OVERRIDE_BY_INLINE", "NOTHING_TO_INLINE")
    private class SubTitleArgDelegate : ReadWriteProperty<Fragment, String?> {
        override inline fun getValue(
            thisRef: Fragment,
            property: KProperty<*>,
        ): String = thisRef.arguments?.get(property.name) as? String
            ?: throw IllegalStateException("Property ${property.name} could not be read")

        override inline fun setValue(
            thisRef: Fragment,
            property: KProperty<*>,
            value: String?,
        ) {
            val args = thisRef.arguments ?: Bundle().also(thisRef::setArguments)
            val key = property.name
            args.put(key, value)
        }
    }

    @Suppress("OVERRIDE_BY_INLINE", "NOTHING_TO_INLINE")
    private class YesBtnArgDelegate : ReadWriteProperty<Fragment, String?> {
        override inline fun getValue(
            thisRef: Fragment,
            property: KProperty<*>,
        ): String = thisRef.arguments?.get(property.name) as? String
            ?: throw IllegalStateException("Property ${property.name} could not be read")

        override inline fun setValue(
            thisRef: Fragment,
            property: KProperty<*>,
            value: String?,
        ) {
            val args = thisRef.arguments ?: Bundle().also(thisRef::setArguments)
            val key = property.name
            args.put(key, value)
        }
    }

    @Suppress("OVERRIDE_BY_INLINE", "NOTHING_TO_INLINE")
    private class NoBtnArgDelegate : ReadWriteProperty<Fragment, String?> {
        override inline fun getValue(
            thisRef: Fragment,
            property: KProperty<*>,
        ): String = thisRef.arguments?.get(property.name) as? String
            ?: throw IllegalStateException("Property ${property.name} could not be read")

        override inline fun setValue(
            thisRef: Fragment,
            property: KProperty<*>,
            value: String?,
        ) {
            val args = thisRef.arguments ?: Bundle().also(thisRef::setArguments)
            val key = property.name
            args.put(key, value)
        }
    }

    @Suppress("OVERRIDE_BY_INLINE", "NOTHING_TO_INLINE")
    private class FirstRadioArgDelegate : ReadWriteProperty<Fragment, String?> {
        override inline fun getValue(
            thisRef: Fragment,
            property: KProperty<*>,
        ): String = thisRef.arguments?.get(property.name) as? String
            ?: throw IllegalStateException("Property ${property.name} could not be read")

        override inline fun setValue(
            thisRef: Fragment,
            property: KProperty<*>,
            value: String?,
        ) {
            val args = thisRef.arguments ?: Bundle().also(thisRef::setArguments)
            val key = property.name
            args.put(key, value)
        }
    }

    @Suppress("OVERRIDE_BY_INLINE", "NOTHING_TO_INLINE")
    private class SecondRadioArgDelegate : ReadWriteProperty<Fragment, String?> {
        override inline fun getValue(
            thisRef: Fragment,
            property: KProperty<*>,
        ): String = thisRef.arguments?.get(property.name) as? String
            ?: throw IllegalStateException("Property ${property.name} could not be read")

        override inline fun setValue(
            thisRef: Fragment,
            property: KProperty<*>,
            value: String?,
        ) {
            val args = thisRef.arguments ?: Bundle().also(thisRef::setArguments)
            val key = property.name
            args.put(key, value)
        }
    }

    @Suppress("OVERRIDE_BY_INLINE", "NOTHING_TO_INLINE")
    private class UnderLineArgDelegate : ReadWriteProperty<Fragment, String?> {
        /**
         * Unlike the other delegates there is no throwing fallback: a missing or non-String
         * argument reads as null.
         */
        override inline fun getValue(
            thisRef: Fragment,
            property: KProperty<*>,
        ): String? = thisRef.arguments?.get(property.name) as? String

        override inline fun setValue(
            thisRef: Fragment,
            property: KProperty<*>,
            value: String?,
        ) {
            val args = thisRef.arguments ?: Bundle().also(thisRef::setArguments)
            val key = property.name
            args.put(key, value)
        }
    }

    companion object {
        /**
         * Keys that onViewCreated looks up in savedInstanceState to restore the checked radio
         * button.
         */
        const val RADIO_FIRST = "bundle_first_radio_data"
        const val RADIO_SECOND = "bundle_second_radio_data"

        /**
         * subTitle, noBtn and secondRadio default to empty strings, so their delegates have a
         * value to read and never throw; strinfo defaults to null, meaning no underline.
         */
        fun newInstance(
            titleStr: String, subTitleStr: String = "",
            yesBtnStr: String, noBtnStr: String = "",
            firstRadioBtnStr: String, secondRadioBtnStr: String = "",
            data: Any? = null, strinfo: String? = null,
        ): ChoiceBottomDialog {
            val dialog = ChoiceBottomDialog()
            dialog.mTitleStr = titleStr
            dialog.mSubTitleStr = subTitleStr
            dialog.mYesBtnStr = yesBtnStr
            dialog.mNoBtnStr = noBtnStr
            dialog.mFirstRadioBtnStr = firstRadioBtnStr
            dialog.mSecondRadioBtnStr = secondRadioBtnStr
            // mData bypasses the arguments and is assigned directly to the field.
            dialog.mData = data
            dialog.subtitleUnderLineInfo = strinfo
            return dialog
        }
    }
}
