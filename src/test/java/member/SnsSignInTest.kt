package member

import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SnsSignInTest : MemberSteps() {

    @After
    fun forgetToken() {
        System.clearProperty("evvivan.test.snsToken")
        com.navercorp.nid.NaverIdLoginSDK.logout()
    }

    @Test
    fun naverMemberSignsInFromMyPage() {
        // the Naver stand-in hands back the token the seed's Naver member holds; the server knows the token
        // (alreadyJoin 1): the sign-in screen closes, My Page shows the member signed in
        signInWithSns("naver_btn", "naver-token-member-0013")
    }
}
