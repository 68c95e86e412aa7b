package app.network2

import api.MemberApiService
import com.evvivan.http.req.ReqMemberSNS
import com.evvivan.http.res.ResMemberSNS
import retrofit2.Response

interface SnsMemberApi {
    val httpsService: MemberApiService

    /**
     * Suspends until the server answers; callers check the raw Response for success.
     */
    suspend fun memberSNS(sns: ReqMemberSNS): Response<ResMemberSNS>
}
