package app.arrival.sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.DateInfoBinding
import app.model.delivery.DirectDeliveryUiState
import com.evvivan.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Inflates a DateInfoBinding and hands it the DirectDeliveryUiState passed in at construction.
 */
class ArrivalSheet(private val uiState: DirectDeliveryUiState) : BottomSheetDialogFragment() {
    private lateinit var binding: DateInfoBinding

    override fun getTheme() = R.style.ArrivalBottomSheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The root is not attached to container here; the dialog adds it itself.
        binding = DateInfoBinding.inflate(inflater, container, false)
        // Set before returning the root so binding expressions already have uiState.
        binding.uiState = uiState
        return binding.root
    }

    companion object {
        fun create(uiState: DirectDeliveryUiState): ArrivalSheet {
            return ArrivalSheet(uiState)
        }
    }
}
