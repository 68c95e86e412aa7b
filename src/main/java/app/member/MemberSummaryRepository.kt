/*
 * Fetches the member summary with headers built for its endpoint, and on a successful response
 * with a body pushes the name and grade into AnalyticsUtils before returning the unchanged
 * response.
 */
package app.member

import api.ApiHeaders
import api.MemberApiService
import app.repository.MembersRepository
import com.evvivan.http.res.ResMembersSummary
import com.evvivan.utils.AnalyticsUtils
import retrofit2.Response

/**
 * 멤버 정보를 조회하고 멤버 이름과 등급을 설정합니다.
 */
class MemberSummaryRepository(
    private val httpsService: MemberApiService,
) : MembersRepository {

    override suspend fun getMembersSummary(): Response<ResMembersSummary> {
        val request = ApiHeaders.makeHeader("/api/members-summary")
        // also returns the original Response, so callers still see failures and can read the body
        // themselves.
        return httpsService.requestMembersSummary(request).also {
            if (it.isSuccessful) {
                it.body()?.let { summary ->
                    storeMemberName(summary.userName ?: "")
                    storeMemberGrade(summary.userGradeName)
                }
            }
        }
    }

    private fun storeMemberName(memberName: String) {
        AnalyticsUtils.setMemberName(memberName)
    }

    private fun storeMemberGrade(grade: String?) {
        AnalyticsUtils.setMemberGrade(grade ?: "")
    }
}
