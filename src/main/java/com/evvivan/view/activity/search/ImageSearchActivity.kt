/*
 * Hosts the image-search screen, where the user picks a photo, uploads it and then moves on to
 * product results. The photo chosen in a bottom dialog goes to the upload view model, and its
 * UploadState stream drives a loading flag read by the Compose screen. On success, the uploaded
 * URL and local path are handed to the search view model. The search view model's
 * ProductDestination events in turn open product detail, reopen the picker or close the activity.
 * Both streams are collected only while the activity is at least STARTED.
 */
package com.evvivan.view.activity.search

import app.analytics.FaContents
import app.analytics.FaItemList
import app.analytics.RecommendSource
import app.analytics.ScreenSource
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.evvivan.R
import com.evvivan.view.activity.product.ProductDetailActivity
import com.evvivan.view.widget.common.EvvivanToolbarLayout
import dagger.hilt.android.AndroidEntryPoint
import app.dialog.SelectPhotoBottomDialog
import app.imagesearch.ui.ImageSearchViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.product.navigation.ProductDestination
import remoteconfig.RemoteConfigManager
import result.ResponseError
import image.upload.ImageUploadViewModel
import image.upload.UploadState

@AndroidEntryPoint
class ImageSearchActivity: Hilt_ImageSearchActivity(), EvvivanToolbarLayout.ToolbarHandler {

    /**
     * Both view models are scoped to this activity and survive configuration changes.
     */
    private val searchViewModel: ImageSearchViewModel by viewModels()
    private val uploadViewModel: ImageUploadViewModel by viewModels()

    override fun shareContents() {}
    override fun successClickCart() {}
    /**
     * The toolbar back, the system back callback and the error dialog's confirm button all go
     * through searchViewModel.back().
     */
    override fun back() = searchViewModel.back()
    override fun successMoveHome() {}

    /**
     * Loading flag read by the Compose screen; it is true only from an upload's Loading state
     * until the next Success, Error or Idle.
     */
    private val loadingState = MutableStateFlow(false)

    private fun initScreen() {
        setContent {
            ImageSearchScreen(evvivanToolbarHandler = this@ImageSearchActivity,
                isLoading = loadingState.collectAsStateWithLifecycle().value,
                onClickAttachPhoto = { showPhotoAttachDialog() })
        }
    }

    /**
     * Success and Error are handled once and then cleared from the upload view model, while
     * Loading and Idle only toggle the loading flag.
     */
    private fun handleState(state: UploadState) {
        when(state){
            is UploadState.Success -> {
                hideLoading()
                searchViewModel.uploadedImage(state.imageUrl, state.localPath)
                uploadViewModel.clearState()
            }
            UploadState.Loading -> {
                showLoading()
            }

            UploadState.Idle -> {
                hideLoading()
            }

            is UploadState.Error -> {
                hideLoading()
                showErrorDialog(state.error)
                uploadViewModel.clearState()
            }
        }
    }

    private fun showLoading() { loadingState.value = true }

    private fun hideLoading() { loadingState.value = false }

    private fun initViewModel() {
        searchViewModel.fetch()
        searchViewModel.updateScreenClassName(ImageSearchActivity::class.java.simpleName)

        observeEvents()
        observeState()
    }

    /**
     * repeatOnLifecycle cancels the collection when the activity drops below STARTED and starts a
     * new one each time it returns.
     */
    private fun observeEvents() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                searchViewModel.event.collect { handleEvent(it) }
            }
        }
    }

    private fun observeState() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                uploadViewModel.state.collect { handleState(it) }
            }
        }
    }

    private fun handleEvent(event: ProductDestination) {
        when(event) {
            is ProductDestination.ShowProductDetail -> openProductDetail(event.productId)
            ProductDestination.ProductSearchDestination -> showPhotoAttachDialog()
            ProductDestination.ProductListDestination -> finish()
        }
    }

    /**
     * The guide text and image are read from remote config each time the dialog opens, so updated
     * values apply without restarting the screen.
     */
    private fun showPhotoAttachDialog() {
        val guideData = RemoteConfigManager.imageSearch.value.guide

        val composeView = ComposeView(this).apply {
            setContent { ImageSearchGuide(guideData.imageUrl, guideData.content) }
        }

        SelectPhotoBottomDialog.newInstance(composeView) { path -> uploadImage(path) }
            .show(supportFragmentManager, SelectPhotoBottomDialog.TAG)
    }

    private fun uploadImage(path: String) = uploadViewModel.uploads(path)

    private fun openProductDetail(productId: Int) {
        val intent = Intent(this, ProductDetailActivity::class.java)
        intent.putExtra("product_Id", productId)
        // The analytics contents mark the product visit as coming from the image-search
        // recommendation on the image-search screen.
        intent.putExtra("key_fa_contents", FaContents(
                itemList = FaItemList(
                    id = RecommendSource.RecommendImageSearch.toString(),
                    name = ScreenSource.ScreenImageSearch.toString()
                )
            )
        )
        startActivity(intent)
    }

    private fun showErrorDialog(error: ResponseError) {
        // This when has no else branch, so adding a ResponseError subtype breaks compilation until
        // a message is chosen here.
        val message = when(error) {
            is ResponseError.NetworkErrorType -> getString(R.string.alert_network_error_message)
            is ResponseError.ClientError -> getString(R.string.alert_client_error_message)
            is ResponseError.ServerError -> getString(R.string.alert_server_error_message)
        }
        val okBtnStr = getString(R.string.alert_confirm)
        showBottomErrorDialog(this, message, okBtnStr, searchViewModel::back)
    }

    private fun handleBackPressed(activity: ImageSearchActivity, callback: OnBackPressedCallback) {
        activity.searchViewModel.back()
    }

    /**
     * The content is set first, and then the view model fetches and the observers start.
     */
    private fun init() {
        initScreen()
        initViewModel()

        // The callback is bound to this activity's lifecycle, so it is removed automatically when
        // the activity is destroyed.
        onBackPressedDispatcher.addCallback(this) { handleBackPressed(this@ImageSearchActivity, this) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }
}
