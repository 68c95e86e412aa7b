package member.sns

import app.network2.SnsMemberApi
import com.evvivan.http.req.ReqMemberSNS
import com.evvivan.http.res.ResMemberSNS
import retrofit2.Response

/**
 * SNS sign-up as the sign-up view model uses it: the member API it goes through and the call.
 */
interface MemberSnsService {
    val repository: SnsMemberApi

    suspend fun memberSNS(sns: ReqMemberSNS): Response<ResMemberSNS>
}
