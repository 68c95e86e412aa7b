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
import com.evvivan.R
import app.databinding.YesNoRadioBinding
import app.extensions.put
import com.evvivan.utils.autoCleared
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import timber.log.Timber
import viewutils.dimen
import viewutils.setOnSafeClick
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Bottom sheet with a title, an optional subtitle, up to two radio options and up to two buttons.
 * Its texts live in the fragment arguments, the chosen radio is reported to the yes callback as 0,
 * 1 or 2, and a cancel is reported like the "no" button.
 */
class TwoRadioBottomSheetDialog : BottomSheetDialogFragment() {

    /**
     * A plain field assigned by newInstance. Unlike the texts, it is not stored in the arguments
     * bundle, and this class never reads it.
     */
    var mData: Any? = null
    /**
     * Receives selectedRadio when the yes button is clicked.
     */
    private var yesCallback: ((Int) -> Unit)? = null
    private var noCallback: (() -> Unit)? = null

    private var selectedRadio = 0 // ini radio mana yang dipilih. 0: no selected. 1: first radio. 2: second radio.

    private var binding by autoCleared<YesNoRadioBinding>()
    /**
     * Each delegate uses the property name as its argument key, so mTitleStr is stored under the
     * key "mTitleStr".
     */
    private var mTitleStr by TitleStrDelegate(this)
    private var mSubTitleStr by SubTitleStrDelegate(this)
    private var mYesBtnStr by YesBtnStrDelegate(this)
    private var mNoBtnStr by NoBtnStrDelegate(this)
    private var mFirstRadioBtnStr by FirstRadioBtnStrDelegate(this)
    private var mSecondRadioBtnStr by SecondRadioBtnStrDelegate(this)

