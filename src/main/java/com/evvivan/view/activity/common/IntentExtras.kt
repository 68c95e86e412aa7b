package com.evvivan.view.activity.common

import android.app.Activity
import kotlin.properties.ReadOnlyProperty

/**
 * Reads the intent extra [key] (the property's name when null) when the property is read; a
 * missing extra, or one of another type, gives [default].
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
inline fun <reified T> Activity.intentExtrasDelegates(key: String? = null, default: T): ReadOnlyProperty<Activity, T> =
    ReadOnlyProperty { thisRef, property ->
        (thisRef.intent.extras?.get(key ?: property.name) as? T) ?: default
    }
