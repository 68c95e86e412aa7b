package repository

import com.evvivan.http.req.ReqAuthCode
import com.evvivan.http.req.ReqAuthCodeConfirm
import retrofit2.Response

/**
 * The sign-up SMS certification calls of MemberApiService, with their raw Retrofit responses.
 */
interface AuthRepository {
    suspend fun requestAuthCode(code: ReqAuthCode): Response<Unit>

    suspend fun confirmAuthCode(confirm: ReqAuthCodeConfirm): Response<Unit>
}
