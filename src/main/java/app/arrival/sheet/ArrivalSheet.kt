/*
 * Shows a bottom sheet for a DirectDeliveryUiState. The data flows from create into the arguments
 * bundle, then into the lazy uiState, then into the binding in onCreateView. Sheets must be built
 * through create: without arguments requireArguments throws, and a missing or unreadable entry
 * fails on the !! assertion.
 */
package app.arrival.sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.databinding.DateInfoBinding
import app.extensions.getParcelableData
import app.model.delivery.DirectDeliveryUiState
import com.evvivan.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Inflates a DateInfoBinding and hands it the DirectDeliveryUiState passed to create.
 */
class ArrivalSheet : BottomSheetDialogFragment() {
    /**
     * Assigned in onCreateView, so it is only valid from that call on.
     */
    private lateinit var binding: DateInfoBinding
    // Read from the arguments, so a sheet the system recreates shows the same state.
    private val uiState by lazy { requireArguments().getParcelableData(KEY_UI_STATE, DirectDeliveryUiState::class.java)!! }

    override fun getTheme() = R.style.ArrivalBottomSheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DateInfoBinding.inflate(inflater, container, false)
        // Reading uiState here is its first access, which is the point where the lazy delegate
        // reads the arguments.
        binding.uiState = uiState
        return binding.root
    }

    companion object {
        private const val KEY_UI_STATE = "key_ui_state"

        /**
         * The same key is used for writing and reading, so create and uiState must stay in step.
         */
        fun create(uiState: DirectDeliveryUiState): ArrivalSheet {
            return ArrivalSheet().apply { arguments = bundleOf(KEY_UI_STATE to uiState) }
        }
    }
}
