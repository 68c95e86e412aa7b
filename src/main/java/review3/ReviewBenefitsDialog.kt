/*
 * Shows a bottom sheet that displays a ReviewBenefitsUiState. newInstance stores the state in the
 * fragment arguments under "key_state", and onCreateView reads it back into the data binding. When
 * the dialog is shown, the sheet is expanded. After the first layout pass, the sheet's height is
 * limited if the content is too tall.
 */
package review3

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import app.databinding.ReviewBenefitsBinding
import app.extensions.getParcelableData
import app.extensions.setExpandedState
import com.evvivan.utils.KeyboardUtils
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import review.ui.ReviewBenefitsUiState

class ReviewBenefitsDialog : BottomSheetDialogFragment() {
    companion object {
        fun newInstance(reviewBenefits: ReviewBenefitsUiState) =
            ReviewBenefitsDialog().apply {
                arguments = bundleOf(
                    "key_state" to reviewBenefits
                )
            }

        /**
         * Called from the show listener. The cast relies on the dialog coming from
         * BottomSheetDialogFragment.onCreateDialog, which builds a BottomSheetDialog.
         */
        private fun expandBottomSheet(d: DialogInterface) {
            (d as BottomSheetDialog).setExpandedState()
        }
    }

    /**
     * Assigned in onCreateView. limitSheetHeight reads it later, from the layout listener
     * registered in onViewCreated.
     */
    private lateinit var binding: ReviewBenefitsBinding

    override fun getTheme() = R.style.ReviewBenefitsBottomSheetDialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            setOnShowListener {
                expandBottomSheet(it)
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ReviewBenefitsBinding.inflate(inflater, container, false).apply {
            reviewBenefits = arguments?.getParcelableData(
                "key_state", ReviewBenefitsUiState::class.java
            )
            lifecycleOwner = viewLifecycleOwner
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                limitSheetHeight(dialog as BottomSheetDialog)
                // The listener removes itself, so the height limit is checked once, when
                // binding.container first has a measured height.
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    // Caps the sheet at 90% of the usable screen height when the content is taller.
    private fun limitSheetHeight(sheet: BottomSheetDialog) {
        sheet.findViewById<FrameLayout>(R.id.design_bottom_sheet)?.let {
            val appUsableScreenHeight = KeyboardUtils.getAppUsableScreenSize(requireContext()).y
            // For example, a usable height of 2000 px gives 1800. Content 2100 px tall sets the
            // sheet to 1800 and the peek height to 0. Content 1500 px tall leaves both unchanged.
            val minSheetHeight = (appUsableScreenHeight * 0.9).toInt()
            if (binding.container.height > minSheetHeight) {
                it.apply { layoutParams.height = minSheetHeight }
                BottomSheetBehavior.from(it).peekHeight = 0
            }
        }
    }
}
