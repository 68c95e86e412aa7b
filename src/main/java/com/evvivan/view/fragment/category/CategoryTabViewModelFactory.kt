/*
 * Creates a CategoryTabViewModel around the given CategoryDataService. A request for any class
 * that CategoryTabViewModel cannot be assigned to throws IllegalAccessException.
 */
package com.evvivan.view.fragment.category

import app.network.service.CategoryDataService

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class CategoryTabViewModelFactory(
    private val repo: CategoryDataService
) : ViewModelProvider.Factory {

    override fun <viewModelClass : ViewModel> create(modelClass: Class<viewModelClass>): viewModelClass {
        if (modelClass.isAssignableFrom(CategoryTabViewModel::class.java)) {
            // The cast holds because the check above confirmed that CategoryTabViewModel is
            // assignable to the requested class.
            return CategoryTabViewModel(repo) as viewModelClass
        }
        throw IllegalAccessException("Unknown ViewModel Class")
    }

}
