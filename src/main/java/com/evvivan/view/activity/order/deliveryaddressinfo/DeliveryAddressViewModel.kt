/*
 * Holds the state of the delivery address screen: the saved address list, the new-address form,
 * and the recipient the user has chosen. Fetch, insert and delete calls run in viewModelScope.
 * Each posts Loading and then Success on networkEvent once the call returns, followed by Error or
 * StatusError if the result fails. Every form edit writes into inputRecipient and reruns
 * validateForm, which drives isRegister. Inserting or selecting an address posts to recipient,
 * whose postValue override sets the default-check flag and broadcasts SELECT_RECIPIENT over
 * EventBus. A successful delete calls fetchAddress to reload the list.
 */
package com.evvivan.view.activity.order.deliveryaddressinfo

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import app.deliveryaddress.ui.AddressRepository
import com.evvivan.R
import com.evvivan.manager.EventBus
import com.evvivan.model.DeliveryAddress
import com.evvivan.model.NetworkEvent
import com.evvivan.model.Recipient
import com.evvivan.model.RecipientResponse
import com.evvivan.model.Response
import com.evvivan.utils.TextHelper
import com.evvivan.utils.ValidationUtils
import com.evvivan.view.activity.order.AddressSearchActivity
import com.evvivan.view.activity.order.deliveryaddressinfo.DeliveryAddressInfoEvent as DeliveryEvent
import kotlinx.coroutines.launch

class DeliveryAddressViewModel(private val useCase: AddressRepository, private val selectedId : Int) : ViewModel(){

    /**
     * Sender name passed with every EventBus message this class sends.
     */
    private val tag = "DeliveryAddressViewModel"

    private var mutableAddress: MutableLiveData<ArrayList<Recipient>> = MutableLiveData()
    val address : LiveData<ArrayList<Recipient>> = mutableAddress

    private val mutableRegister: MutableLiveData<Boolean> = MutableLiveData(false)
    var isRegister : LiveData<Boolean> = mutableRegister
    private val mutableNetworkEvent: MutableLiveData<NetworkEvent> = MutableLiveData()

    /**
     * Observers get an event only when it differs from the last one, so a repeated event reaches
     * them once.
     */
    val networkEvent: LiveData<NetworkEvent> =
        mutableNetworkEvent.distinctUntilChanged()

    private fun postNetworkError() {
        mutableNetworkEvent.postValue(NetworkEvent.Error)
    }

    /**
     * Form state for a new address, starting from an empty Recipient and edited in place by the
     * text-change handlers.
     */
    var inputRecipient = RecipientInput()
    /**
     * After posting, this checks the chosen address against the current list. With list [A(id 3,
     * default 1), B(id 5)], picking A gives true and picking B gives false. If no item is marked
     * default, any pick gives true. The result is then broadcast as SELECT_RECIPIENT.
     */
    var recipient: MutableLiveData<Recipient> = object : MutableLiveData<Recipient>() {
        override fun postValue(value: Recipient?) {
            super.postValue(value)

            val isDefaultAddress = address.value?.find {
                it.isDefaultAddress == 1
            }

            // 목록에 기본 배송지가 없거나, 선택한 배송지가 목록 첫 번째의 기본 배송지일 때 체크 표시
            value?.let {
                it.isDefaultCheckView = isDefaultAddress == null || isSelectedDefault(address.value,value.id,value.isDefaultAddress)
            }

            EventBus.sendData(EventBus.EventType.SELECT_RECIPIENT, tag, value)

        }
    }

    /**
     * Only index 0 is compared, so a default-marked address lower in the list never counts as the
     * selected default. A null or empty list gives false.
     */
    private fun isSelectedDefault(addressArrary: List<Recipient>? ,id :Int?,isDefaultAddress:Int?  ) : Boolean{
        return addressArrary?.getOrNull(0)?.id == id && isDefaultAddress ==1
    }

