/*
 * Creates one MyPageUseCase from the preferences, member repository and referral API, and hands it
 * to MyPageViewModelFactory. Both objects live as long as this container.
 */
package app.container

import app.repository.MembersRepository
import app.mypage.usecase.MyPageUseCase
import com.evvivan.manager.PreferencesManager
import com.evvivan.view.fragment.mypage.MyPageViewModelFactory
import remote.api.ReferralApi

class MyPageFactories(
    pm: PreferencesManager,
    membersRepository: MembersRepository,
    imageReferralsRepository: ReferralApi
) {

    private val myPageUseCase = MyPageUseCase(
        pm,
        membersRepository,
        imageReferralsRepository
    )
    private val myPageFactory = MyPageViewModelFactory(
        myPageUseCase
    )

    /**
     * Read-only, and returns the factory built at construction.
     */
    val myPageViewModelFactory: MyPageViewModelFactory get() = myPageFactory
}
