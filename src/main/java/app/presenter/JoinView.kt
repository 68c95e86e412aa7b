package app.presenter

import app.base.BaseView
import com.evvivan.model.User
import com.evvivan.model.UserResponse

/**
 * The e-mail sign-up screen as JoinPresenter reports to it.
 */
interface JoinView : BaseView {
    fun onCompletedLogin(user: User)

    fun joinedContacts(res: UserResponse)

    fun warningMessage(status: Int)

    fun backToIntro(isSignUpNew: Boolean)
}
