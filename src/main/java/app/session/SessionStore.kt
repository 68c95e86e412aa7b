/*
 * Backs the preferences repository with a legacy login-state source, forwarding its calls by
 * Kotlin delegation; create hands it out typed only as the repository.
 */
package app.session

import app.session2.AppPreferencesRepository
import app.session2.LoginStateSource

class SessionStore(
    // Login state is delegated to the legacy preferences.
    private val legacyPrefs: LoginStateSource,
) : AppPreferencesRepository, LoginStateSource by legacyPrefs {
    companion object {
        fun create(legacyPrefs: LoginStateSource): AppPreferencesRepository {
            return SessionStore(legacyPrefs = legacyPrefs)
        }
    }
}
