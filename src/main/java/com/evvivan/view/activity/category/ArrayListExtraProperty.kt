/*
 * Delegated read-only property that reads an ArrayList from the stored activity's intent extras,
 * keyed by name or else the property name; missing or non-list values give default.
 */
package com.evvivan.view.activity.category

import android.app.Activity
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ArrayListExtraProperty(
    private val name: String?,
    private val activity: Activity,
    private val default: ArrayList<*>?
) : ReadOnlyProperty<Activity, ArrayList<*>?> {

    override
    fun getValue(thisRef: Activity, property: KProperty<*>): ArrayList<*>? = activity.intent.extras?.get(name ?: property.name) as? ArrayList<*> ?: default
 }
