/*
 * Renders image search results for a product list: a centered empty-result message when the list
 * is empty, otherwise a grid of products. ImageSearchResultScreen places the searched image on a
 * black background and puts the grid in a bottom sheet that starts partly open at 60% of the
 * screen height. OldImageSearchResultScreen shows a plain two-column grid with a title row. In
 * both, the lazy grid state is remembered above the grid and passed down, and a tap calls
 * onItemClick with the product's id.
 */
package app.imagesearch.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ui.compose.modifier.clickableOnce
import app.ui.theme.EvvivanPalette as AppPalette
import app.ui.theme.EvvivanTheme as AppTheme
import androidx.compose.material.Text as AmondzText
import kotlinx.collections.immutable.ImmutableList
import app.imagesearch.model.Product
import app.imagesearch.R.string as StringRes

/**
 * Chooses between two layouts only by whether products is empty, and applies the caller's modifier
 * to whichever one is shown. The empty layout gets 100dp of top padding so its message sits below
 * the top edge.
 */
@Composable
public fun ImageSearchResultScreen(
    modifier: Modifier = Modifier,
    imagePath: String,
    categoryName: String,
    products: ImmutableList<Product>,
    onItemClick: (Int) -> Unit = {},
) {
    // An empty list never reaches the bottom sheet, so the searched image is not shown when there
    // are no results.
    if (products.isEmpty()) {
        EmptyResultLayout(modifier.fillMaxSize().padding(top = 100.dp))
    } else {
        ResultItemsLayout(
            modifier = modifier.fillMaxSize(),
            imagePath = imagePath,
            categoryName = categoryName,
            products = products,
            onItemClick = onItemClick,
        )
    }
}

@Composable
public fun OldImageSearchResultScreen(
    modifier: Modifier = Modifier,
    categoryName: String,
    products: ImmutableList<Product>,
    onItemClick: (Int) -> Unit = {},
) {
    // Remembered here and passed in, so the grid uses this state instead of the default that
    // OldResultItemsComponent would remember for itself.
    val state = rememberLazyGridState()
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        if (products.isNotEmpty()) {
            OldResultItemsComponent(
                modifier = Modifier.fillMaxSize(),
                categoryName = categoryName,
                products = products,
                state = state,
                onItemClick = onItemClick,
            )
        } else {
            EmptyResultLayout(Modifier.fillMaxSize().padding(top = 100.dp))
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ResultItemsLayout(
    modifier: Modifier = Modifier,
    imagePath: String,
    categoryName: String,
    products: ImmutableList<Product>,
    onItemClick: (Int) -> Unit = {},
) {
    // Remembered outside the sheetContent lambda and handed to the sheet's grid as lazyGridState,
    // so the grid's state belongs to this layout rather than to the sheet content.
    val state = rememberLazyGridState()

    // The sheet opens PartiallyExpanded, which shows it at peekHeight(); on a screen 800dp tall
    // that is 480dp.
    val scaffoldState = rememberBottomSheetScaffoldState(
        bottomSheetState = rememberStandardBottomSheetState(
            initialValue = SheetValue.PartiallyExpanded,
        )
    )
    // Passed as sheetMaxWidth so the sheet can span the full screen width instead of being capped
    // at the library's default maximum width.
    val maxWidth = LocalConfiguration.current.screenWidthDp.dp
    val sheetRadius = 16.dp
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // The grid sits in the sheet at 97.5% of the sheet's available height, under rounded top
        // corners with a 16dp radius. The scaffold's main content is the searched image, kept
        // square by aspectRatio(1f), padded by the scaffold's insets and aligned to the top
        // center.
        BottomSheetScaffold(
            modifier = Modifier.fillMaxSize(),
            scaffoldState = scaffoldState,
            sheetPeekHeight = peekHeight(),
            sheetContent = {
                ResultItemsComponent(
                    categoryName = categoryName,
                    products = products,
                    modifier = Modifier.fillMaxWidth().fillMaxHeight(0.975f),
                    lazyGridState = state,
                    onItemClick = onItemClick
                )
            },
            sheetShape = RoundedCornerShape(topStart = sheetRadius, topEnd = sheetRadius),
            sheetMaxWidth = maxWidth,
            sheetContainerColor = AppPalette.white,
            sheetDragHandle = { DragHandle() },
            containerColor = AppPalette.black,
            content = { paddings ->
                SearchedImageComponent(
                    modifier = Modifier
                        .wrapContentSize()
                        .padding(paddings)
                        .aspectRatio(1f)
                        .align(Alignment.TopCenter),
                    imagePath = imagePath,
                )
            }
        )
    }
}

// Height of the partially expanded sheet: 60% of the screen height.
@Composable
private fun peekHeight(): Dp = (LocalConfiguration.current.screenHeightDp * 0.6).dp

/**
 * Draws the sheet's drag handle as a gray bar 64dp wide and 6dp tall with rounded ends, padded
 * vertically by the theme's xs spacing.
 */
@Composable
private fun DragHandle() {
    Box(
        modifier = Modifier
            .padding(vertical = AppTheme.spacing.xs)
            .size(width = 64.dp, height = 6.dp)
            .background(AppPalette.gray04, RoundedCornerShape(10.dp))
    )
}

/**
 * Shows the result_empty string at the top center of whatever area the caller's modifier gives it.
 */
@Composable
private fun EmptyResultLayout(
    modifier: Modifier = Modifier,
) {
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        AmondzText(
            text = stringResource(StringRes.result_empty),
            modifier = Modifier.align(Alignment.TopCenter),
            color = AppPalette.gray07,
            style = AppTheme.typography.detailXL,
        )
    }
}

