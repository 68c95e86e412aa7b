/*
 * Implements MemberSnsService by forwarding each SNS member request to SnsMemberApi and returning
 * its Retrofit response unchanged.
 */
package member.sns

import com.evvivan.http.req.ReqMemberSNS
import com.evvivan.http.res.ResMemberSNS
import app.network2.SnsMemberApi
import retrofit2.Response

class MemberSnsServiceImpl(
    override val repository: SnsMemberApi
) : MemberSnsService {

    override suspend fun memberSNS(sns: ReqMemberSNS): Response<ResMemberSNS> {
        return repository.memberSNS(sns = sns)
    }

}
