package app.extensions

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/** Opens the sheet fully expanded instead of half-collapsed. */
fun BottomSheetDialog.setExpandedState() {
    behavior.state = BottomSheetBehavior.STATE_EXPANDED
}
