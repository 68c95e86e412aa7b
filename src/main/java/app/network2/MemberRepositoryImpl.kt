/*
 * Builds headers for the /api/members/sns path with ApiHeaders and sends them with the request
 * body through the service, returning the raw Retrofit Response.
 */
package app.network2

import api.ApiHeaders
import api.MemberApiService
import com.evvivan.http.req.ReqMemberSNS
import com.evvivan.http.res.ResMemberSNS
import retrofit2.Response

class MemberRepositoryImpl(override val httpsService: MemberApiService) : SnsMemberApi {
    override suspend fun memberSNS(sns: ReqMemberSNS): Response<ResMemberSNS> {
        val headers = ApiHeaders.makeHeader("/api/members/sns")
        return httpsService.requestMemberSNS(
            headers,
            sns
        )
    }
}
