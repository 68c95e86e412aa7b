/*
 * Delegated property reading an Int extra from the activity's intent under name, or the property
 * name when name is null; otherwise it returns default.
 */
package com.evvivan.view.activity.category

import android.app.Activity
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class IntExtraProperty(
    private val name: String?,
    private val activity: Activity,
    private val default: Int?
) : ReadOnlyProperty<Activity, Int?> {

    override
    fun getValue(thisRef: Activity, property: KProperty<*>): Int? = activity.intent.extras?.get(name ?: property.name) as? Int ?: default
}
