package app.session2

import kotlinx.coroutines.flow.Flow

/** The signed-in user's key and device id that requests carry. */
interface UserSession {
    fun getUserKey(): String
    fun getUuid(): String
    fun isLogin(): Boolean
    suspend fun loginState(): Flow<Boolean>
}
