/*
 * Renders the image search flow in Compose. The top-level screen collects the view model's state
 * and shows nothing for Empty. For Content, it hands the inner ScreenState to a private
 * dispatcher, which picks the input form, a loading indicator, a result list or an error dialog.
 * User actions go back to the view model as bound method references, except photo attachment,
 * which goes to the caller's callback. Errors leave Compose: a launched effect opens a
 * fragment-based confirm dialog whose button calls the view model's back. Two feature flags choose
 * between older and newer loading and result views.
 */
package com.evvivan.view.activity.search

import android.content.Context

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel

import assets.readJsonFromAssets

import com.evvivan.R
import com.evvivan.view.widget.common.EvvivanToolbarLayout

import app.dialog.ConfirmDialog

import app.error.ApiError.ThrowableError

import feature.FeatureManager

import feature.FeatureKeys

import app.imagesearch.ui.ImageSearchInputScreen
import app.imagesearch.ui.ImageSearchInputState
import app.imagesearch.ui.ImageSearchResultScreen
import app.imagesearch.ui.ImageSearchViewModel
import app.imagesearch.ui.OldImageSearchResultScreen

import kotlinx.collections.immutable.toImmutableList

import loading.CircleLoadingIndicator
import loading.LoadingContentsState
import loading.LottieLoadingIndicator

import app.model.CategoryState.Error
import app.model.CategoryState.Idle
import app.model.CategoryState.Loading
import app.model.CategoryState.Success
import app.model.ProductState.Error as ProductError
import app.model.ProductState.Loading as ProductLoading
import app.model.ProductState.Success as ProductSuccess
import app.model.ScreenState
import app.model.ImageSearchState

import app.ui.theme.EvvivanPalette
import app.ui.theme.EvvivanTheme

/**
 * Hosts the toolbar and the state-driven body. isLoading comes from the caller, separate from the
 * view model's state, and only adds an overlay on top of the content.
 */
@Composable
fun ImageSearchScreen(
    evvivanToolbarHandler: EvvivanToolbarLayout.ToolbarHandler,
    viewModel: ImageSearchViewModel = viewModel(),
    isLoading: Boolean,
    onClickAttachPhoto: () -> Unit = {},
) {
    // Collection follows the lifecycle, so state emitted while the host is below STARTED is not
    // collected until it returns.
    val uiState by viewModel.state.collectAsStateWithLifecycle()
    Scaffold(
        topBar = {
            EvvivanToolbar(
                modifier = Modifier.fillMaxWidth(),
                handler = evvivanToolbarHandler,
            )
        },
        containerColor = EvvivanPalette.white,
    ) { innerPadding ->
        when (val state = uiState) {
            // The Empty state draws only the toolbar and an empty body.
            ImageSearchState.Empty -> Unit

            is ImageSearchState.Content -> {
                // The Box stacks its children, so the loading indicator drawn after
                // ImageSearchContent covers it and its controls.
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                    ImageSearchContent(
                        state = state.state,
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(innerPadding),
                        onClickAttachPhoto = onClickAttachPhoto,
                        onRemovePhoto = viewModel::removePhoto,
                        onSelectCategory = viewModel::selectCategory,
                        onRequestImageSearch = viewModel::requestImageSearch,
                        onShowProductDetail = viewModel::showProductDetail,
                        onBack = viewModel::back,
                    )
                    if (isLoading) {
                        CircleLoadingIndicator(modifier = Modifier.fillMaxSize())
                    }
                }
            }
        }
    }
}

@Composable
private fun EvvivanToolbar(
    modifier: Modifier = Modifier,
    handler: EvvivanToolbarLayout.ToolbarHandler,
) {
    // The factory runs once when the view is created, and no update block is given. The handler
    // and title set here stay as they were at creation even if a different handler is later passed
    // in.
    AndroidView(
        factory = { context ->
            EvvivanToolbarLayout(context).apply {
                setIconAndTitle(
                    context.getString(R.string.common_empty),
                    EvvivanToolbarLayout.IconType.EMPTY,
                )
                setHandler(handler)
            }
        },
        modifier = modifier,
    )
}

/**
 * Maps each ScreenState case to its UI. Every view-model interaction arrives as a callback, so
 * this function holds only the category highlight.
 */
