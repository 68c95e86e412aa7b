/*
 * Reads an OrderItem from the activity's intent extras on each access, and uses the given default
 * otherwise.
 */
package com.evvivan.view.activity.mypage

import android.app.Activity
import com.evvivan.model.OrderItem
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class IntentExtraDelegate(
    private val key: String?,
    private val activity: Activity,
    private val default: OrderItem,
): ReadOnlyProperty<Activity, OrderItem> {

    override fun getValue(
        thisRef: Activity,
        property: KProperty<*>
    ): OrderItem {
        // A null key falls back to the property's name. A missing or non-OrderItem extra returns
        // the default.
        val key: String = key ?: property.name
        return activity.intent.extras?.get(key) as? OrderItem ?: default
    }
}
