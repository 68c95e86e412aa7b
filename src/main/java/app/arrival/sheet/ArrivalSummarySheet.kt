/*
 * Shows a bottom sheet for a TodayDeliveryUiState that opens fully expanded. It fills a title
 * listing the main arrival areas and an HTML line naming any partial sub-areas. The state goes
 * from create into the arguments, and uiState reads it lazily. onCreateView binds it to the
 * layout, and onViewCreated then builds the two texts from its arrivalDestinations.
 */
package app.arrival.sheet

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import app.databinding.ArrivalDateBinding
import app.extensions.getParcelableData
import app.model.delivery.TodayDeliveryUiState
import com.evvivan.utils.TextHelper
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ArrivalSummarySheet : BottomSheetDialogFragment() {
    private lateinit var binding: ArrivalDateBinding
    // Read from the arguments, so a sheet the system recreates shows the same state.
    private val uiState by lazy { requireArguments().getParcelableData(KEY_UI_STATE, TodayDeliveryUiState::class.java)!! }

    override fun getTheme() = R.style.ArrivalBottomSheetDialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The listener runs once the dialog is shown, which is when the sheet view exists and can
        // be expanded.
        return BottomSheetDialog(requireContext(), theme).apply {
            setOnShowListener { expandSheet(it) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ArrivalDateBinding.inflate(inflater, container, false)
        binding.uiState = uiState
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A null destination list is passed on as empty.
        val areas = TextHelper.mixMainAreaInfo(uiState.arrivalDestinations.orEmpty())
        // Only destinations with at least one sub-area are kept. If the list is null, subAreas is
        // null and the loop below is skipped.
        val subAreas = uiState.arrivalDestinations?.filter { it.subAreas?.isNotEmpty() == true }
        val sb = StringBuilder()
        // Example: A with sub-areas [x, y] and B with [z] give "A 일부 지역<b>(x • y), </b>B 일부
        // 지역<b>(z)</b>". Only the last entry gets no trailing comma.
        subAreas?.forEachIndexed { index, it ->
            sb.append("${it.area} 일부 지역")
            sb.append("<b>(")
            sb.append(it.subAreas?.joinToString(" • "))
            sb.append(if (index == subAreas.size - 1) ")</b>" else "), </b>")
        }

        binding.arrivalView.todayTitleTv.text = "오늘 도착 ($areas)"
        // When no destination has sub-areas, sb is empty and the line starts directly with the
        // bold suffix.
        binding.arrivalView.script2Stv.script = TextHelper.getHtmlSpanned("${sb}<b>은 당일 도착 지역에 포함</b>됩니다.")
    }

    private fun expandSheet(di: DialogInterface) {
        val bottomSheetDialog = di as BottomSheetDialog
        // If the dialog has no design_bottom_sheet view, it is left in its default state.
        val view = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet) ?: return
        BottomSheetBehavior.from(view).state = BottomSheetBehavior.STATE_EXPANDED
    }

    companion object {
        private const val KEY_UI_STATE = "key_ui_state"

        fun create(uiState: TodayDeliveryUiState): ArrivalSummarySheet {
            return ArrivalSummarySheet().apply { arguments = bundleOf(KEY_UI_STATE to uiState) }
        }
    }
}
