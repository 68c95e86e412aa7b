/*
 * LiveData for whether any photo is attached; every value set recalculates the view model's earned
 * points.
 */
package com.evvivan.view.activity.mypage.review

import androidx.lifecycle.MutableLiveData

class PhotoValidationLiveData(private val viewModel: ReviewViewModel) : MutableLiveData<Boolean>(false) {
    override fun setValue(value: Boolean?) {
        super.setValue(value)
        viewModel.updatePoint(viewModel.calculatePoint())
    }
}
