/*
 * Keeps an Int whose every assignment writes the formatted following-count text into
 * TagRecommendActivity's binding; the initial value alone writes nothing.
 */
package com.evvivan.view.activity.tag

import com.evvivan.R
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class FollowCountProperty(initialValue: Int, private val activity: TagRecommendActivity) : ObservableProperty<Int>(initialValue) {

    override fun afterChange(property: KProperty<*>, oldValue: Int, newValue: Int) {
        activity.binding.tagFollowCount.text = String.format(activity.getString(R.string.tag_following_count), newValue)
    }
}
