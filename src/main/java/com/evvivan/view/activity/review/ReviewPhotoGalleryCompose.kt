/*
 * Shows review photos in a three-column grid driven by the view model's state stream. Empty shows
 * a centered message, Normal shows the grid, and Idle renders nothing. Taps on a cell are sent
 * back as ClickItem actions. When the last row scrolls into view and more pages remain, a LoadMore
 * action is sent. A single event collector opens the review detail screen or jumps to the top
 * after a load. One grid scroll state is shared by the grid, the bottom detector and the event
 * handler.
 */
package com.evvivan.view.activity.review

import android.content.Intent
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.OverscrollConfiguration
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.compose.material.Text as AmondzText
import app.ui.theme.EvvivanPalette
import app.ui.theme.EvvivanTheme
import com.evvivan.R
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ReviewPhotoGalleryScreen(
    viewModel: ReviewPhotoGalleryViewModel = viewModel<ReviewPhotoGalleryViewModel>()
) {
    // Created above the when, so the grid, the bottom detector and the LoadCompleted handler all
    // act on the same scroll position.
    val scrollState = rememberLazyGridState()
    val state = viewModel.state.collectAsStateWithLifecycle()
    val columns = 3

    when (val currentState = state.value) {
        is ReviewPhotoGalleryViewModel.State.Empty -> {
            ReviewPhotoEmpty(
                modifier = Modifier.fillMaxSize(),
            )
        }

        is ReviewPhotoGalleryViewModel.State.Normal -> {
            val lastPage = currentState.isLastPage
            // Overscroll is only provided once the last page is loaded. Before that, providing
            // null turns the overscroll effect off.
            CompositionLocalProvider(
                value = LocalOverscrollConfiguration provides if (lastPage) OverscrollConfiguration() else null,
            ) {
                ReviewPhotoGallery(
                    columns = columns,
                    items = currentState.items,
                    modifier = Modifier.fillMaxSize(),
                    scrollState = scrollState,
                    onIndexChange = { index ->
                        viewModel.action(
                            ReviewPhotoGalleryViewModel.Action.ClickItem(
                                index = index,
                            )
                        )
                    }
                )
            }

            // push 시 추가 호출
            ReachedBottomGridScroll(columns, lastPage, scrollState) {
                // Fires each time the detector below reports that the last row has gone from
                // hidden to visible.
                viewModel.action(
                    ReviewPhotoGalleryViewModel.Action.LoadMore
                )
            }
        }

        is ReviewPhotoGalleryViewModel.State.Idle -> {
            // Returning here skips the LaunchedEffect below, so events are only collected while
            // the state is Empty or Normal. Going back to Idle takes the collector out of
            // composition and cancels it.
            return
        }
    }

    val context = LocalContext.current

    // The Unit key starts the collector once per entry into composition. collectLatest cancels the
    // handling of an earlier event when a newer one arrives.
    LaunchedEffect(Unit) {
        viewModel.event.collectLatest { event ->
            when (event) {
                is ReviewPhotoGalleryViewModel.Event.ReviewDetail -> {
                    // The detail screen gets the review id and the tapped image's index under
                    // these two extra keys.
                    val intent = Intent(context, ReviewDetailActivity::class.java)
                    intent.putExtra("review_id", event.reviewId)
                    intent.putExtra("image_index", event.index)
                    context.startActivity(intent)
                }

                // 스크롤 젤 상단으로 이동
                ReviewPhotoGalleryViewModel.Event.LoadCompleted -> {
                    // Jumps to the first item without animation.
                    scrollState.scrollToItem(0)
                }
            }
        }
    }
}

/**
 * Reports true once the last visible item falls in the final row. With 20 items and col 3, a last
 * visible index of 17 gives 18 > 17, which is true. An index of 16 gives 17 > 17, which is false.
 * With no items, lastOrNull is null, giving 1 > -3, so an empty grid counts as reached.
 */
