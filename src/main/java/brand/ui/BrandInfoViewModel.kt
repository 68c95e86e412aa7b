/*
 * Loads one brand's details through the use case and exposes two state flows: uiState for load
 * status and brandInfo for display text. fetch sets Loading, then either sets Error and leaves
 * brandInfo unchanged, or sets UiState and replaces brandInfo with the mapped brand. Address text
 * is built from the first address of each wanted type.
 */
package brand.ui

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.brand.BrandInfo
import app.detail.AppError
import app.detail.BrandResult.ErrorResult
import app.detail.BrandResult.SuccessResult
import app.detail.FetchBrandDetailUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.brand2.Brand2
import app.brand2.BrandAddress
import app.brand2.BrandAddress.BrandAddressType
import app.like.state.ScreenState
import app.like.state.ScreenState.Error
import app.like.state.ScreenState.Idle
import app.like.state.ScreenState.Loading
import app.like.state.ScreenState.UiState
import app.like.state.SharedInstance

@HiltViewModel
class BrandInfoViewModel @Inject constructor(
    private val getBrandDetailUseCase: FetchBrandDetailUseCase
) : ViewModel() {

    /**
     * Stays Idle until fetch is first called.
     */
    private val mutableUiState = MutableStateFlow<ScreenState>(Idle())
    val uiState = mutableUiState.asStateFlow()

    /**
     * Holds BrandInfo defaults until a fetch succeeds.
     */
    private val mutableBrandInfo = MutableStateFlow(BrandInfo())
    val brandInfo = mutableBrandInfo.asStateFlow()

    /**
     * The when is exhaustive over BrandAddressType without an else, so a new address type will not
     * compile until a branch is added here. Only RETURN adds the post code in parentheses before
     * the address.
     */
    private fun formatAddress(address: BrandAddress): String {
        return when (address.type) {
            BrandAddressType.BRAND -> "${address.mainAddress} ${address.detailAddress}"
            BrandAddressType.ORIGIN -> "${address.mainAddress} ${address.detailAddress}"
            BrandAddressType.RETURN -> "(${address.postCode}) ${address.mainAddress} ${address.detailAddress}"
        }
    }

    private fun showError(error: AppError) {
        setUiState(Error(error = error))
    }

    private fun showBrandDetail(brand: Brand2) {
        // uiState is updated before brandInfo, so a uiState collector can briefly see success
        // while brandInfo still holds the earlier value.
        setUiState(UiState(state = SharedInstance))
        setBrandInfo(brandInfo = toBrandInfo(brand = brand))
    }

    private fun setBrandInfo(brandInfo: BrandInfo) {
        mutableBrandInfo.update { brandInfo }
    }

    private fun setUiState(state: ScreenState) {
        mutableUiState.update { state }
    }

    /**
     * ORIGIN addresses are never chosen here. If no address of a type exists, its field becomes an
     * empty string.
     */
    private fun toBrandInfo(brand: Brand2): BrandInfo {
        return BrandInfo(
            brandName = brand.name,
            sellerNumber = brand.policy.csNumber,
            kakaoId = brand.policy.kakaoAccount,
            email = brand.sellerEmail,
            address = brand.addresses.firstOrNull { it.type == BrandAddressType.BRAND }?.let {
                formatAddress(it)
            } ?: "",
            returnAddress = brand.addresses.firstOrNull { it.type == BrandAddressType.RETURN }?.let {
                formatAddress(it)
            } ?: ""
        )
    }

    /**
     * Each call launches a new coroutine without cancelling earlier ones, so overlapping fetches
     * end with whichever finishes last.
     */
    fun fetch(brandId: Int) {
        viewModelScope.launch {
            setUiState(state = Loading())
            // On success, the data must be a Brand2 for the cast to hold.
            when (val result = getBrandDetailUseCase(brandId)) {
                is ErrorResult -> showError(error = result.error)
                is SuccessResult -> showBrandDetail(brand = result.data as Brand2)

            }
        }
    }
}
