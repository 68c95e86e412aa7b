// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which no registry here serves.
// Only the members the app calls. The project's console is the settings file remote-config.json on the class
// path (stubs/server/data/remote-config.json: key to value, as the console's download gives them): a fetch reads
// it, and fetchAndActivate/activate make its values the active ones (through the served play-services-tasks
// Task). A key that is not active reads the default set with setDefaultsAsync, else the static default "", 0,
// false. No realtime update ever arrives.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseException
import com.google.gson.JsonParser

class FirebaseRemoteConfig private constructor() {

    private val defaults = HashMap<String, String>()

    private var fetched = emptyMap<String, String>()

    private val active = HashMap<String, String>()

    /** A fetch only reads the local settings file, so the fetch interval has nothing to limit. */
    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> = Tasks.forResult(null)

    fun setDefaultsAsync(defaults: Map<String, Any>): Task<Void?> {
        synchronized(this.defaults) {
            this.defaults.clear()
            defaults.forEach { (key, value) -> this.defaults[key] = value.toString() }
        }
        return Tasks.forResult(null)
    }

    fun fetchAndActivate(): Task<Boolean> {
        fetch()
        return activate()
    }

    /** The last fetched values become the active ones; true when they were not active yet. */
    fun activate(): Task<Boolean> = Tasks.forResult(synchronized(defaults) {
        if (active == fetched) return@synchronized false
        active.clear()
        active.putAll(fetched)
        true
    })

    /** Reads the console's values: objects and arrays as their JSON text, as the console hands them to the SDK. */
    private fun fetch() {
        val stream = FirebaseRemoteConfig::class.java.getResourceAsStream("/$SETTINGS") ?: return
        val values = stream.reader(Charsets.UTF_8).use { reader ->
            JsonParser.parseReader(reader).asJsonObject.entrySet()
                .associate { (key, value) -> key to if (value.isJsonPrimitive) value.asString else value.toString() }
        }
        synchronized(defaults) { fetched = values }
    }

    /** No server pushes updates, so the listener is never called; the registration has nothing to remove. */
    fun addOnConfigUpdateListener(listener: ConfigUpdateListener): ConfigUpdateListenerRegistration =
        ConfigUpdateListenerRegistration { }

    private fun value(key: String): String? = synchronized(defaults) { active[key] ?: defaults[key] }

    fun getString(key: String): String = value(key) ?: ""

    fun getLong(key: String): Long = value(key)?.toDoubleOrNull()?.toLong() ?: 0L

    fun getBoolean(key: String): Boolean = value(key)?.let { it.equals("true", true) || it == "1" } ?: false

    companion object {
        private const val SETTINGS = "remote-config.json"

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
