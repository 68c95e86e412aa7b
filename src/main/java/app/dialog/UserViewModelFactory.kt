/*
 * Factory that builds a ProductDetailViewModel with the given User.
 */
package app.dialog

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.evvivan.model.User

/**
 * 사용자 정보를 전달하기 위한 ViewModel 팩토리
 */
class UserViewModelFactory(
    private val user: User
) : ViewModelProvider.Factory {
    /**
     * Succeeds when the requested class is ProductDetailViewModel or one of its supertypes; any
     * other class throws.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(ProductDetailViewModel::class.java)) return ProductDetailViewModel(
            user
        ) as T
        throw IllegalAccessException("Unknown ViewModel Class")
    }
}
