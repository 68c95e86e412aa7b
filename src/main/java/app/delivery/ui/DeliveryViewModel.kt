/*
 * Loads a Deliveries value for an id through DeliveryInfoApi in viewModelScope and exposes the
 * result and network failures as separate LiveData streams.
 */
package app.delivery.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import app.delivery.DeliveryInfoApi
import app.model.delivery.Deliveries
import com.evvivan.domain.NetworkEventException
import com.evvivan.model.NetworkEvent
import kotlinx.coroutines.launch

class DeliveryViewModel(
    private val useCase: DeliveryInfoApi
) : ViewModel() {

    private val mutableDeliveryInfo = MutableLiveData<Deliveries>()
    val deliveryInfo: LiveData<Deliveries>
        get() = mutableDeliveryInfo

    private val mutableNetworkEvent = MutableLiveData<NetworkEvent>()
    val networkEvent: LiveData<NetworkEvent> = mutableNetworkEvent.distinctUntilChanged()

    /**
     * networkEvent drops a value equal to the last one, so posting Nothing here lets the same
     * error reach observers again.
     */
    fun clearNetworkEvent() {
        mutableNetworkEvent.postValue(NetworkEvent.Nothing)
    }

    fun fetchDeliveryInfo(deliveryId: Int) {
        viewModelScope.launch {
            try {
                val info = useCase.fetchDeliveryInfo(deliveryId)
                mutableDeliveryInfo.postValue(info)
            } catch (e: NetworkEventException) {
                mutableNetworkEvent.postValue(e.event)
            } catch (e: Exception) {
                mutableNetworkEvent.postValue(NetworkEvent.Error)
            }
        }
    }
}
