/*
 * Sends the sign-up SMS code request and its confirmation through MemberApiService. Each call gets
 * a header built from its own endpoint path, and the Retrofit response is returned untouched.
 */
package repository

import api.ApiHeaders
import api.MemberApiService
import com.evvivan.http.req.ReqAuthCode
import com.evvivan.http.req.ReqAuthCodeConfirm
import retrofit2.Response

class AuthRepositoryImpl(private val newHttpService: MemberApiService) : AuthRepository {
    override suspend fun requestAuthCode(code: ReqAuthCode): Response<Unit> =
        newHttpService.requestAuthCode(ApiHeaders.makeHeader("/api/members/certification/join/sms/request"), code)

    override suspend fun confirmAuthCode(confirm: ReqAuthCodeConfirm): Response<Unit> =
        newHttpService.confirmAuthCode(ApiHeaders.makeHeader("/api/members/certification/join/sms/confirm"), confirm)
}