@Composable
private fun ImageSearchContent(
    state: ScreenState,
    modifier: Modifier = Modifier,
    onClickAttachPhoto: () -> Unit = {},
    onRemovePhoto: () -> Unit = {},
    onSelectCategory: (Int) -> Unit = {},
    onRequestImageSearch: () -> Unit = {},
    onShowProductDetail: (Int) -> Unit = {},
    onBack: () -> Unit = {},
) {
    // A value of -1 means no category is chosen yet. It is remembered above the when, so it
    // survives switching between the input, loading and result cases. For example, going back from
    // results to Success still shows the earlier choice. It resets only when this composable
    // leaves composition.
    var selectedCategoryIndex by remember { mutableIntStateOf(-1) }
    // Category states (Idle, Loading, Success, Error) and product states (the aliased
    // ProductLoading, ProductSuccess, ProductError) share this one ScreenState switch.
    when (state) {
        is Idle -> Box(modifier = modifier)
        is Loading ->
            CircleLoadingIndicator(modifier = Modifier.fillMaxSize())
        is Success -> {
            ImageSearchInputScreen(
                modifier = modifier,
                state = ImageSearchInputState(
                    imagePath = state.imagePath,
                    categoryNames = state.categories.map { it.name }.toImmutableList(),
                    selectedCategoryIndex = selectedCategoryIndex,
                    isEnableSearch = state.isEnableSearch,
                    onClickAttachPhoto = onClickAttachPhoto,
                    onClickRemoveAttachedPhoto = onRemovePhoto,
                    onSelectCategory = remember(onSelectCategory) {
                        { index ->
                            selectedCategoryIndex = index
                            // The index is stored locally before being forwarded, so the form
                            // highlights the choice at once. The wrapper is remembered per
                            // onSelectCategory, so a new callback produces a new wrapper.
                            onSelectCategory(index)
                        }
                    },
                    onClickSearchProduct = onRequestImageSearch,
                ),
            )
        }
        is ProductLoading -> {
            // With this flag off, a plain circle indicator with the guide text is shown. With it
            // on, a Lottie animation read from assets is shown with the same text.
            if (!FeatureManager.isEnabled(FeatureKeys.AMZUAND_1498)) {
                CircleLoadingIndicator(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(EvvivanPalette.white),
                    contents = LoadingContentsState(
                        contents = stringResource(id = R.string.gallery_loading_guide),
                        textStyle = EvvivanTheme.typography.detailXL,
                        textColor = EvvivanPalette.gray07,
                    ),
                )
            } else {
                // readJsonFromAssets may return null. The elvis operator turns that into a String,
                // because the indicator takes a non-null JSON string.
                val jsonString = readJsonFromAssets("image_search_loading.json") ?: ""
                LottieLoadingIndicator(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(EvvivanPalette.white),
                    lottieJsonString = jsonString,
                    size = 88.dp,
                    contents = LoadingContentsState(
                        contents = stringResource(id = R.string.gallery_loading_guide),
                        textStyle = EvvivanTheme.typography.detailXL,
                        textColor = EvvivanPalette.gray07,
                    ),
                )
            }
        }
        is ProductSuccess -> {
            // With this flag off, the older result screen is used, which gets no image path. With
            // it on, the newer screen also receives the searched image.
            if (!FeatureManager.isEnabled(FeatureKeys.AMZUAND_1504)) {
                OldImageSearchResultScreen(
                    modifier = modifier,
                    categoryName = state.selectedCategoryName,
                    products = state.products.toImmutableList(),
                    onItemClick = onShowProductDetail,
                )
            } else {
                ImageSearchResultScreen(
                    modifier = modifier,
                    imagePath = state.imagePath,
                    categoryName = state.selectedCategoryName,
                    products = state.products.toImmutableList(),
                    onItemClick = onShowProductDetail,
                )
            }
        }
        is Error -> {
            // Both error branches follow this pattern. A ThrowableError shows the shared
            // connection message from the domain module's resources, and any other error shows a
            // message for the step that failed (here, loading categories).
            val message = if (state.error is ThrowableError) {
                stringResource(id = com.evvivan.domain.R.string.server_error_internet_option)
            } else {
                stringResource(id = R.string.image_search_error_category_title)
            }
            ErrorBottomSheetDialog(
                message = message,
                onClick = onBack,
            )
        }
        is ProductError -> {
            // Same choice as the category error, but the non-throwable message refers to the image
            // search request.
            val message = if (state.error is ThrowableError) {
                stringResource(id = com.evvivan.domain.R.string.server_error_internet_option)
            } else {
                stringResource(id = R.string.image_search_error_image_title)
            }
            ErrorBottomSheetDialog(
                message = message,
                onClick = onBack,
            )
        }
    }
}

/**
 * Emits no composable UI of its own. It only triggers the fragment dialog as a side effect.
 */
@Composable
private fun ErrorBottomSheetDialog(
    message: String,
    onClick: () -> Unit = {},
) {
    // The context and button title are read during composition because the LaunchedEffect block is
    // not composable and cannot call stringResource or read LocalContext.
    val context = LocalContext.current
    val buttonTitle = stringResource(id = R.string.common_ok)
    // Keyed on message, so recomposing with the same text does not reopen the dialog. A new
    // message, or this branch leaving and re-entering composition, shows it again.
    LaunchedEffect(message) {
        showBottomErrorDialog(
            context = context,
            title = message,
            buttonTitle = buttonTitle,
            onDismiss = onClick,
        )
    }
}

/**
 * If the context is not an AppCompatActivity, no dialog appears and onDismiss is never called, so
 * the caller's back action does not run either.
 */
fun showBottomErrorDialog(
    context: Context,
    title: String,
    buttonTitle: String,
    onDismiss: () -> Unit = {},
) {
    // Only shown when hosted in an AppCompatActivity.
    (context as? AppCompatActivity)?.supportFragmentManager?.let {
        ConfirmDialog.newInstance(
            titleStr = title,
            yesBtnStr = buttonTitle,
        ).apply {
            // Whichever button is pressed, onDismiss runs; from ErrorBottomSheetDialog this is the
            // view model's back.
            setAnyBtnCallback { onDismiss() }
        }.show(it, ConfirmDialog.TAG)
    }
}
