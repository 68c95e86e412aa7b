/*
 * Returns the activity's default view model factory, reading it again on every call.
 */
package com.evvivan.view.activity.product

import androidx.activity.ComponentActivity

class ViewModelFactoryProvider(
    private val activity: ComponentActivity,
) : () -> androidx.lifecycle.ViewModelProvider.Factory {
    override fun invoke(): androidx.lifecycle.ViewModelProvider.Factory =
        activity.defaultViewModelProviderFactory
}
