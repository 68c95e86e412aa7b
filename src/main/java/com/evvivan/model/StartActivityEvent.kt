/*
 * A closed set of screen-launch requests, so a when over it covers all three cases.
 */
package com.evvivan.model

sealed class StartActivityEvent {
    object ChangePassword : StartActivityEvent()
    data class FindEmail(val loginType: Int, val account: String) : StartActivityEvent()
    data class SignUp(val phoneNumber: String) : StartActivityEvent()
}
