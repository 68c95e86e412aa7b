package com.evvivan.view.activity.order

import android.app.Activity
import kotlin.properties.ReadOnlyProperty

/**
 * Reads the intent extra [name] (the property's name when null) on each access. A missing extra,
 * or one stored as another type, gives [default].
 */
@Suppress("DEPRECATION")
inline fun <reified T> Activity.extras(name: String? = null, default: T): ReadOnlyProperty<Activity, T> =
    ReadOnlyProperty { thisRef, property ->
        thisRef.intent.extras?.get(name ?: property.name) as? T ?: default
    }
