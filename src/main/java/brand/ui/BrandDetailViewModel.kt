/*
 * Loads a brand's details and changes its like status through two injected use cases. Results are
 * published as two state flows: one holds the screen phase and one holds the detail data. fetch
 * sets the phase to Loading, then to Error, or to UiState once the mapped details are stored.
 * Likes are sent only after updateIsLogin(true), because isLogin starts false. Work runs in
 * viewModelScope, so it is cancelled when the view model is cleared.
 */
package brand.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.brand2.Brand2
import app.brand2.BrandLike
import app.detail.AppError
import app.detail.BrandResult
import app.detail.FetchBrandDetailUseCase
import app.detail.ToggleLikeUseCase
import app.home.action.HomeIntent
import app.like.state.LikeEffect
import app.like.state.ScreenState
import brand.model.BrandDetailState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class BrandDetailViewModel @Inject constructor(
    private val brandDetailUseCase: FetchBrandDetailUseCase,
    private val updateBrandLikeUseCase: ToggleLikeUseCase,
) : ViewModel() {

    /**
     * Gates onClickLike, and the screen reads it after each like tap.
     */
    var isLogin: Boolean = false
        private set

    private val _uiState = MutableStateFlow<ScreenState>(ScreenState.Idle())
    val uiState: StateFlow<ScreenState> = _uiState.asStateFlow()

    private val _brandDetail = MutableStateFlow<BrandDetailState>(BrandDetailState())
    val brandDetail: StateFlow<BrandDetailState> = _brandDetail.asStateFlow()
    private fun handleError(appError: AppError) {
        _uiState.value = ScreenState.Error(appError)
    }

    private fun handleFetchSuccess(brand: Brand2) {
        _brandDetail.value = brand.mapperDetailState()
        _uiState.value = ScreenState.UiState(LikeEffect.NoEffect)
    }

    /**
     * Copies the current details, so name, image and tags stay as loaded and only the like fields
     * change. For example, a count of 10 with isLike false becomes the server's new total with
     * isLike true.
     */
    private fun handleLikeSuccess(isLike: Boolean, totalLikeCount: Int) {
        _brandDetail.value = _brandDetail.value.copy(isLike = isLike, likeCount = totalLikeCount)
        _uiState.value = ScreenState.UiState(LikeEffect.ShowToast(isLike))
        _uiState.value = ScreenState.UiState(LikeEffect.NotifyObservable(isLike, totalLikeCount))
        _uiState.value = ScreenState.UiState(LikeEffect.SendAnalytics(isLike))
    }

    /**
     * Applies a like change reported through an event. It updates the numbers only and leaves the
     * screen phase and its effect as they are.
     */
    private fun handleLikeSuccessWithOutAnalytic(isLike: Boolean, totalLikeCount: Int) {
        _brandDetail.value = _brandDetail.value.copy(isLike = isLike, likeCount = totalLikeCount)
    }

    /**
     * The arguments are positional, so their order must match the parameter order of
     * BrandDetailState's constructor.
     */
    private fun Brand2.mapperDetailState() = BrandDetailState(
        this.name,
        this.mainImageUrl,
        this.isLike,
        this.likeCount,
        this.tags,
    )

    /**
     * isLike is the state before the tap. The request runs in a coroutine, so onClickLike returns
     * before the result arrives.
     */
    private fun updateLike(brandId: Int, isLike: Boolean) {
        viewModelScope.launch {
            val result = updateBrandLikeUseCase(brandId, isLike)
            when (result) {
                is BrandResult.ErrorResult -> {
                    handleError(result.error)
                    // The details stay loaded, so the screen goes back to showing them
                    _uiState.value = ScreenState.UiState(LikeEffect.NoEffect)
                }

                is BrandResult.SuccessResult -> {
                    // The request toggles the previous state, so the new state is its opposite
                    handleLikeSuccess(!isLike, (result.data as BrandLike).totalCount)
                }
            }
        }
    }

    /**
     * Refresh reloads from the use case, Load is accepted but does nothing, and UpdateLike changes
     * only the local like fields.
     */
    fun event(brandUiEvent: HomeIntent) {
        when (brandUiEvent) {
            is HomeIntent.Refresh -> {
                fetch(brandUiEvent.brandId)
            }

            is HomeIntent.Load -> {
            }

            is HomeIntent.UpdateLike -> {
                handleLikeSuccessWithOutAnalytic(
                    brandUiEvent.isLike,
                    brandUiEvent.likeCount,
                )
            }
        }
    }

    fun fetch(brandId: Int) {
        viewModelScope.launch {
            _uiState.value = ScreenState.Loading()
            // A success is expected to carry a Brand2; the cast below fails for any other data
            // type.
            val uiState = brandDetailUseCase.invoke(brandId)
            when (uiState) {
                is BrandResult.ErrorResult -> {
                    handleError(uiState.error)
                }

                is BrandResult.SuccessResult -> {
                    handleFetchSuccess(uiState.data as Brand2)

                }
            }
        }
    }

    fun onClickLike(brandId: Int, isLike: Boolean) {
        // Returns without any request or state change when not logged in.
        if (!isLogin) return
        updateLike(brandId, isLike)
    }

    fun updateIsLogin(isLogin: Boolean) {
        this.isLogin = isLogin
    }

}
