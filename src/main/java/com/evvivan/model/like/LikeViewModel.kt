/*
 * Exposes a network event stream and two optional refresh callbacks, which other code assigns and
 * invokes.
 */
package com.evvivan.model.like

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import com.evvivan.model.NetworkEvent

class LikeViewModel(): ViewModel() {
    var refreshBrand: (()->Unit)? = null
    var refreshProduct: (()->Unit)? = null

    private val _networkEvent = MutableLiveData<NetworkEvent>()
    /**
     * Observers get a new value only when it is unequal to the previous one.
     */
    val networkEvent: LiveData<NetworkEvent> = _networkEvent.distinctUntilChanged()
    fun updateNetworkEvent(data: NetworkEvent){
        // postValue may be called from background threads.
        _networkEvent.postValue(data)
    }
}
