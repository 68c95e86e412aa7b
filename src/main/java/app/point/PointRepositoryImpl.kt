/*
 * Fetches one page of a member's point history, or their point profile, from MemberProfileSource,
 * and maps the response DTOs into domain entities. Each fetch passes the raw response to
 * ApiResponseDistributor. Its success callback stores the mapped entity in a local variable. Its
 * client-error callback throws NetworkEventException with the first error's code and message. Any
 * path that leaves the variable unset ends in a generic NetworkEvent.Error exception, so callers
 * get an entity or an exception.
 */
package app.point

import api.ApiResponseDistributor
import app.entity.PointLogsEntity
import app.entity.UserPointEntity
import com.evvivan.domain.NetworkEventException
import com.evvivan.http.res.ApiError
import com.evvivan.http.res.dto.MembersFindPointLogsResponseBodyDto
import com.evvivan.http.res.dto.MembersFindPointLogsResponseBodyPointCauseDto
import com.evvivan.http.res.dto.MembersFindPointLogsResponseBodyPointLogDto
import com.evvivan.http.res.dto.MembersProfileResponseBodyDto
import com.evvivan.http.res.dto.MembersProfileResponseBodyUserPointDto
import com.evvivan.model.NetworkEvent

class PointRepositoryImpl(
    private val myPointRepository: MemberProfileSource,
) : PointRepository {

    /**
     * The page number goes to fetchPointList unchanged.
     */
    override suspend fun fetchPoint(page: Int): PointLogsEntity {
        val response = myPointRepository.fetchPointList(page)
        // Only the success callback sets this. It stays null after a client error with an empty
        // errors list, and for any response kind this block registers no handler for.
        var result: PointLogsEntity? = null
        ApiResponseDistributor().distributeApi(response) {
            onSuccess { _: Int, data: MembersFindPointLogsResponseBodyDto? ->
                data?.toPointLogList()?.let {
                    result = it
                } ?: throw NetworkEventException(NetworkEvent.Error)
            }
            // Only the first error entry is reported. Any later entries are dropped.
            onClientError { error: ApiError ->
                error.errors.firstOrNull()?.let { exception ->
                    throw NetworkEventException(NetworkEvent.StatusNewError(exception.code, exception.message))
                }
            }
        }
        // Null here means no entity was mapped, which is reported as the generic error.
        return result ?: throw NetworkEventException(NetworkEvent.Error)
    }

    /**
     * Follows the same flow as fetchPoint, for the member profile, which maps to a name plus
     * credit and used-credit figures.
     */
    override suspend fun fetchUser(): UserPointEntity {
        val response = myPointRepository.fetchUserInfo()
        var result: UserPointEntity? = null
        ApiResponseDistributor().distributeApi(response) {
            onSuccess { _: Int, data: MembersProfileResponseBodyDto? ->
                data?.toUserProfile()?.let {
                    result = it
                } ?: throw NetworkEventException(NetworkEvent.Error)
            }
            onClientError { error: ApiError ->
                error.errors.firstOrNull()?.let { exception ->
                    throw NetworkEventException(NetworkEvent.StatusNewError(exception.code, exception.message))
                }
            }
        }
        return result ?: throw NetworkEventException(NetworkEvent.Error)
    }

    /* ---------------- Mapping ---------------- */

    private fun MembersFindPointLogsResponseBodyDto.toPointLogList(): PointLogsEntity =
        PointLogsEntity(
            totalCount = totalCount,
            pointLogs = pointLogs.map { it.toPointLog() },
        )

    /**
     * The nested cause DTO is mapped too, and its cause field becomes the entity's content.
     */
    private fun MembersFindPointLogsResponseBodyPointLogDto.toPointLog(): PointLogsEntity.PointLog =
        PointLogsEntity.PointLog(
            amount = amount,
            createDate = createDate,
            cause = pointCause.toPointCause(),
        )

    private fun MembersFindPointLogsResponseBodyPointCauseDto.toPointCause(): PointLogsEntity.Cause =
        PointLogsEntity.Cause(
            type = type,
            content = cause,
        )

    private fun MembersProfileResponseBodyDto.toUserProfile(): UserPointEntity =
        UserPointEntity(
            name = user.name,
            point = user.point.toUserPoint(),
        )

    private fun MembersProfileResponseBodyUserPointDto.toUserPoint(): UserPointEntity.Point =
        UserPointEntity.Point(
            credit = credit,
            usedCredit = usedCredit,
        )

    companion object {
        // Returns the implementation typed as the PointRepository interface.
        fun create(
            myPointRepository: MemberProfileSource,
        ): PointRepository = PointRepositoryImpl(myPointRepository)
    }
}
