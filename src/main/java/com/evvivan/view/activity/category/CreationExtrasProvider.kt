/*
 * Supplies CreationExtras for ViewModel creation: the producer's result when a producer is given,
 * otherwise the activity's default creation extras, read at each call.
 */
package com.evvivan.view.activity.category

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(val extrasProducer: (() -> CreationExtras)?,
                                        val activity: ComponentActivity
): () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
