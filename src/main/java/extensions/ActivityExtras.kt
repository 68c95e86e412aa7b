package extensions

import android.app.Activity
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/** Reads an intent extra by [key] (or the property name), falling back to [defaultValue]. */
inline fun <reified T> Activity.extra(key: String? = null, defaultValue: T): ReadOnlyProperty<Activity, T> =
    object : ReadOnlyProperty<Activity, T> {
        override fun getValue(thisRef: Activity, property: KProperty<*>): T {
            @Suppress("DEPRECATION")
            return this@extra.intent.extras?.get(key ?: property.name) as? T ?: defaultValue
        }
    }
