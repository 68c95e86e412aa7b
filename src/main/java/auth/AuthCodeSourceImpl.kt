/*
 * Passes auth-code requests and confirmations straight to AuthRepository and returns its Retrofit
 * Response unchanged, with no checks or retries.
 */
package auth

import repository.AuthRepository
import com.evvivan.http.req.ReqAuthCode
import com.evvivan.http.req.ReqAuthCodeConfirm
import retrofit2.Response

class AuthCodeSourceImpl(
    override val repository: AuthRepository,
) : AuthCodeSource {
    override suspend fun confirmAuthCode(confirm: ReqAuthCodeConfirm): Response<Unit> =
        repository.confirmAuthCode(confirm)

    override suspend fun requestAuthCode(code: ReqAuthCode): Response<Unit> =
        repository.requestAuthCode(code)
}
