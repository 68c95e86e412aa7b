/*
 * Hosts a Compose photo gallery inside a view-based activity and mirrors its view model's network
 * state onto the base activity's loading, progress and error views. onCreateUI inflates the
 * binding, wires the toolbar, mounts the Compose screen and asks the view model to refresh;
 * refresh() sends the same request again. onCreate subscribes to the view model's network events,
 * and a back gesture is reported through the view model before the activity finishes.
 */
package com.evvivan.view.activity.review

import analytics.params.ScreenName
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.base.BaseContract as BasePresenter
import app.base.BaseView
import com.evvivan.R
import com.evvivan.model.NetworkEvent
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.GalleryBinding
import api.StatusMapper

@AndroidEntryPoint
class ReviewPhotoGalleryActivity :
    Hilt_ReviewPhotoGalleryActivity<BaseView, BasePresenter>() {

    private lateinit var binding: GalleryBinding
    private val viewModel by viewModels<ReviewPhotoGalleryViewModel>()

    override fun onCreatePresenter(): BasePresenter? {
        return null
    }

    override fun onCreateUI(): View? {
        binding = GalleryBinding.inflate(layoutInflater)
        with(binding.evvivanToolbar) {
            setHandler(this@ReviewPhotoGalleryActivity)
            setScreenName(ScreenName.REVIEW_PHOTO_GALLERY)
        }
        setupGallery()
        return binding.root
    }

    private fun setupGallery() {
        with(binding.galleryContainer) {
            // Disposing on detach or pool release ties the composition's lifetime to the container
            // view rather than to the activity.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool
            )
            setContent {
                ReviewPhotoGalleryScreen()
            }
        }
        // The first load is requested as soon as the gallery is mounted, and its result arrives
        // through the networkEvent observer.
        viewModel.action(ReviewPhotoGalleryViewModel.Action.Refresh)
    }

    override fun getScreenName() = getString(R.string.screen_review_photo_gallery)

    override fun refresh() {
        super.refresh()
        viewModel.action(ReviewPhotoGalleryViewModel.Action.Refresh)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(viewModel) {
            subscribeObservableManager()
            networkEvent.observe(this@ReviewPhotoGalleryActivity, ::handleNetworkEvent)
        }
        // This callback takes over back handling, so finish() must be called explicitly after the
        // gesture is reported.
        onBackPressedDispatcher.addCallback(this) {
            viewModel.sendFaBackGesture()
            finish()
        }
    }

    private fun handleNetworkEvent(networkEvent: NetworkEvent) {
        // Success hides every indicator, Loading only shows the progress bar and Error swaps the
        // progress bar for the error view. Both status error kinds hide the indicators and let
        // StatusMapper build an action that is run with this activity. Any other event is ignored.
        when (networkEvent) {
            is NetworkEvent.Success -> {
                onInVisibleNetworkLoadingView()
                onInVisibleNetworkErrorView()
                onInvisibleProgressBar()
            }

            is NetworkEvent.Loading -> {
                onVisibleProgressBar()
            }

            is NetworkEvent.Error -> {
                onInVisibleNetworkLoadingView()
                onInvisibleProgressBar()
                onVisibleNetworkErrorView()
            }

            is NetworkEvent.StatusNewError -> {
                onInVisibleNetworkLoadingView()
                onInvisibleProgressBar()
                StatusMapper.checkStatus(
                    networkEvent.status,
                    networkEvent.message
                ).invoke(this)
            }

            is NetworkEvent.Status400Errors -> {
                onInVisibleNetworkLoadingView()
                onInvisibleProgressBar()
                // Only the first reported error is shown
                networkEvent.errors.firstOrNull()?.let { (status, message) ->
                    StatusMapper.checkStatus(
                        status,
                        message
                    ).invoke(this)
                }
            }
            else -> {}
        }
    }

}
