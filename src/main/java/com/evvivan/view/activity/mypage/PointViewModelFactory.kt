/*
 * Supplies ViewModelProvider with a PointViewModel built around the given point repository, which
 * starts its summary load as soon as it is created; a request for any other class makes create
 * throw IllegalAccessException.
 */
package com.evvivan.view.activity.mypage

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.point.PointRepository

class PointViewModelFactory(private val myPointUseCase: PointRepository) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(PointViewModel::class.java)) {
            return PointViewModel(myPointUseCase) as T
        }
        throw IllegalAccessException("Unknown ViewModel Class")
    }
}
