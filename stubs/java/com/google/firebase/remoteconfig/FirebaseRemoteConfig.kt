// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which no registry here serves.
// Only the members the app calls. There is no server: every value comes from the defaults set with
// setDefaultsAsync (else the static defaults "", 0, false), fetchAndActivate/activate complete successfully
// through the served play-services-tasks Task, and no realtime update ever arrives.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseException

class FirebaseRemoteConfig private constructor() {

    private val defaults = HashMap<String, String>()

    /** Nothing is fetched, so the fetch interval has nothing to limit. */
    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> = Tasks.forResult(null)

    fun setDefaultsAsync(defaults: Map<String, Any>): Task<Void?> {
        synchronized(this.defaults) {
            this.defaults.clear()
            defaults.forEach { (key, value) -> this.defaults[key] = value.toString() }
        }
        return Tasks.forResult(null)
    }

    /** Nothing to fetch: the defaults are the active values, so the task succeeds at once. */
    fun fetchAndActivate(): Task<Boolean> = Tasks.forResult(true)

    fun activate(): Task<Boolean> = Tasks.forResult(false)

    /** No server pushes updates, so the listener is never called; the registration has nothing to remove. */
    fun addOnConfigUpdateListener(listener: ConfigUpdateListener): ConfigUpdateListenerRegistration =
        ConfigUpdateListenerRegistration { }

    private fun value(key: String): String? = synchronized(defaults) { defaults[key] }

    fun getString(key: String): String = value(key) ?: ""

    fun getLong(key: String): Long = value(key)?.toDoubleOrNull()?.toLong() ?: 0L

    fun getBoolean(key: String): Boolean = value(key)?.let { it.equals("true", true) || it == "1" } ?: false

    companion object {
        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance
    }
}

class FirebaseRemoteConfigSettings(val minimumFetchIntervalInSeconds: Long) {
    class Builder {
        var minimumFetchIntervalInSeconds: Long = 60L * 60 * 12

        fun build() = FirebaseRemoteConfigSettings(minimumFetchIntervalInSeconds)
    }
}

fun interface ConfigUpdateListenerRegistration {
    fun remove()
}

interface ConfigUpdateListener {
    fun onUpdate(configUpdate: ConfigUpdate)

    fun onError(error: FirebaseRemoteConfigException)
}

class ConfigUpdate(val updatedKeys: Set<String>)

class FirebaseRemoteConfigException(message: String) : FirebaseException(message)
