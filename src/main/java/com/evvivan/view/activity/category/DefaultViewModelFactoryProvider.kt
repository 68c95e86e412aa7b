/*
 * Function object returning the activity's default ViewModel factory, read from the activity each
 * time it is invoked.
 */
package com.evvivan.view.activity.category

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProvider(val activity: ComponentActivity): () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
       return activity.defaultViewModelProviderFactory
    }

}
