/*
 * Creates CouponDownloadViewModel with the given repository whenever the requested class is it or
 * one of its supertypes, and throws IllegalAccessException otherwise.
 */
package com.evvivan.view.activity.product

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.coupon.CouponRepository

class CouponViewModelFactory(private val useCase: CouponRepository) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(CouponDownloadViewModel::class.java))
            return CouponDownloadViewModel(useCase) as T
        throw IllegalAccessException("Unknown ViewModel Class")
    }
}
