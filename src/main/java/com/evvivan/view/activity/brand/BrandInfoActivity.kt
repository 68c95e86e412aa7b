/*
 * Shows a brand's info screen: it reads a brand id from the launching intent, asks the view model
 * to fetch that brand, and mounts a Compose view into the layout whose back action finishes the
 * activity. A coroutine tied to the STARTED lifecycle collects the view model's screen state and
 * shows or hides the progress bar and loading view. Errors go to either the network error view or
 * status-code handling. Refresh fetches again with the same id.
 */
package com.evvivan.view.activity.brand

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import api.StatusMapper
import app.databinding.BrandInfoBinding
import app.detail.AppError
import app.detail.DetailEmpty
import app.detail.DetailIdle
import app.detail.ErrorCode
import app.like.state.ScreenState
import brand.inject.BrandComposeInjector
import brand.ui.BrandInfoViewModel
import com.evvivan.utils.IGlideInterface
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BrandInfoActivity : Hilt_BrandInfoActivity<Nothing, Nothing>(), IGlideInterface {

    /**
     * Stays -1 when the intent has no "brand_Id" extra, and that -1 is then passed to fetch
     * unchanged.
     */
    private var brandId = -1

    private val binding by lazy { inflateBinding(this) }

    private val viewModel: BrandInfoViewModel by viewModels()

    private fun inflateBinding(activity: BrandInfoActivity): BrandInfoBinding {
        return BrandInfoBinding.inflate(activity.layoutInflater)
    }

    override fun onCreatePresenter(): Nothing? = null

    override fun onCreateUI(): View = binding.root

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read before init runs, so the first fetch uses the id from the intent.
        brandId = intent.getIntExtra("brand_Id", -1)

        init()
        injectInfoView()
        observeUiState()
    }

    private fun init() {
        viewModel.fetch(brandId)
    }

    private fun showError(error: AppError) {
        onInvisibleProgressBar()
        onInVisibleNetworkLoadingView()

        // For DetailIdle, both loading views stay hidden and nothing else is shown.
        when (error) {
            is DetailEmpty -> {
                onVisibleNetworkErrorView()
            }
            is ErrorCode -> {
                // The mapper returns a function, which is invoked with this activity as its
                // argument.
                StatusMapper.checkStatus(error.code, null).invoke(this)
            }
            is DetailIdle -> {
            }
        }
    }

    private fun injectInfoView() {
        BrandComposeInjector().inject(
            binding.brandInfo,
            BrandComposeInjector.BrandInjectType.BrandInfo {
                finishActivity()
            }
        )
    }

    private fun finishActivity() {
        finish()
    }

    // UI State
    private fun observeUiState() {
        lifecycleScope.launch {
            // Collection is cancelled when the activity drops below STARTED and restarts when it
            // starts again, so the views are only updated while the activity is started.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { state ->
                    when (state) {
                        is ScreenState.Loading -> {
                            onVisibleProgressBar()
                            onVisibleNetworkLoadingView()
                        }

                        is ScreenState.Error -> {
                            showError(state.error)
                        }

                        is ScreenState.UiState -> {
                            onInvisibleProgressBar()
                            onInVisibleNetworkLoadingView()
                        }

                        is ScreenState.Idle -> {}
                    }
                }
            }
        }
    }

    override fun getScreenName(): String = ""


    override fun refresh() {
        super.refresh()
        // Uses the id read in onCreate.
        viewModel.fetch(brandId)
    }
}
