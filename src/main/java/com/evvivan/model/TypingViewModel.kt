/*
 * Shares typed text: sendData posts into a LiveData kept in the companion object, so every
 * instance exposes the same stream through data.
 */
package com.evvivan.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class TypingViewModel : ViewModel() {

    companion object {
        private var typingLiveData = MutableLiveData<String>()
    }

    fun sendData(str: String) {
        // postValue may be called from any thread; observers receive the value on the main thread.
        typingLiveData.postValue(str)
    }

    val data: LiveData<String>
        get() = typingLiveData
}
