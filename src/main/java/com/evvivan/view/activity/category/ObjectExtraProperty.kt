/*
 * Delegated property returning a CategoryLink from the activity's intent extras. The key is name,
 * or the property name when name is null; absent or differently typed values give default.
 */
package com.evvivan.view.activity.category

import android.app.Activity
import category.ui.CategoryLink
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ObjectExtraProperty(
    private val name: String?,
    private val activity: Activity,
    private val default: CategoryLink?
) : ReadOnlyProperty<Activity, CategoryLink?> {

    override
    fun getValue(thisRef: Activity, property: KProperty<*>): CategoryLink? = activity.intent.extras?.get(name ?: property.name) as? CategoryLink ?: default
}
