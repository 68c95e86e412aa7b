/*
 * Function object that looks up the activity's default view model provider factory each call.
 */
package com.evvivan.view.activity.product

import androidx.activity.ComponentActivity

class ViewModelFactorySupplier(
    private val activity: ComponentActivity,
) : () -> androidx.lifecycle.ViewModelProvider.Factory {
    override fun invoke(): androidx.lifecycle.ViewModelProvider.Factory =
        activity.defaultViewModelProviderFactory
}
