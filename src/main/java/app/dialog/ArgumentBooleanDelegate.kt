/*
 * Stores a Fragment's Boolean property in its arguments Bundle under the property's name, and
 * creates the Bundle on the first write. Reading throws when the key is missing or not a Boolean.
 */
package app.dialog

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.extensions.put
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class ArgumentBooleanDelegate : ReadWriteProperty<Fragment, Boolean> {
  override fun getValue(thisRef: Fragment, property: KProperty<*>): Boolean {
    val key = property.name
    return thisRef.arguments?.get(key) as? Boolean ?: error("Property ${property.name} could not be read")
  }

  override fun setValue(thisRef: Fragment, property: KProperty<*>, value: Boolean) {
    val key = property.name
    (thisRef.arguments ?: Bundle().also(thisRef::setArguments)).put(key, value)
  }
}
