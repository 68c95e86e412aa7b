/*
 * Creates an AbleCardInfoViewModel from the card list given to the factory, for use with
 * ViewModelProvider.
 */
package com.evvivan.view.fragment.order

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.evvivan.model.CardInfo

class AbleCardInfoViewModelFactory(
    private val cardInfoList: List<CardInfo>
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(AbleCardInfoViewModel::class.java)) {
            return AbleCardInfoViewModel(cardInfoList) as T
        }
        // A request for any other ViewModel class throws IllegalAccessException.
        throw IllegalAccessException("Unknown ViewModel Class")
    }
}
