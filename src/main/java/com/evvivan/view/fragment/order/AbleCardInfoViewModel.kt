/*
 * Holds the card list received at construction and exposes it as read-only LiveData for data
 * binding; nothing in this class changes it afterwards.
 */
package com.evvivan.view.fragment.order

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evvivan.model.CardInfo

class AbleCardInfoViewModel(cardInfoList: List<CardInfo>) : ViewModel() {
    private var _cardInfoList: MutableLiveData<List<CardInfo>> = MutableLiveData(cardInfoList)
    val cardInfoList: LiveData<List<CardInfo>> = _cardInfoList
}
