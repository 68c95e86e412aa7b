/*
 * LiveData for whether the review text meets the minimum length; every value set recalculates
 * earned points.
 */
package com.evvivan.view.activity.mypage.review

import androidx.lifecycle.MutableLiveData

class WriteValidationLiveData(private val viewModel: ReviewViewModel) : MutableLiveData<Boolean>(false) {
    override fun setValue(value: Boolean?) {
        super.setValue(value)
        viewModel.updatePoint(viewModel.calculatePoint())
    }
}
