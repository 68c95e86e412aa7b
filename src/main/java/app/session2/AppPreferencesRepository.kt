package app.session2

/**
 * The app's stored preferences as the session reads them.
 */
interface AppPreferencesRepository : LoginStateSource
