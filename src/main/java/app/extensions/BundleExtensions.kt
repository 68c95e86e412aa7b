/*
 * Writes values into a Bundle by their runtime type and reads Parcelables back out of an Intent or
 * a Bundle. The readers pass the expected class to the IntentCompat and BundleCompat lookups
 * instead of calling the Bundle getters directly.
 */
package app.extensions

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.core.content.IntentCompat
import androidx.core.os.BundleCompat
import java.io.Serializable

/** Stores [value] under [key] with the Bundle call that fits its type. */
fun <T> Bundle.put(key: String, value: T) {
    // The branches are tried in order, so a String is stored with putString before the
    // CharSequence branch can match it, and a value that is both Parcelable and Serializable is
    // stored as Parcelable.
    when (value) {
        // Storing null deletes the key, so any value stored under it earlier is dropped.
        null -> remove(key)
        is Boolean -> putBoolean(key, value)
        is Int -> putInt(key, value)
        is Long -> putLong(key, value)
        is Float -> putFloat(key, value)
        is Double -> putDouble(key, value)
        is String -> putString(key, value)
        is CharSequence -> putCharSequence(key, value)
        is Parcelable -> putParcelable(key, value)
        is Serializable -> putSerializable(key, value)
        else -> throw IllegalArgumentException("Type of $key is not supported: ${value::class.java}")
    }
}

/**
 * Unlike put, a null here leaves any value already stored under key in place.
 */
fun <T> Bundle.putIfNotNull(key: String, value: T?) {
    if (value != null) put(key, value)
}

fun <T : Parcelable> Intent.getParcelableData(key: String, clazz: Class<T>): T? =
    IntentCompat.getParcelableExtra(this, key, clazz)

fun <T : Parcelable> Bundle.getParcelableData(key: String, clazz: Class<T>): T? =
    BundleCompat.getParcelable(this, key, clazz)

/**
 * Without a distinct JVM name, this function and the Intent extension above would both compile to
 * getParcelableData(Intent, String, Class) and clash.
 */
@JvmName("getParcelableDataOf")
fun <T : Parcelable> getParcelableData(intent: Intent, key: String, clazz: Class<T>): T? =
    intent.getParcelableData(key, clazz)
