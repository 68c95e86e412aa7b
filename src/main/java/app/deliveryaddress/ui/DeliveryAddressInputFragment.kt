package app.deliveryaddress.ui

import android.view.View
import androidx.fragment.app.activityViewModels
import app.base.BaseContract
import app.base.BaseView
import app.databinding.DeliveryAddressInfoBinding
import com.evvivan.view.activity.order.deliveryaddressinfo.DeliveryAddressViewModel
import com.evvivan.view.fragment.BaseFragment

/**
 * The second address tab: the form for a new delivery address. The layout binds its fields and
 * the confirm button to the activity's DeliveryAddressViewModel.
 */
class DeliveryAddressInputFragment : BaseFragment<BaseView, BaseContract>() {
    lateinit var binding: DeliveryAddressInfoBinding

    // Shared with the hosting activity
    private val viewModel: DeliveryAddressViewModel by activityViewModels()

    override fun onCreatePresenter(): BaseContract? = null

    override fun onCreateUI(): View? {
        binding = DeliveryAddressInfoBinding.inflate(layoutInflater)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        return binding.root
    }
}
