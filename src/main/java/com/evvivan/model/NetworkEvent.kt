/*
 * Represents network call outcomes as a sealed set: singleton states for loading, success and
 * plain errors, plus data cases carrying a status, optional message or error list.
 */
package com.evvivan.model

import com.evvivan.http.res.EvvivanError

sealed class NetworkEvent {
    object ListLoading: NetworkEvent()
    object Loading: NetworkEvent()
    object Nothing: NetworkEvent()
    object Success: NetworkEvent()
    object Error: NetworkEvent()
    object ErrorToast: NetworkEvent()

    data class StatusError(val status: Int, val message: String? = null): NetworkEvent()

    data class StatusNewError(val status:String, val message:String? = null):NetworkEvent()

    data class Status400Errors(val errors: List<EvvivanError>):NetworkEvent()
}
