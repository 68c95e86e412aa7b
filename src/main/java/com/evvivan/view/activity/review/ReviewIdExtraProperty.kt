package com.evvivan.view.activity.review

import android.app.Activity
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ReviewIdExtraProperty(
    private val key: String?,
    private val activity: Activity,
    private val defaultValue: Int
) : ReadOnlyProperty<Activity, Int> {

    override fun getValue(thisRef: Activity, property: KProperty<*>): Int {
        // Without an explicit key the property name is used as the extra key
        val extraKey = key ?: property.name
        val extras = activity.intent.extras
        // The constructor's activity is read, not thisRef. An extra of another type, such as a
        // Long or String, falls back to defaultValue.
        val value = extras?.get(extraKey) as? Int
        return value ?: defaultValue
    }

}