    var isFocusDetailAdress : MutableLiveData<Boolean> = MutableLiveData(false)
    private val mutableDeliveryEvent = MutableLiveData<DeliveryEvent>()
    val deliveryEvent: LiveData<DeliveryEvent> = mutableDeliveryEvent

    /**
     * Resetting to Nothing lets a later event equal to the previous one pass distinctUntilChanged
     * again.
     */
    fun clearNetworkEvent() {
        mutableNetworkEvent.postValue(NetworkEvent.Nothing)
        mutableDeliveryEvent.postValue(DeliveryEvent.Dismiss)
    }

    /**
     * An inner class, so it can reach isFocusDetailAdress and validateForm on the enclosing
     * ViewModel.
     */
    inner class RecipientInput : MutableLiveData<Recipient>(){
        init {
            value = Recipient()
        }

        /**
         * Copies only the searched address fields. The name, phone and addressLine2 the user
         * already typed are kept.
         */
        fun searchAddressInput(searchAddress: Recipient){
            if(value == null) {
                value = Recipient()
            }
            value?.city = searchAddress.city
            value?.addressLine1 = searchAddress.addressLine1
            value?.postCode = searchAddress.postCode
            value?.zoneCode = searchAddress.zoneCode
            value?.buildName = searchAddress.buildName
            // The fields were changed in place, so postValue is needed to notify observers.
            // validateForm reads the same object and sees the new fields at once.
            postValue(value)
            validateForm()
            if((inputRecipient.value?.addressLine2?.length?:0) == 0) {
                isFocusDetailAdress.postValue(true)
            }
        }
    }

    /**
     * The form is valid only if the name has 1 to 20 characters, the phone has at least 8,
     * addressLine1 is not empty and checkDetailAddress accepts addressLine2. For example, a
     * 7-character phone gives false and an 11-character one can give true. Null fields count as
     * length 0.
     */
    private fun validateForm() {
        val usernameLength = inputRecipient.value?.recipient?.length ?: 0
        val passwordLength = inputRecipient.value?.cellPhone?.length ?: 0

        val usernameAvailable = usernameLength in 1..20
        val passwordAvailable = passwordLength >= 8
        val detailAddress = inputRecipient.value?.addressLine1?.length ?: 0
        val detailAddressStr = inputRecipient.value?.addressLine2 ?: ""
        val detailAvailable = (detailAddress) > 0 && ValidationUtils.checkDetailAddress(detailAddressStr)
        mutableRegister.postValue(usernameAvailable && passwordAvailable && detailAvailable)
    }


    fun fetchAddress() {
        viewModelScope.launch{
            try {
            // Success is posted whenever a response arrives, even a failed one; Error then follows
            // it.
            mutableNetworkEvent.postValue(NetworkEvent.Loading)
            val response = useCase.fetchAddress()
            mutableNetworkEvent.postValue(NetworkEvent.Success)
            if (response.isSuccessful) {
                response.body()?.let{ address->
                    handleAddressResponse(address)}
            } else {
                postNetworkError()
            }
            } catch (th: Exception) {
                postNetworkError()
            }

        }
    }


    /**
     * Marks each item whose id equals selectedId. A code of 1 is treated as success. An empty list
     * sends EMPTY_RECIPIENT, a list without the selected id sends RESET_RECIPIENT, and in both
     * cases the list is still posted. Any other code posts StatusError and leaves the list
     * unchanged.
     */
    private fun handleAddressResponse(address: DeliveryAddress) {
        val (code, message, data) = address
        var isInnerAddress = false
        data.recipientList.forEach {
            it.isSelected = it.id == selectedId
            if (it.isSelected)
                isInnerAddress = true
        }
        if (code == 1) {
            if (data.recipientList.isEmpty()){
                // 배송지 리스트가 비었을때
                EventBus.sendData(EventBus.EventType.EMPTY_RECIPIENT, tag, null)
            }else{
                // 배송지 리스트는 있지만 선택된 배송지가 내 배송지 리스트 안에 없을때
                if(!isInnerAddress) EventBus.sendData(EventBus.EventType.RESET_RECIPIENT, tag, null)
            }
            mutableAddress.postValue(data.recipientList)
        } else {
            mutableNetworkEvent.postValue(NetworkEvent.StatusError(code, message))
        }

    }

