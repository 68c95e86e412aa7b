/*
 * Lets a ViewModelProvider build DeliveryViewModel with its DeliveryInfoApi dependency.
 */
package app.delivery.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.delivery.DeliveryInfoApi

class DeliveryViewModelFactory(
    private val useCase: DeliveryInfoApi
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // A new instance is returned for any requested class that DeliveryViewModel can be
        // assigned to; other classes throw.
        if (modelClass.isAssignableFrom(DeliveryViewModel::class.java)) {
            return DeliveryViewModel(useCase) as T
        }
        throw IllegalAccessException("Unknown ViewModel Class")
    }
}
