/*
 * Fetches the member profile and paged point logs from the member API and returns the raw Retrofit
 * responses, so callers handle the status and body. Each call builds its headers from its own
 * request path.
 */
package app.member.profile

import api.ApiHeaders
import api.MemberApiService
import app.point.MemberProfileSource
import com.evvivan.http.res.dto.MembersFindPointLogsResponseBodyDto
import com.evvivan.http.res.dto.MembersProfileResponseBodyDto
import retrofit2.Response

class MemberProfileRemoteDataSource(
  private val newHttpService: MemberApiService,
): MemberProfileSource {

  companion object {
    /**
     * Number of point-log entries asked for on each page.
     */
    const val POINT_LOGS_SIZE = 50
  }

  override suspend fun fetchUserInfo(): Response<MembersProfileResponseBodyDto> {
    val uri = "/api/members/profile"

    return newHttpService.getMemberProfile(
      ApiHeaders.makeHeader(uri)
    )
  }

    override suspend fun fetchPointList(page: Int): Response<MembersFindPointLogsResponseBodyDto> {
        val uri = "/api/members/profile/point-logs"

        // The page is passed through as given, and the page size is fixed.
        val param = hashMapOf<String, Any?>("page" to page, "pageSize" to POINT_LOGS_SIZE)
        return newHttpService.getPointLogs(ApiHeaders.makeHeader(uri), param)
    }
}
