/*
 * Renders a review-photo preview strip: a title with the total photo count, up to four square
 * thumbnails loaded by Glide, and a dimmed "more" tile over the last slot when more photos exist.
 * ReviewPhotoPreviewView reads the view model's state and passes it down through the container,
 * contents and item-list composables. Clicks go back to the view model as actions, and the view
 * model's one-off events come back as activity launches. Thumbnail size is computed from the row
 * width measured after layout, and the more tile waits until a shared Glide listener reports a
 * loaded image.
 */
@file:JvmName("ReviewPhotoPreviewCompose")

package app.review.photopreview

import android.content.Intent
import android.graphics.drawable.Drawable
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import app.format.decimalFormat
import divider.ADSFullThickDivider
import androidx.compose.material.Text as AmondzText
import app.ui.theme.EvvivanPalette as AppPalette
import app.ui.theme.EvvivanTheme as AppTheme
import com.evvivan.R
import com.evvivan.view.activity.review.ReviewDetailActivity
import com.evvivan.view.activity.review.ReviewPhotoGalleryActivity
import com.evvivan.view.fragment.review.ReviewPhotoPreviewViewModel
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import kotlinx.coroutines.flow.collectLatest
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

@Composable
fun ReviewPhotoPreviewView(model: ReviewPhotoPreviewViewModel = viewModel()) {
    // Collection follows the lifecycle, so state updates are not collected while the screen is
    // below STARTED.
    val state by model.state.collectAsStateWithLifecycle()
    val context = LocalContext.current
    ReviewPhotoPreviewContainer(
        state = state,
        onItemClicked = { model.action(ReviewPhotoPreviewViewModel.Action.ClickItem(it)) },
        onMoreClicked = { model.action(ReviewPhotoPreviewViewModel.Action.ClickMore) },
    )
    // Keyed on Unit, so one coroutine collects events for as long as this composable stays in the
    // composition and recompositions do not restart it.
    LaunchedEffect(Unit) {
        model.event.collectLatest { event ->
            when (event) {
                is ReviewPhotoPreviewViewModel.Event.ReviewDetail -> {
                    context.startActivity(
                        Intent(context, ReviewDetailActivity::class.java).apply {
                            // Extras are passed under plain string keys, so the target activity
                            // must read exactly these names.
                            putExtra("review_id", event.reviewId)
                            putExtra("image_index", event.index)
                        }
                    )
                }
                is ReviewPhotoPreviewViewModel.Event.ReviewPhotoList -> {
                    context.startActivity(
                        Intent(context, ReviewPhotoGalleryActivity::class.java).apply {
                            putExtra("product_Id", event.productId)
                        }
                    )
                }
            }
        }
    }
}

@Composable
private fun ReviewPhotoPreviewContainer(
    state: ReviewPhotoPreviewViewModel.State,
    onItemClicked: (Int) -> Unit = {},
    onMoreClicked: () -> Unit = {},
) {
    // Gone draws nothing; every other state is cast to Normal, so a State subtype that is neither
    // would throw a ClassCastException here.
    if (state == ReviewPhotoPreviewViewModel.State.Gone) return
    state as ReviewPhotoPreviewViewModel.State.Normal
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.Start,
    ) {
        // Four is the fixed number of thumbnail slots; it sets both how many URLs are shown and
        // the width split below.
        ReviewPhotoPreviewContents(
            count = 4,
            totalCount = state.totalCount,
            items = state.items,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = AppTheme.spacing.m, vertical = AppTheme.spacing.s),
            onMoreClicked = onMoreClicked,
            onItemClicked = onItemClicked,
        )
        ADSFullThickDivider()
    }
}

@Composable
private fun ReviewPhotoPreviewContents(
    count: Int,
    totalCount: Int,
    items: List<String>,
    modifier: Modifier = Modifier,
    onMoreClicked: () -> Unit = {},
    onItemClicked: (Int) -> Unit = {},
) {
    Column(modifier = modifier) {
        Row {
            AmondzText(
                text = stringResource(R.string.reviewPhotoPreviewTitle),
                color = AppPalette.black,
                style = AppTheme.typography.headingM
            )
            AmondzText(
                text = decimalFormat(totalCount),
                modifier = Modifier.padding(start = AppTheme.spacing.xxs),
                color = AppPalette.purple,
                style = AppTheme.typography.headingM
            )
        }
        Spacer(Modifier.padding(top = (AppTheme.spacing.xs)))
        // At most `count` URLs are shown, and the more tile appears only when the total exceeds
        // the slot count; e.g. a total of 12310 with 4 slots shows it, while a total of exactly 4
        // does not.
        ReviewPhotoPreviewItemList(
            items = items.take(count),
            count = count,
            modifier = Modifier.fillMaxWidth(),
            showMore = totalCount > count,
            onItemClicked = onItemClicked,
            onMoreClicked = onMoreClicked,
        )
    }
}

