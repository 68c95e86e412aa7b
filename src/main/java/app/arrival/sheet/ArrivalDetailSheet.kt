/*
 * Shows a bottom sheet that binds a MadeDeliveryUiState into the ProductionDatesBinding layout.
 * create stores the state in the fragment arguments, and uiState reads it back lazily on first use
 * in onCreateView. A sheet made with the plain constructor has no arguments, so requireArguments
 * throws when its view is built.
 */
package app.arrival.sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.databinding.ProductionDatesBinding
import app.extensions.getParcelableData
import app.model.delivery.MadeDeliveryUiState
import com.evvivan.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ArrivalDetailSheet : BottomSheetDialogFragment() {
    /**
     * Set only in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ProductionDatesBinding
    // Read from the arguments, so a sheet the system recreates shows the same state.
    private val uiState by lazy { requireArguments().getParcelableData(KEY_UI_STATE, MadeDeliveryUiState::class.java)!! }

    override fun getTheme() = R.style.ArrivalBottomSheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ProductionDatesBinding.inflate(inflater, container, false)
        // The state is set before the root is returned, so the layout's expressions render with
        // it.
        binding.uiState = uiState
        return binding.root
    }

    companion object {
        private const val KEY_UI_STATE = "key_ui_state"

        fun create(uiState: MadeDeliveryUiState): ArrivalDetailSheet {
            return ArrivalDetailSheet().apply { arguments = bundleOf(KEY_UI_STATE to uiState) }
        }
    }
}
