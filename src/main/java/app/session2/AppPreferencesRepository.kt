package app.session2

/** The app's stored preferences, as the session layer reads them. */
interface AppPreferencesRepository : LoginStateSource
