/*
 * Builds LikeBrandViewModel with the given user key and fetch service, and throws
 * IllegalAccessException for any class it cannot assign.
 */
package com.evvivan.view.fragment.like

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.like.api.LikeFetchService

class LikeBrandViewModelFactory(private val userKey: String,
                                private val likeBrandListUseCase: LikeFetchService)
    : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This check also passes when ViewModel or another supertype is requested, and those
        // requests get a LikeBrandViewModel.
        if (modelClass.isAssignableFrom(LikeBrandViewModel::class.java)) {
            return LikeBrandViewModel(userKey, likeBrandListUseCase) as T
        } else {
            throw IllegalAccessException("Unknown ViewModel Class")
        }
    }
}
