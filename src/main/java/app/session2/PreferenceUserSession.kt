/*
 * Implements UserSession by passing every call to AppPreferencesRepository, so the user key, UUID
 * and login state come from the repository; create returns the instance typed as the interface.
 */
package app.session2

internal class PreferenceUserSession constructor(
  private val appPreferencesRepository: AppPreferencesRepository
) : UserSession {

  override fun getUserKey() = appPreferencesRepository.userKey

  override fun getUuid() = appPreferencesRepository.uuid

  override fun isLogin() = appPreferencesRepository.isLogin()

  override suspend fun loginState() = appPreferencesRepository.loginState()

  companion object {
    fun create(appPreferencesRepository: AppPreferencesRepository): UserSession = PreferenceUserSession(appPreferencesRepository)
  }
}
