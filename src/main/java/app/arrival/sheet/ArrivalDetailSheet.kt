package app.arrival.sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.ProductionDatesBinding
import app.model.delivery.MadeDeliveryUiState
import com.evvivan.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Same pattern as ArrivalSheet, but binds a MadeDeliveryUiState into ProductionDatesBinding.
 */
class ArrivalDetailSheet(private val uiState: MadeDeliveryUiState) : BottomSheetDialogFragment() {
    private lateinit var binding: ProductionDatesBinding

    override fun getTheme() = R.style.ArrivalBottomSheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated detached; attachToParent must stay false because the dialog adds the view.
        binding = ProductionDatesBinding.inflate(inflater, container, false)
        // Assigned before returning so the layout reads this state.
        binding.uiState = uiState
        return binding.root
    }

    companion object {
        fun create(uiState: MadeDeliveryUiState): ArrivalDetailSheet {
            return ArrivalDetailSheet(uiState)
        }
    }
}
