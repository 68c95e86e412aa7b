package auth

import com.evvivan.http.req.ReqAuthCode
import com.evvivan.http.req.ReqAuthCodeConfirm
import repository.AuthRepository
import retrofit2.Response

/**
 * The sign-up phone check as SmsAuthViewModel uses it: request a code by SMS, then confirm it.
 */
interface AuthCodeSource {
    val repository: AuthRepository

    suspend fun confirmAuthCode(confirm: ReqAuthCodeConfirm): Response<Unit>

    suspend fun requestAuthCode(code: ReqAuthCode): Response<Unit>
}
