package app.presenter

import com.evvivan.model.User

/**
 * The e-mail log-in as EmailLoginActivity asks LoginPresenter for it.
 */
interface LoginContract {
    fun evvivanLogin(data: User)
}
