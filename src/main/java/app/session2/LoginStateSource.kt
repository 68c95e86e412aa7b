package app.session2

import kotlinx.coroutines.flow.Flow

/**
 * The stored login state: user key, device id (uuid), signed in or not, and its changes.
 */
interface LoginStateSource {
    val userKey: String

    val uuid: String

    fun isLogin(): Boolean

    suspend fun loginState(): Flow<Boolean>
}
