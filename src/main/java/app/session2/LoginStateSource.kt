package app.session2

import kotlinx.coroutines.flow.Flow

/** Who is signed in, as the stored preferences tell it. */
interface LoginStateSource {
    val userKey: String
    val uuid: String
    fun isLogin(): Boolean
    suspend fun loginState(): Flow<Boolean>
}
