/*
 * Builds MyPageViewModel instances for ViewModelProvider and hands each one the
 * MembershipViewModel given to the factory.
 */
package com.evvivan.view.fragment.mypage

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.mypage.usecase.MembershipViewModel

class MyPageViewModelFactory(
    private val useCase: MembershipViewModel
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(MyPageViewModel::class.java)) {
            return MyPageViewModel(useCase) as T
        }
        // Any other requested class throws IllegalAccessException, so MyPageViewModel is the only
        // class this factory serves.
        throw IllegalAccessException("Unknown ViewModel Class")
    }
}
