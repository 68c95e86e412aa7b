/*
 * Does the same lookup as IntExtraProperty: an Int extra under name or the property name. Missing
 * extras, a missing key or a non-Int value give default.
 */
package com.evvivan.view.activity.category

import android.app.Activity
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class IntExtraPropertyFallback(
    private val name: String?,
    private val activity: Activity,
    private val default: Int?
) : ReadOnlyProperty<Activity, Int?> {

    override fun getValue(thisRef: Activity, property: KProperty<*>): Int? =
        activity.intent.extras?.get(name ?: property.name) as? Int ?: default
}
