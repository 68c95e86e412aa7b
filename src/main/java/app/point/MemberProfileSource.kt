/*
 * Declares suspend calls that return raw Retrofit Responses, leaving callers to check success;
 * point history comes one page at a time.
 */
package app.point

import com.evvivan.http.res.dto.MembersFindPointLogsResponseBodyDto
import com.evvivan.http.res.dto.MembersProfileResponseBodyDto
import retrofit2.Response

/**
 * The signed-in member's profile and point history.
 */
interface MemberProfileSource {
    suspend fun fetchUserInfo(): Response<MembersProfileResponseBodyDto>

    suspend fun fetchPointList(page: Int): Response<MembersFindPointLogsResponseBodyDto>
}
