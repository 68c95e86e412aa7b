/*
 * Shows the discount details of one order item passed in the "order_item" extra, using data
 * binding and no presenter. The item is read through IntentExtraProperty on every access. onCreate
 * finishes the activity unless the item has a positive id, and onCreateUI binds the item with this
 * activity as lifecycle owner.
 */
package com.evvivan.view.activity.order

import android.app.Activity
import android.os.Bundle
import android.view.View

import app.base.BaseContract as BasePresenter
import app.base.BaseView
import app.databinding.OrderDetailBinding2 as DiscountDetailBinding

import com.evvivan.R
import com.evvivan.model.OrderItem
import com.evvivan.view.activity.BaseActivity

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class DiscountDetailActivity : BaseActivity<BaseView, BasePresenter>() {

    // Reads an OrderItem extra from the activity's intent, falling back to a default
    private class IntentExtraProperty(
        private val key: String?,
        private val activity: Activity,
        private val defaultValue: OrderItem
    ) : ReadOnlyProperty<Activity, OrderItem> {
        /**
         * Looks the extra up by key, or by the property name when the key is null; a missing extra
         * or a value that is not an OrderItem returns defaultValue.
         */
        override fun getValue(thisRef: Activity, property: KProperty<*>): OrderItem {
            return activity.intent.extras?.get(key ?: property.name) as? OrderItem
                ?: defaultValue
        }
    }

    private val orderItem by IntentExtraProperty("order_item", this, OrderItem())
    /**
     * Decides in onCreate whether the screen stays open.
     */
    private fun hasOrderItemId() = orderItem.orderItemId > 0


    private lateinit var binding: DiscountDetailBinding

    override fun getScreenName(): String = getString(R.string.DiscountDetailActivity_Name)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!hasOrderItemId())
            finish()
    }

    override fun onCreateUI(): View? {
        binding = DiscountDetailBinding.inflate(layoutInflater)
        // The layout reads all its values from the bound item, and setting the lifecycle owner
        // lets bound values follow this activity's lifecycle.
        binding.item = orderItem
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onCreatePresenter(): BasePresenter? {
        // No presenter is created, because this screen only shows data from the intent.
        return null
    }

}
