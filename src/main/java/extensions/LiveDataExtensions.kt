package extensions

import androidx.lifecycle.MutableLiveData

/** Sends the live data's current value to its observers again (after its list was changed in place). */
fun <T> notifyObserver(liveData: MutableLiveData<T>) {
    liveData.value = liveData.value
}
