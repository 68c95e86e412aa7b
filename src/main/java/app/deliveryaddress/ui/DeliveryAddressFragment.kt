/*
 * Shows a list of delivery addresses bound to a view model owned by the hosting activity, so the
 * activity and this fragment share one state. onCreateUI inflates the binding, attaches the view
 * model and adapter, then calls fetchAddress; no presenter is created.
 */
package app.deliveryaddress.ui

import android.view.View
import androidx.fragment.app.activityViewModels
import app.base.BaseContract
import app.base.BaseView
import app.databinding.AddressListBinding
import com.evvivan.view.activity.order.deliveryaddressinfo.DeliveryAddressViewModel
import com.evvivan.view.fragment.BaseFragment

class DeliveryAddressFragment : BaseFragment<BaseView, BaseContract>() {
    lateinit var binding: AddressListBinding

    // Shared with the hosting activity
    private val viewModel: DeliveryAddressViewModel by activityViewModels()

    override fun onCreatePresenter(): BaseContract? = null

    override fun onCreateUI(): View? {
        binding = AddressListBinding.inflate(layoutInflater)
        binding.viewModel = viewModel
        // Setting the lifecycle owner lets LiveData used in the layout's binding expressions
        // update the views while this fragment is active.
        binding.lifecycleOwner = this

        binding.addressRv.adapter = DeliveryAddressAdapter(viewModel)
        viewModel.fetchAddress()

        return binding.root
    }
}
