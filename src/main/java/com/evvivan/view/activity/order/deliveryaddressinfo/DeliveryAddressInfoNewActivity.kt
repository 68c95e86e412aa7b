/*
 * Hosts two pager tabs, a current-address list and an address-input form, with tab titles taken
 * from the pager adapter. One DeliveryAddressViewModel, created lazily from the intent's address
 * id and a repository over the API service, drives the screen through three LiveData streams.
 * Network state toggles the progress and error views, delivery events open a delete confirmation
 * or show a toast, and any recipient emission finishes the activity. A successful result for
 * request 205 becomes a Recipient that is pushed back into the view model's input. onCreateUI must
 * assign binding before onCreate reads it.
 */
package com.evvivan.view.activity.order.deliveryaddressinfo

import app.adapter.TabFragmentAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import api.ApiRequests
import api.CouponStatusActions
import app.base.BaseContract as BasePresenter
import app.base.BaseView
import com.evvivan.R
import com.evvivan.model.NetworkEvent
import com.evvivan.model.Recipient
import com.evvivan.utils.KeyboardUtils
import com.evvivan.view.activity.BaseActivity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.databinding.AddressTabsBinding
import app.deliveryaddress.ui.AddressRemoteDataSourceImpl
import app.deliveryaddress.ui.AddressRepositoryImpl
import app.deliveryaddress.ui.DeliveryAddressFragment
import app.deliveryaddress.ui.DeliveryAddressInputFragment
import app.dialog.ConfirmDialog

class DeliveryAddressInfoNewActivity : BaseActivity<BaseView, BasePresenter>() {

    override fun onCreatePresenter(): BasePresenter? = null
    override fun getScreenName(): String = "DeliveryAddressInfoNewActivity"
    override fun refresh() {
        viewModel.fetchAddress()
    }

    private lateinit var binding: AddressTabsBinding

    /**
     * Built once per activity instance over ApiRequests.service and shared with the repository the
     * factory creates.
     */
    private val remoteDataSource = AddressRemoteDataSourceImpl(ApiRequests.service)

    /**
     * Read on first use, which is when the view model is created; it falls back to -1 when the
     * intent has no "address_id" extra.
     */
    private val addressId: Int by lazy { intent.readAddressId() }