    fun cellPhoneOnTextChange(s: CharSequence) {
        inputRecipient.value?.cellPhone = s.toString()
        validateForm()
    }

    fun nameOnTextChange(s: CharSequence) {
        inputRecipient.value?.recipient = s.toString()
        validateForm()
    }

    fun addressLine2OnTextChange(s: CharSequence) {
        inputRecipient.value?.addressLine2 = s.toString()
        validateForm()
    }

    private fun handleInsertResult(response: RecipientResponse) {
        val (code, message ,data) = response
        // The id is written before the code is checked, so the form carries data.addressId even
        // when the status fails.
        inputRecipient.value?.id = data.addressId
        if (code == 1) {
            recipient.postValue(inputRecipient.value)
        } else {
            mutableNetworkEvent.postValue(NetworkEvent.StatusError(code, message))
        }
    }


    /**
     * The phone check runs first and the addressLine2 special-character check second. Each shows a
     * toast and stops before any network call. The view is used only to read string resources.
     */
    fun insertAddress(view : View) {
        viewModelScope.launch{
            try {
                val input = inputRecipient.value ?: return@launch

                if (!ValidationUtils.checkPhone(input.cellPhone)) {
                    mutableDeliveryEvent.postValue(
                        DeliveryEvent.showToast(
                            view.context.getString(R.string.lb_delivery_address_confirm_phone_number_msg)
                        )
                    )
                    return@launch
                }
                if (TextHelper.isSpecialCharacter(input.addressLine2)) {
                    mutableDeliveryEvent.postValue(DeliveryEvent.showToast(view.context.getString(R.string.lb_note_for_delivery_msg)))
                    return@launch
                }
                // This changes the form's own addressLine2, so the cleaned text stays in the form
                // afterwards.
                input.addressLine2 = TextHelper.replaceWhiteSpace(input.addressLine2)
                mutableNetworkEvent.postValue(NetworkEvent.Loading)
                val response = useCase.insertAddress(input)
                mutableNetworkEvent.postValue(NetworkEvent.Success)
                // A failed status posts Error; a null body on success posts nothing beyond Success.
                if (response.isSuccessful) {
                    response.body()?.let{recipient ->
                        handleInsertResult(recipient)}
                } else {
                    postNetworkError()
                }
            }catch (th:Exception){
                postNetworkError()
            }



        }
    }

    fun  selectAddress(recipient : Recipient){
        this.recipient.postValue(recipient)
    }

    fun searchingAddress(view: View) {
        val intent = Intent(view.context, AddressSearchActivity::class.java)
        // The view's context must be an Activity or the cast throws. The result comes back to that
        // Activity with request code 205.
        ActivityCompat.startActivityForResult(view.context as Activity, intent, 205, null)
    }

    /**
     * Unlike fetch and insert, this does not check isSuccessful. A null body ends with Success and
     * nothing more.
     */
    fun deleteAddress(id: Int) {
        viewModelScope.launch{
            try {
            mutableNetworkEvent.postValue(NetworkEvent.Loading)
            val response = useCase.deletedAddress(id)
            mutableNetworkEvent.postValue(NetworkEvent.Success)
            response.body()?.let{response ->
                handleDeleteResult(response)}
        }catch (th: Exception) {
           postNetworkError()
        }
        }
    }

    // 삭제 성공 시 주소 목록을 다시 불러옴
    private fun handleDeleteResult(response: Response) {
        val (code, message) = response
        if (code == 1) {
            fetchAddress()
        } else {
            mutableNetworkEvent.postValue(NetworkEvent.StatusError(code, message))
        }
    }

    /**
     * Deletes nothing itself. It only posts Delete(id) for the screen, and the removal happens
     * when deleteAddress is called.
     */
    fun clickItemDelete(id: Int) {
        mutableDeliveryEvent.postValue(DeliveryEvent.Delete(id))
    }

}
