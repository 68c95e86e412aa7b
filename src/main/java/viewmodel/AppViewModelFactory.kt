package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import auth.AuthCodeSource
import com.evvivan.view.activity.member.auth.SmsAuthViewModel
import member.sns.MemberSnsService

/**
 * Builds the member screens' view models from the source each one needs: the SMS check from an
 * AuthCodeSource, the SNS sign-up from a MemberSnsService.
 */
class AppViewModelFactory(private val source: Any) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when {
        modelClass.isAssignableFrom(SmsAuthViewModel::class.java) -> SmsAuthViewModel(source as AuthCodeSource) as T
        modelClass.isAssignableFrom(SignUpViewModel::class.java) -> SignUpViewModel(source as MemberSnsService) as T
        else -> throw IllegalAccessException("Unknown ViewModel Class")
    }
}
