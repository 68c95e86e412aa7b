/*
 * Creates TypingViewModel instances for a ViewModelProvider, refusing any class not assignable
 * from TypingViewModel with IllegalAccessException.
 */
package com.evvivan.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class TypingViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // True when modelClass is TypingViewModel or one of its supertypes, which lets the
        // unchecked cast below hold.
        if (modelClass.isAssignableFrom(TypingViewModel::class.java)) {
            return TypingViewModel() as T
        }
        throw IllegalAccessException("Unknown ViewModel Class")
    }
}