    // Declare the delegate
    class TitleStrDelegate(
        private val fragment: Fragment,
    ) : ReadWriteProperty<Fragment, String> {

        // Looks up the property name in the arguments. A missing value or a value that is not a
        // String ends in error(), which throws IllegalStateException, so reading a text before
        // newInstance has set it fails.
        override fun getValue(thisRef: Fragment, property: KProperty<*>): String {
            val key = property.name
            return fragment.arguments?.get(key) as? String
                ?: error("Property ${property.name} could not be read")
        }

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: String) {
            val key = property.name
            // The first write creates the Bundle and attaches it as the arguments. Later writes
            // reuse it, because fragment and thisRef are the same object here.
            val args = fragment.arguments ?: Bundle().also { thisRef.arguments = it }
            args.put(key, value)
        }
    }

    // Declare the delegate SubTitleStrDelegate
    class SubTitleStrDelegate(
        private val fragment: Fragment,
    ) : ReadWriteProperty<Fragment, String> {

        /**
         * Same lookup as TitleStrDelegate. Because the key comes from the property, the choice of
         * delegate class does not change which argument is read.
         */
        override fun getValue(thisRef: Fragment, property: KProperty<*>): String {
            val key = property.name
            return fragment.arguments?.get(key) as? String
                ?: error("Property ${property.name} could not be read")
        }

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: String) {
            val key = property.name
            val args = fragment.arguments ?: Bundle().also { thisRef.arguments = it }
            args.put(key, value)
        }
    }

    // Declare the delegate YesBtnStrDelegate
    class YesBtnStrDelegate(
        private val fragment: Fragment,
    ) : ReadWriteProperty<Fragment, String> {

        override fun getValue(thisRef: Fragment, property: KProperty<*>): String {
            val key = property.name
            return fragment.arguments?.get(key) as? String
                ?: error("Property ${property.name} could not be read")
        }

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: String) {
            val key = property.name
            val args = fragment.arguments ?: Bundle().also { thisRef.arguments = it }
            args.put(key, value)
        }
    }

    // Declare the delegate NoBtnStrDelegate
    class NoBtnStrDelegate(
        private val fragment: Fragment,
    ) : ReadWriteProperty<Fragment, String> {

        override fun getValue(thisRef: Fragment, property: KProperty<*>): String {
            val key = property.name
            return fragment.arguments?.get(key) as? String
                ?: error("Property ${property.name} could not be read")
        }

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: String) {
            val key = property.name
            val args = fragment.arguments ?: Bundle().also { thisRef.arguments = it }
            args.put(key, value)
        }
    }

    // Declare the delegate FirstRadioBtnStrDelegate
    class FirstRadioBtnStrDelegate(
        private val fragment: Fragment,
    ) : ReadWriteProperty<Fragment, String> {

        override fun getValue(thisRef: Fragment, property: KProperty<*>): String {
            val key = property.name
            return fragment.arguments?.get(key) as? String
                ?: error("Property ${property.name} could not be read")
        }

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: String) {
            val key = property.name
            val args = fragment.arguments ?: Bundle().also { thisRef.arguments = it }
            args.put(key, value)
        }
    }

    // Declare the delegate SecondRadioBtnStrDelegate
    class SecondRadioBtnStrDelegate(
        private val fragment: Fragment,
    ) : ReadWriteProperty<Fragment, String> {

        override fun getValue(thisRef: Fragment, property: KProperty<*>): String {
            val key = property.name
            return fragment.arguments?.get(key) as? String
                ?: error("Property ${property.name} could not be read")
        }

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: String) {
            val key = property.name
            val args = fragment.arguments ?: Bundle().also { thisRef.arguments = it }
            args.put(key, value)
        }
    }

    companion object {
        /**
         * Empty defaults hide the matching view later: an empty subtitle, "no" text or second
         * radio text sets that view to GONE. Passing an empty yesBtnStr hides the yes button too.
         */
        fun newInstance(
            titleStr: String,
            subTitleStr: String = "",
            yesBtnStr: String,
            noBtnStr: String = "",
            firstRadioBtnStr: String,
            secondRadioBtnStr: String = "",
            data: Any? = null,
        ): TwoRadioBottomSheetDialog {
            // texts are stored in the fragment arguments through the property delegates
            val f = TwoRadioBottomSheetDialog()
            // Each assignment goes through a delegate's setValue, so all six texts end up in the
            // arguments bundle before the fragment is shown.
            f.mTitleStr = titleStr
            f.mSubTitleStr = subTitleStr
            f.mYesBtnStr = yesBtnStr
            f.mNoBtnStr = noBtnStr
            f.mFirstRadioBtnStr = firstRadioBtnStr
            f.mSecondRadioBtnStr = secondRadioBtnStr
            f.mData = data

            return f
        }

        // Bundle Radio
        const val RADIO_FIRST = "bundle_first_radio_data"
        /**
         * Keys for the two checked flags in the saved instance state.
         */
        const val RADIO_SECOND = "bundle_second_radio_data"
    }

    override fun getTheme(): Int {
        // Applies the dialog's own bottom sheet style instead of the default theme.
        return R.style.ConfirmBottomSheetDialogTheme
    }

    /**
     * Fires when the sheet is cancelled rather than dismissed by a button, and gives the caller
     * the same no callback as the "no" button.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        Timber.d("onCancel")

        noCallback?.invoke()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Returns the dialog from BottomSheetDialogFragment unchanged.
        val dialog = super.onCreateDialog(savedInstanceState)

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's layoutInflater. The container is not passed, and the dialog
        // fragment attaches the returned root.
        binding = YesNoRadioBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Callbacks are dropped with the view, so a caller must set them again for any later view
        // of this fragment.
        yesCallback = null
        noCallback = null
        Timber.d("onDestroyView")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Stores each radio's checked state so that onViewCreated can rebuild the selection.
        outState.putBoolean(RADIO_FIRST, binding.firstRadioBtn.isChecked)
        outState.putBoolean(RADIO_SECOND, binding.secondRadioBtn.isChecked)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // With no saved state (first creation) both flags fall back to false.
        val restoredFirstRadioData = savedInstanceState?.getBoolean(RADIO_FIRST, false) ?: false
        val restoredSecondRadioData = savedInstanceState?.getBoolean(RADIO_SECOND, false) ?: false

        // init runs first so that texts, visibility and click handlers are in place before the
        // checked state is restored.
        init()

        // The change listener is not attached yet, so these assignments do not update
        // selectedRadio. The block below derives it directly.
        binding.firstRadioBtn.isChecked = restoredFirstRadioData
        binding.secondRadioBtn.isChecked = restoredSecondRadioData

        // The first radio takes priority. Saved (true, false) gives 1, (false, true) gives 2 and
        // (false, false) gives 0, and only a restored choice enables the yes button here.
        selectedRadio = if (restoredFirstRadioData) {
            binding.yesTv.isEnabled = true
            1
        } else if (restoredSecondRadioData) {
            binding.yesTv.isEnabled = true
            2
        } else {
            0
        }

        // Any check change enables yes. A checked id other than the two radios leaves
        // selectedRadio as it was.
        binding.radioGroup.setOnCheckedChangeListener { _, checked ->
            when (checked) {
                R.id.second_radio_btn -> selectedRadio = 2
                R.id.first_radio_btn -> selectedRadio = 1
            }

            binding.yesTv.isEnabled = true
        }
    }

    /**
     * A call with no argument installs an empty lambda, so a later "no" click or cancel still
     * dismisses without further effect.
     */
    fun setNoBtnCallback(callBack: () -> Unit = {}) {
        noCallback = callBack
    }

    fun setYesBtnCallback(callBack: (Int) -> Unit = {}) {
        yesCallback = callBack
    }

    /**
     * Order matters only in that every step reads the delegated texts, which must already be in
     * the arguments.
     */
    private fun init() {
        styleTitle()
        updateVisibility()
        applyTexts()
        setupYesButton()
        bindNoClick()
    }

    // title look depends on whether a subtitle is shown
    private fun styleTitle() {
        // The subtitle's presence picks both the minimum height and the font. A medium face goes
        // with a subtitle, and a regular face with extra line spacing goes without one.
        binding.title.apply {
            minHeight =
                dimen(if (mSubTitleStr.isNotEmpty()) R.dimen.two_radio_bottom_sheet_dialog_0154 else R.dimen.two_radio_bottom_sheet_dialog_0155)

            if (mSubTitleStr.isNotEmpty()) {
                typeface = ResourcesCompat.getFont(context, R.font.notosans_medium)
                setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.two_radio_bottom_sheet_dialog_0072))
            } else {
                typeface = ResourcesCompat.getFont(context, R.font.notosans_regular)
                setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.two_radio_bottom_sheet_dialog_006f))
                // Adds a fixed extra spacing with a multiplier of 1, so line height grows by that
                // amount only.
                setLineSpacing(
                    resources.getDimension(R.dimen.two_radio_bottom_sheet_dialog_0070),
                    1f
                )
            }
        }
    }

    /**
     * An empty string hides its view. The title and the first radio are never hidden here.
     */
    private fun updateVisibility() {
        with(binding) {
            subTitle.visibility =
                if (mSubTitleStr.isNotEmpty()) View.VISIBLE else View.GONE
            yesTv.visibility = if (mYesBtnStr.isNotEmpty()) View.VISIBLE else View.GONE
            noTv.visibility = if (mNoBtnStr.isNotEmpty()) View.VISIBLE else View.GONE
            secondRadioBtn.visibility =
                if (mSecondRadioBtnStr.isNotEmpty()) View.VISIBLE else View.GONE
        }
    }

    /**
     * Texts are set even on views that updateVisibility hid.
     */
    private fun applyTexts() {
        with(binding) {
            title.text = mTitleStr
            subTitle.text = mSubTitleStr
            yesTv.text = mYesBtnStr
            noTv.text = mNoBtnStr
            firstRadioBtn.text = mFirstRadioBtnStr
            secondRadioBtn.text = mSecondRadioBtnStr
        }
    }

    private fun setupYesButton() {
        with(binding.yesTv) {
            // bottom margin only when there is no "no" button below
            val params = layoutParams as ViewGroup.MarginLayoutParams
            // Constant top margin. Bottom margin is non-zero only when the "no" text is empty,
            // because then no "no" button sits below.
            params.setMargins(
                0,
                dimen(R.dimen.two_radio_bottom_sheet_dialog_0159),
                0,
                if (mNoBtnStr.isEmpty()) dimen(R.dimen.two_radio_bottom_sheet_dialog_0157) else 0
            )

            setOnSafeClick {
                Timber.d("onClick: Yes")
                // Passes the current choice; for example, a checked second radio gives 2. The
                // callback runs before dismiss.
                yesCallback?.invoke(selectedRadio)
                dismiss()
            }
        }
    }

    private fun bindNoClick() {
        with(binding.noTv) {
            setOnSafeClick {
                Timber.d("onClick: No")
                // Same order as yes: callback first, then dismiss.
                noCallback?.invoke()
                dismiss()
            }
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // fall back to a commit that tolerates state loss when show() fails
        try {
            // If the normal show throws, the catch below adds the fragment through a transaction
            // committed with commitAllowingStateLoss instead.
            super.show(manager, tag)
        } catch (e: Exception) {
            val ft = manager.beginTransaction()
            // Adds this fragment under the same tag, as the normal show would, but a commit that
            // allows state loss can be dropped if the host state is already saved.
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        }
    }
}
