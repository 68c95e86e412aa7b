/*
 * Supplies my-page data by passing image-referral and member-summary requests straight to the
 * injected API and repository. It also exposes login status as a StateFlow that starts from the
 * stored user key and then follows LOGIN and LOGOUT events from EventBus. The instance registers
 * itself with EventBus under a fixed tag when built and stays registered until removeObserver is
 * called.
 */
package app.mypage.usecase

import app.repository.MembersRepository
import com.evvivan.http.res.ResImageReferrals
import com.evvivan.http.res.ResMembersSummary
import com.evvivan.manager.EventBus
import com.evvivan.manager.EventBus.EventType
import com.evvivan.manager.EventBus.ObservableData
import com.evvivan.manager.PreferencesManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import remote.api.ReferralApi
import retrofit2.Response
import java.util.Observable

class MyPageUseCase(
    override val pm: PreferencesManager,
    override val membersRepository: MembersRepository,
    override val imageReferralsRepository: ReferralApi
) : MembershipViewModel {

    private val tag: String = "MyPageUseCase"

    /**
     * Clearing the tag first drops an observer left under the same tag by an earlier instance.
     */
    init {
        EventBus.removeObserver(tag)
        EventBus.addObserver(tag, this)
    }

    /**
     * Read from preferences once at construction; after that only update changes it.
     */
    private val mutableLoginState = MutableStateFlow(isLoginState())
    override val loginObserverState: StateFlow<Boolean> = mutableLoginState

    override suspend fun fetchImageReferrals(page: Int): Response<ResImageReferrals> {
        return imageReferralsRepository.getImageReferrals(page)
    }

    override suspend fun fetchMembersSummary(): Response<ResMembersSummary> {
        return membersRepository.getMembersSummary()
    }

    override fun isLoginState(): Boolean {
        // A null or empty user key counts as logged out.
        return !pm.user.userKey.isNullOrEmpty()
    }

    override fun removeObserver() {
        EventBus.removeObserver(tag)
    }

    override fun update(observable: Observable?, data: Any?) {
        // Data that is not ObservableData casts to null and changes nothing.
        when (val event = data as? ObservableData) {
            is ObservableData -> {
                when (event.type) {
                    EventType.LOGIN -> {
                        // Setting the same value again emits nothing, since StateFlow skips equal
                        // values.
                        mutableLoginState.value = true
                    }

                    EventType.LOGOUT -> {
                        mutableLoginState.value = false
                    }

                    else -> {
                        // 다른 일반 이벤트들은 무시.
                    }
                }
            }
        }
    }
}
