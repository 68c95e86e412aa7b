/*
 * Function object returning the activity's ViewModelStore, read from the activity each time it is
 * invoked.
 */
package com.evvivan.view.activity.category

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(val activity: ComponentActivity): () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