    private val viewModel: DeliveryAddressViewModel by lazy { createViewModel() }
    /**
     * Uses a hand-written factory because the view model needs constructor arguments;
     * ViewModelProvider keeps the instance across configuration changes.
     */
    private fun createViewModel(): DeliveryAddressViewModel = ViewModelProvider(
        this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                if (modelClass.isAssignableFrom(DeliveryAddressViewModel::class.java)) {
                    return DeliveryAddressViewModel(
                        AddressRepositoryImpl(remoteDataSource),
                        addressId
                    ) as T
                }
                // Any class other than DeliveryAddressViewModel or its supertypes ends here with
                // an exception.
                throw IllegalAccessException("Unknown ViewModel Class")
            }
        }).get(DeliveryAddressViewModel::class.java)

    private fun Intent.readAddressId(): Int =
        this.getIntExtra("address_id", -1)

    private val pagerAdapter = TabFragmentAdapter(this)

    /**
     * Positions follow addFragment order in onCreate: 0 is the current-address tab and 1 is the
     * input tab.
     */
    private fun bindTabTitle(tab: TabLayout.Tab, position: Int) {
        tab.text = pagerAdapter.getFragmentTitle(position)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results return before the request code is checked.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            // Only request code 205 is handled; any other code is ignored.
            205 -> {
                // A missing intent or extra becomes the text "null" here, because toString is
                // called on a nullable String.
                val address = data?.getStringExtra("address").toString()
                val postCode = data?.getStringExtra("postCode").toString()
                val zoneCode = data?.getStringExtra("zoneCode").toString()
                val building = data?.getStringExtra("building").toString()
                // The city is the first space-separated token, so an address "X Y Z" gives city
                // "X"; an address with no space is used whole.
                val addressOriginal = address.split(" ")[0]
                val recipient = Recipient(
                    addressLine1 = address,
                    postCode = postCode,
                    zoneCode = zoneCode,
                    city = addressOriginal,
                    buildName = building,
                )
                // Hands the picked address to the input part of the shared view model rather than
                // to a fragment directly.
                viewModel.inputRecipient.searchAddressInput(recipient)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val currentAddressTab = getString(R.string.buyer_my_current_delivery_address)
        pagerAdapter.addFragment(currentAddressTab, DeliveryAddressFragment())

        val inputAddressTab = getString(R.string.buyer_my_delivery_address_input)
        pagerAdapter.addFragment(inputAddressTab, DeliveryAddressInputFragment())

        // binding is lateinit, so onCreateUI must already have assigned it, or this read throws.
        binding.buyerRecentlyAddressVp.adapter = pagerAdapter

        // attach links the tabs to the pager, and bindTabTitle sets each tab's text from its
        // position.
        TabLayoutMediator(binding.tabLayout, binding.buyerRecentlyAddressVp) { tab, pos ->
            bindTabTitle(tab, pos)
        }.attach()
    }

    override fun onCreateUI(): View? {
        // binding is assigned before the observers are registered and before the view is returned.
        binding = AddressTabsBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        // This first access to viewModel creates it, which also reads addressId from the intent.
        viewModel.networkEvent.observe(this) { this.handleNetworkEvent(it) }
        viewModel.deliveryEvent.observe(this) { deliveryAddressInfoEvent(it) }
        viewModel.recipient.observe(this, ::finishOnRecipient)
        return binding.root
    }

    private fun handleNetworkEvent(networkEvent: NetworkEvent) {
        when (networkEvent) {
            is NetworkEvent.Success -> {
                onInVisibleNetworkErrorView()
                onInvisibleProgressBar()
            }

            is NetworkEvent.Loading -> {
                onVisibleProgressBar()
            }

            is NetworkEvent.Error -> {
                onInvisibleProgressBar()
                onVisibleNetworkErrorView(null, KeyboardUtils.statusBarHeight(this))
            }

            is NetworkEvent.ErrorToast -> {
                onInvisibleProgressBar()
                // raw string resource id of the error toast message
                showBlackToast(getString(R.string.delivery_address_info_new_activity_05c6))
            }

            is NetworkEvent.StatusError -> {
                onInvisibleProgressBar()
                // Destructures StatusError into its first two components, the status code and its
                // message.
                val (status, message) = networkEvent
                // The two listed codes get a snackbar or a bottom dialog; every other status goes
                // to CouponStatusActions.checkStatus.
                when (status) {
                    // raw string resource id of the snackbar message
                    108000000 -> showErrorTypeSnackBar(R.string.delivery_address_info_new_activity_003f)
                    108040000 -> CouponStatusActions.showStatusBottomDialog(status, message).invoke(this)
                    else -> CouponStatusActions.checkStatus(status, message).invoke(this)
                }
            }

            else -> {}
        }
        // Each handled event is cleared in the view model afterwards; Nothing is skipped so it
        // does not trigger another clear.
        if (networkEvent != NetworkEvent.Nothing) {
            viewModel.clearNetworkEvent()
        }
    }

    /**
     * The recipient value is not used; any emission closes the screen.
     */
    private fun finishOnRecipient(recipient: Recipient) {
        finishActivity()
    }

    /**
     * Dismiss and any other event fall into the empty branch and do nothing.
     */
    internal fun deliveryAddressInfoEvent(deliveryEvent: DeliveryAddressInfoEvent) {
        when (deliveryEvent) {
            is DeliveryAddressInfoEvent.Delete -> {
                val title = getString(R.string.buyer_delete_recipient_info_title)
                val subTitle = getString(R.string.buyer_delete_recipient_info_sub_title)
                val positiveButtonTitle = getString(R.string.delete)
                val dialog = ConfirmDialog.newInstance(
                    titleStr = title,
                    subTitleStr = subTitle,
                    yesBtnStr = positiveButtonTitle
                )
                // The delete runs only after the user taps the confirm button; closing the dialog
                // any other way leaves the address in place.
                dialog.setYesBtnCallback { deleteAddress(deliveryEvent) }
                dialog.show(supportFragmentManager, loggerTag)
            }

            is DeliveryAddressInfoEvent.showToast -> {
                // raw drawable resource id of the toast icon
                showBlackToast(deliveryEvent.text, R.dimen.delivery_address_info_new_activity_014d)
            }

            else -> {}
        }
    }

    private fun DeliveryAddressInfoNewActivity.deleteAddress(event: DeliveryAddressInfoEvent) {
        // The cast expects a Delete event, which is the only kind passed from the dialog callback
        // above; any other event type would throw.
        viewModel.deleteAddress((event as DeliveryAddressInfoEvent.Delete).id)
    }

    private fun finishActivity() {
        finish()
    }
}
