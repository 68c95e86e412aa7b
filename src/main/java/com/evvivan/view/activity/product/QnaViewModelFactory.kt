/*
 * Gives ViewModelProvider a QnaViewModel built with the supplied GoodsQna. Requesting any class
 * that QnaViewModel is not assignable to throws IllegalAccessException.
 */
package com.evvivan.view.activity.product

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.evvivan.model.GoodsQna

@Suppress("UNCHECKED_CAST")
class QnaViewModelFactory(
    private val goodsQna: GoodsQna
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when {
            // This unchecked cast to T is the reason for the suppression.
            modelClass.isAssignableFrom(QnaViewModel::class.java) -> QnaViewModel(goodsQna) as T
            else -> {
                throw IllegalAccessException("Unknown ViewModel Class")
            }
        }
    }
}
