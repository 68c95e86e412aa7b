/*
 * Shows a list of sort options in a bottom sheet and reports the tapped position to onClickItem
 * before closing. newInstance stores the options in the arguments Bundle, onCreateView inflates
 * the layout, and init reads the options back into the adapter.
 */
package app.dialog

import app.adapter.SortTypeAdapter
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evvivan.R
import com.evvivan.utils.autoCleared
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.databinding.SingleRecyclerBinding

/**
 * 정렬 바텀 시트
 */
class SortBottomSheet : BottomSheetDialogFragment() {

    private var binding by autoCleared<SingleRecyclerBinding>()

    /**
     * Built once per fragment instance and reused when the view is recreated; a tap makes it call
     * onItemSelected with the position.
     */
    private val adapter by lazy {
        createAdapter()
    }

    private fun onItemSelected(position: Int) {
        onClickItem?.invoke(position)
        dismiss()
    }

    /**
     * Set by the caller after newInstance; when it is null, a tap only dismisses the sheet.
     */
    var onClickItem: ((position: Int) -> Unit)? = null

    override fun getTheme(): Int {
        return R.style.RoundedBottomSheetDialog
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SingleRecyclerBinding.inflate(inflater, container, false)
        init()
        return binding.root
    }

    /** 초기화 */
    private fun init() {
        binding.rv.adapter = adapter
        // API 33 and up uses the typed getParcelableArrayList overload. If the arguments or the
        // key are missing, the adapter gets an empty list.
        val sortList =
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                arguments?.getParcelableArrayList(
                    KEY_SORT_TYPES,
                    SortType::class.java
                )
            else arguments?.getParcelableArrayList(
                KEY_SORT_TYPES
            )) ?: listOf()
        adapter.setSortList(sortList)
    }

    private fun createAdapter() = SortTypeAdapter(::onItemSelected)

    companion object {
        private const val KEY_SORT_TYPES = "key_sort_types"

        fun newInstance(
            sortTypes: List<SortType>
        ): SortBottomSheet {
            return SortBottomSheet().apply {
                // Stored as the parcelable ArrayList that init reads back, whatever List is given.
                arguments = Bundle().apply { putParcelableArrayList(KEY_SORT_TYPES, ArrayList(sortTypes)) }
            }
        }
    }
}