/**
 * The grid has two fixed columns. The same literal 2 is passed as the title's span, so the title
 * fills a whole row only while both values stay equal, and changing one means changing the other.
 */
@Composable
private fun OldResultItemsComponent(
    modifier: Modifier = Modifier,
    categoryName: String,
    products: ImmutableList<Product>,
    state: LazyGridState = rememberLazyGridState(),
    onItemClick: (Int) -> Unit = {},
) {
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = modifier,
        state = state,
        contentPadding = PaddingValues(
            start = AppTheme.spacing.m,
            top = AppTheme.spacing.l,
            end = AppTheme.spacing.m,
            bottom = AppTheme.spacing.xxxl,
        ),
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.l),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.m),
        content = { oldResultItemsContent(products, 2, categoryName, onItemClick) },
    )

}

/**
 * Adds one title item that spans `span` columns, followed by one cell per product in list order.
 */
private fun LazyGridScope.oldResultItemsContent(
    products: ImmutableList<Product>,
    span: Int,
    categoryName: String,
    onItemClick: (Int) -> Unit,
) {
    // Built as a span lambda because LazyGridScope.item takes its span as a function of
    // LazyGridItemSpanScope, not as a plain number.
    val resultTitleSpan: LazyGridItemSpanScope.() -> GridItemSpan = { GridItemSpan(span) }

    item(
        span = resultTitleSpan,
        content = { ResultTitleItem(categoryName = categoryName) }
    )

    // The key joins the product id with its index, so products that share an id still get distinct
    // keys, which the lazy grid needs. For example, two products with id 7 at indexes 0 and 3 get
    // the keys "7_0" and "7_3". A tap passes only item.id, not the index.
    itemsIndexed(
        items = products,
        key = { index, item -> "${item.id}_$index" },
    ) { _, item ->
        ResultItem(
            modifier = Modifier.clickableOnce(
                enabled = true,
                onClick = {
                    onItemClick(item.id)
                }
            ),
            name = item.name,
            imageUrl = item.imageUrl,
            brandName = item.brandName,
            discountRate = item.discountRate,
            salesPrice = item.salesPrice,
            isSoldOut = item.isSoldOut,
            isTodayDelivery = item.isTodayDelivery,
        )

    }
}
