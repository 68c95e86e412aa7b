/*
 * Renders the results of an image search: a heading with the category name highlighted, then a
 * two-column lazy grid of product cards, plus a separate composable that shows the searched image.
 * ResultItemsComponent stacks ResultTitleItem above ResultGridItems, which fills the grid through
 * addGridItems by turning each Product into a ResultItem card. Clicks travel back up as the
 * product id passed to onItemClick. The caller can own the grid's scroll state through
 * lazyGridState; otherwise it is remembered inside this composition.
 */
package app.imagesearch.ui

import ads.card.ADSCard
import product2.CardStatus
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import app.imagesearch.R
import app.imagesearch.model.Product
import ui.compose.modifier.clickableOnce
import image.EvvivanImage
import androidx.compose.material.Text as AmondzText
import app.ui.theme.EvvivanPalette as AppColors
import app.ui.theme.EvvivanTheme as AppTheme
import kotlinx.collections.immutable.ImmutableList

/**
 * The default lazyGridState is created by rememberLazyGridState in this call, so a caller that
 * needs to read or restore the scroll position must pass its own state.
 */
@Composable
fun ResultItemsComponent(
    modifier: Modifier = Modifier,
    categoryName: String,
    products: ImmutableList<Product>,
    lazyGridState: LazyGridState = rememberLazyGridState(),
    onItemClick: (Int) -> Unit = {},
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier,
    ) {
        // The title sits outside the grid, so it does not scroll with the product cards.
        ResultTitleItem(
            categoryName = categoryName,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = AppTheme.spacing.m,
                    vertical = AppTheme.spacing.l,
                ),
        )
        ResultGridItems(
            list = products,
            state = lazyGridState,
            modifier = Modifier.fillMaxWidth(),
            onItemClick = onItemClick,
        )
    }
}

/**
 * Adds one cell per product. The callback gets item.id, not the grid index, so product 12 at index
 * 3 reports 12. contentType returns null for every cell, so all cells share one content type.
 */
private fun LazyGridScope.addGridItems(
    list: ImmutableList<Product>,
    onItemClick: (Int) -> Unit,
) {
    // Keys join product id and index, so the same product at two positions still gets distinct
    // keys (id 12 at index 3 gives "12_3"). A key changes when an item's index changes, so its item
    // state does not follow it.
    items(
        count = list.count(),
        key = { index ->
            list[index].let { "${it.id}_$index" }
        },
        contentType = { null },
    ) { index ->
        val item = list[index]
        ResultItem(
            name = item.name,
            imageUrl = item.imageUrl,
            brandName = item.brandName,
            discountRate = item.discountRate,
            salesPrice = item.salesPrice,
            isSoldOut = item.isSoldOut,
            isTodayDelivery = item.isTodayDelivery,
            modifier = Modifier.clickableOnce { onItemClick(item.id) },
        )
    }
}

/**
 * ResultItemsComponent never overrides columnCount, so the grid always has two fixed columns. They
 * split the width left after the m start and end padding and the m gap between them.
 */
@Composable
private fun ResultGridItems(
    list: ImmutableList<Product>,
    modifier: Modifier = Modifier,
    columnCount: Int = 2,
    state: LazyGridState = rememberLazyGridState(),
    onItemClick: (Int) -> Unit = {},
) {
    // The xxxl bottom padding leaves space after the last row. There is no top padding because the
    // title above already has vertical l padding.
    LazyVerticalGrid(
        columns = GridCells.Fixed(columnCount),
        contentPadding = PaddingValues(
            start = AppTheme.spacing.m,
            end = AppTheme.spacing.m,
            bottom = AppTheme.spacing.xxxl,
        ),
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.l),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.m),
        state = state,
        modifier = modifier,
    ) {
        addGridItems(list, onItemClick)
    }
}

/**
 * The text is the prefix resource, then categoryName in purple, then the suffix resource. Only the
 * category span gets an explicit color; the rest takes its color from headingM.
 */
@Composable
fun ResultTitleItem(
    modifier: Modifier = Modifier,
    categoryName: String,
) {
    AmondzText(
        text = buildAnnotatedString {
            // stringResource is composable, so both resource strings are read during composition
            // while the annotated string is built.
            append(stringResource(R.string.result_title_prefix))
            withStyle(SpanStyle(color = AppColors.purple)) {
                append(categoryName)
            }
            append(stringResource(R.string.result_title_suffix))
        },
        style = AppTheme.typography.headingM,
        modifier = modifier,
    )
}

/**
 * discountRate and salesPrice are passed through as raw Ints, with no formatting or range check
 * here.
 */
@Composable
fun ResultItem(
    modifier: Modifier = Modifier,
    name: String,
    imageUrl: String,
    brandName: String,
    discountRate: Int,
    salesPrice: Int,
    isSoldOut: Boolean,
    isTodayDelivery: Boolean,
) {
    // Like and free-shipping flags are always false here; the badge row stays on for the
    // today-delivery icon. isSoldOut picks SOLD_OUT, and every other item shows DEFAULT.
    ADSCard(
        imageUrl,
        brandName,
        name,
        false,
        discountRate,
        salesPrice,
        0,
        modifier,
        true,
        isTodayDelivery = isTodayDelivery,
        isFreeShipping = false,
        isLiked = false,
        status = if (isSoldOut) CardStatus.SOLD_OUT else CardStatus.DEFAULT,
    )
}

/**
 * ContentScale.Fit keeps the whole image visible inside the bounds, leaving empty space when the
 * aspect ratios differ. gray02 is given as both the loading painter and the fallback painter.
 */
@Composable
fun SearchedImageComponent(
    modifier: Modifier = Modifier,
    imagePath: String,
) {
    EvvivanImage(
        imageUrl = imagePath,
        loading = ColorPainter(AppColors.gray02),
        fallback = ColorPainter(AppColors.gray02),
        modifier = modifier,
        contentScale = ContentScale.Fit,
    )
}