@Composable
fun ReachedBottomGridScroll(
    col: Int,
    lastPage: Boolean,
    scrollState: LazyGridState,
    onReached: () -> Unit
) {
    // On the last page nothing is composed, so any running collector is cancelled and no further
    // loads are requested.
    if (!lastPage) {
        // 마지막 행이 화면에 보이는지 여부
        val shouldAutoLoadPage = remember {
            derivedStateOf {
                val totalItemCount = scrollState.layoutInfo.totalItemsCount
                val lastVisibleItemIndex = (scrollState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0) + 1
                lastVisibleItemIndex > totalItemCount - col
            }
        }

        // distinctUntilChanged lets onReached run on the first emission if it is true and on each
        // false-to-true change. It does not run again while the value stays true.
        LaunchedEffect(shouldAutoLoadPage) {
            snapshotFlow { shouldAutoLoadPage.value }
                .distinctUntilChanged()
                .collect {
                    if (it) {
                        onReached()
                    }
                }
        }
    }
}

/**
 * Fills the given modifier's bounds and centers the no-reviews message in it.
 */
@Composable
fun ReviewPhotoEmpty(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        AmondzText(
            text = stringResource(R.string.exhibition_review_list_none),
            color = EvvivanPalette.gray07,
            style = EvvivanTheme.typography.detailXL
        )
    }
}

/**
 * Renders the empty state at full size for preview.
 */
@Composable
fun ReviewPhotoEmptyPreview() {
    ReviewPhotoEmpty(
        modifier = Modifier.fillMaxSize()
    )
}

@Composable
fun ReviewPhotoGallery(
    columns: Int,
    items: List<ReviewPhotoGalleryViewModel.State.Normal.Item>,
    scrollState: LazyGridState,
    modifier: Modifier = Modifier,
    onIndexChange: (Int) -> Unit = { index -> },
) {
    val configuration = LocalConfiguration.current
    val screenWidth = configuration.screenWidthDp.dp
    val spacing = EvvivanTheme.spacing.xxxs
    // Cell side is the screen width minus the two gaps between three columns, divided by columns.
    // For example, 360dp with a 2dp gap gives 356 / 3 ≈ 118.7dp. Because remember has no key, this
    // is not recomputed while the composable stays in composition.
    val itemSize = remember { mutableStateOf((screenWidth - 2 * spacing) / columns) }

    LazyVerticalGrid(
        columns = GridCells.Fixed(columns),
        modifier = modifier
            .background(EvvivanPalette.white),
        state = scrollState,
        horizontalArrangement = Arrangement.spacedBy(spacing),
        verticalArrangement = Arrangement.spacedBy(spacing),
    ) {
        // The key joins the id and the position, so repeated ids in the list still give unique
        // keys.
        itemsIndexed(
            items = items,
            key = { index, item -> "${item.id}_$index" }
        ) { index, item ->
            ReviewPhotoGalleryItem(
                url = item.url,
                modifier = Modifier.size(itemSize.value)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        // Sends the cell's position in the list, not the item id.
                        onIndexChange(index)
                    },
            )
        }
    }
}

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun ReviewPhotoGalleryItem(
    url: String,
    modifier: Modifier = Modifier,
) {
    // Crops the image to fill the square cell. The same gray is shown while loading and when
    // loading fails.
    GlideImage(
        model = url,
        contentDescription = null,
        modifier = modifier,
        contentScale = ContentScale.Crop,
        alignment = Alignment.Center,
        loading = placeholder(ColorPainter(EvvivanPalette.gray02)),
        failure = placeholder(ColorPainter(EvvivanPalette.gray02)),
    )
}

@Composable
fun ReviewPhotoGalleryPreview() {
    // Builds 20 sample items with distinct ids that all point to one image URL.
    val photos = mutableListOf<ReviewPhotoGalleryViewModel.State.Normal.Item>()
    for (idx in 0 until 20) {
        photos.add(
            ReviewPhotoGalleryViewModel.State.Normal.Item(
                id = idx,
                url = "https://cdn.example/review/171660/1.jpeg"
            )
        )
    }

    ReviewPhotoGallery(
        columns = 3,
        modifier = Modifier.fillMaxSize(),
        items = photos,
        scrollState = rememberLazyGridState(),
    )
}