@Composable
private fun ReviewPhotoPreviewItemList(
    items: List<String>,
    count: Int,
    modifier: Modifier = Modifier,
    showMore: Boolean = false,
    onItemClicked: (Int) -> Unit = {},
    onMoreClicked: () -> Unit = {},
) {
    val density = LocalDensity.current
    val spacing = AppTheme.spacing.xs
    // Starts false and flips to true on the first successful load of any thumbnail, then stays
    // true; remember keeps it across recompositions.
    var loadComplete by remember { mutableStateOf(false) }
    // Starts at 0.dp, so thumbnails have no size on the first frame until the width is measured
    // and written here, which triggers a recomposition.
    var itemWidth by remember { mutableStateOf(0.dp) }
    // Shared by the thumbnails and the more tile so the tile covers exactly one slot; aspectRatio
    // keeps each slot square.
    val itemModifier = Modifier
        .size(itemWidth)
        .aspectRatio(1.0f)
        .clip(RoundedCornerShape(2.dp))
    // A new listener object is created on each recomposition and passed to every thumbnail
    // request.
    val listener = object : RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean,
        ): Boolean {
            // Returning false lets Glide continue its normal failure handling, so the failure
            // placeholder is still shown.
            return false
        }

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean,
        ): Boolean {
            // Writing this state from the Glide callback recomposes the list, which lets the more
            // tile appear; returning false still lets Glide display the image.
            loadComplete = true
            return false
        }
    }
    // Example: a measured width of 360dp with 8dp spacing and 4 slots gives (360 - 3 × 8) / 4 =
    // 84dp per thumbnail.
    Box(
        modifier = modifier
            .onGloballyPositioned {
                // fit `count` items with the spacing between them into the measured width
                itemWidth =
                    (with(density) { it.size.width.toDp() } - spacing * (count - 1)) / count
            }
        ,
        contentAlignment = Alignment.TopStart,
    ) {
            // Uses the same spacing as the width formula, so four thumbnails plus three gaps fill
            // the measured width exactly.
            Row(horizontalArrangement = Arrangement.spacedBy(spacing)) {
                items.forEachIndexed { index, item ->
                    ReviewPhotoPreviewItem(
                        url = item,
                        modifier = itemModifier
                            .clickable {
                                // The index is the position among the shown thumbnails (0 to 3),
                                // not among all review photos.
                                onItemClicked(index)
                            },
                        listener = listener,
                    )
                }
            }
        // Aligned to CenterEnd in the full-width Box, the tile lands over the rightmost slot,
        // whether or not that slot has a thumbnail.
        if (showMore && loadComplete) {
            PhotoReviewMore(
                modifier = itemModifier
                    .align(Alignment.CenterEnd)
                    .clickable { onMoreClicked() }
            )
        }
    }
}

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
private fun ReviewPhotoPreviewItem(
    url: String,
    modifier: Modifier = Modifier,
    listener: RequestListener<Drawable>
) {
    // Loading and failure use the same gray fill, so a failed image looks the same as one that is
    // still loading.
    GlideImage(
        model = url,
        contentDescription = null,
        modifier = modifier,
        contentScale = ContentScale.Crop,
        alignment = Alignment.Center,
        loading = placeholder(ColorPainter(AppPalette.gray02)),
        failure = placeholder(ColorPainter(AppPalette.gray02)),
        requestBuilderTransform = { it.listener(listener) }
    )
}

@Composable
private fun PhotoReviewMore(modifier: Modifier = Modifier) {
    Box(
        contentAlignment = Alignment.Center,
        modifier = modifier.background(AppPalette.black.copy(alpha = 0.32f)),
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            Image(
                painter = painterResource(R.drawable.ic_more_16),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                colorFilter = ColorFilter.tint(AppPalette.white),
            )
            AmondzText(
                text = stringResource(R.string.commonReviewMore),
                color = AppPalette.white,
                style = AppTheme.typography.bodyL
            )
        }
    }
}

@Composable
@Preview(device = "id:pixel_6_pro")
fun ReviewPhotoPreviewContainerPreview() {
    // Sample state with a large total and four URLs, so showMore is true and the more tile can
    // appear once an image loads.
    ReviewPhotoPreviewContainer(
        state = ReviewPhotoPreviewViewModel.State.Normal(
            12310,
            listOf(
                "https://cdn.example/review/171660/1.jpeg",
                "https://cdn.example/review/171660/1.jpeg",
                "https://cdn.example/review/171660/1.jpeg",
                "https://cdn.example/review/171660/1.jpeg",
            ),
        ),
    )
}
