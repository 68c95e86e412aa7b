/*
 * Bottom sheet explaining delivery timing, with every text chosen by one flag: today or tomorrow.
 * newInstance stores the flag in the fragment arguments through ArgumentBooleanDelegate, so it is
 * restored when the fragment is recreated. onCreateView reads the flag to fill the title, the HTML
 * main text and the sub text.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.R
import app.databinding.ContentsBinding
import com.evvivan.utils.TextHelper
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class DeliveryInfoDialogFragment : BottomSheetDialogFragment() {
  companion object {
    fun newInstance(isTodayDelivery: Boolean) = DeliveryInfoDialogFragment().also { it.isTodayDelivery = isTodayDelivery }
  }

  override fun getTheme() = R.style.DeliveryInfoDialog

  private lateinit var binding : ContentsBinding

  /**
   * Reading this before newInstance has set it throws, because the delegate finds no argument.
   */
  private var isTodayDelivery: Boolean by ArgumentBooleanDelegate()

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    binding = ContentsBinding.inflate(inflater, container, false)
    // The title resource is a format string whose placeholder receives the today or tomorrow word.
    binding.titleTv.text = String.format(getString(R.string.title_delivery_bottom_sheet_info_text), getString(if(isTodayDelivery) {R.string.c_today} else {R.string.c_tomorrow_text}))
    binding.mainContentsTv.text =  getString(if(isTodayDelivery) {R.string.pickup_store_delivery_bottom_sheet_main_desc_today} else {R.string.pickup_store_delivery_bottom_sheet_main_desc_tomorrow}).let {
        TextHelper.getHtmlSpanned(it)
      }
    binding.subContentsTv.text = getString(if(isTodayDelivery) {R.string.pickup_store_delivery_bottom_sheet_desc_today} else {R.string.pickup_store_delivery_bottom_sheet_desc_tomorrow})
    return binding.root
  }
}
