/*
 * Builds FilterViewModel instances for the ViewModelProvider, passing in the application, the
 * initial filter setup and the already selected options. The setup and options default to empty
 * values when the caller omits them.
 */
package com.evvivan.model.filter

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class FilterViewModelFactory(private var application: Application,
                             private val filterInitModel: FilterInitModel = FilterInitModel(),
                             private val selectedOptions: ArrayList<FilterModel> = arrayListOf()) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a requested supertype of FilterViewModel; every other
        // class reaches the throw below.
        if(modelClass.isAssignableFrom(FilterViewModel::class.java)){
            @Suppress("UNCHECKED_CAST")
            return FilterViewModel(application, filterInitModel, selectedOptions) as T
        }
        throw IllegalAccessException("Unknown ViewModel Class")
    }
}
