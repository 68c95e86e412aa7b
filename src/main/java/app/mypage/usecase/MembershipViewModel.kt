package app.mypage.usecase

import app.repository.MembersRepository
import com.evvivan.http.res.ResImageReferrals
import com.evvivan.http.res.ResMembersSummary
import com.evvivan.manager.PreferencesManager
import kotlinx.coroutines.flow.StateFlow
import remote.api.ReferralApi
import retrofit2.Response
import java.util.Observer

/**
 * What MyPageViewModel reads for the My page: login state, the member summary and the referral
 * images. MyPageUseCase implements it and listens to EventBus as an Observer.
 */
interface MembershipViewModel : Observer {
    val pm: PreferencesManager
    val membersRepository: MembersRepository
    val imageReferralsRepository: ReferralApi
    val loginObserverState: StateFlow<Boolean>

    suspend fun fetchImageReferrals(page: Int): Response<ResImageReferrals>

    suspend fun fetchMembersSummary(): Response<ResMembersSummary>

    fun isLoginState(): Boolean

    fun removeObserver()
}
