/*
 * Builds the image search input form: a square photo slot, a grid of category chips and a
 * full-width search button, stacked in one scrolling column. ImageSearchInputScreen reads every
 * value it shows from ImageSearchInputState and hands each user action back through that state's
 * callbacks, so selection, the attached path and whether search is enabled are all owned outside
 * these composables. The only state kept here is whether the current attached image has finished
 * loading. That flag decides when the remove control appears.
 */
package app.imagesearch.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import app.chips.ChipLayout
import app.chips.OptionChips
import app.imagesearch.R.string as StringResources
import app.resources.DrawableResIds
import ui.compose.modifier.clickableOnce
import image.EvvivanImage
import androidx.compose.material.Text as AmondzText
import app.ui.theme.EvvivanTheme as AppTheme
import app.ui.theme.EvvivanPalette as Palette

/**
 * Draws a rectangle in the given colour and centres the search label over it. The whole box is
 * made clickable by the caller's modifier, not here.
 */
@Composable
private fun SearchProductButton(
    backgroundColor: () -> Color,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .drawBehind {
                // The colour arrives as a lambda and is called inside drawBehind, so it is read
                // during drawing, not while the composable is composed.
                drawRect(color = backgroundColor())
            }
            .clip(RoundedCornerShape(2.dp)),
        contentAlignment = Alignment.TopStart,
    ) {
        AmondzText(
            text = stringResource(StringResources.search_product),
            modifier = Modifier
                .padding(
                    vertical = AppTheme.spacing.s
                )
                .align(Alignment.Center),
            color = Palette.white,
            style = AppTheme.typography.headingS,
        )
    }
}

/**
 * Puts a heading-style title above the caller's content. Because content runs in ColumnScope,
 * children can use column-only modifiers such as align(Alignment.CenterHorizontally), which
 * PhotoAttachComponent relies on.
 */
@Composable
private fun ColumnWithTitle(
    modifier: Modifier = Modifier,
    title: String,
    content: @Composable ColumnScope.() -> Unit = {}
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start
    ) {
        AmondzText(
            modifier = Modifier.padding(bottom = AppTheme.spacing.s),
            text = title,
            color = Palette.black,
            style = AppTheme.typography.headingS,
        )
        content()
    }
}

/**
 * Shows the category names as multi-line option chips under a guide title. The default
 * selectedIndex of -1 is passed on unchanged as the chips' initial selection.
 */
@Composable
private fun CategoriesComponent(
    modifier: Modifier = Modifier,
    list: ImmutableList<String> = persistentListOf(),
    selectedIndex: Int = -1,
    onSelect: (Int) -> Unit = {}
) {
    ColumnWithTitle(
        modifier = modifier,
        title = stringResource(StringResources.select_category_guide)
    ) {
        OptionChips(
            items = list,
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            layout = ChipLayout.MultiLine,
            onSelected = { _, i -> onSelect(i) },
            initialSelection = selectedIndex,
        )
    }
}

/**
 * Renders one photo slot in two modes. An empty imagePath shows a plus icon, and tapping the slot
 * asks to attach a photo. A non-empty path shows the loaded image, plus a dimmed overlay with a
 * close icon once loading succeeds.
 */
@Composable
private fun PhotoAttachItem(
    modifier: Modifier = Modifier,
    imagePath: String = "",
    onClickAttachPhoto: () -> Unit = {},
    onClickRemoveAttachedPhoto: () -> Unit = {}
) {
    val shape = RoundedCornerShape(2.dp)
    val shapeBorderWidth = 1.dp
    // The remove overlay is shown only once the image has loaded.
    val imageDownloadCompleted = remember(imagePath) { mutableStateOf(value = false) }

    Box(
        modifier = modifier
            .clip(shape = shape)
            .border(
                width = shapeBorderWidth,
                color = Palette.gray03,
                shape = shape
            )
            .clickableOnce(onClick = { if (imagePath.isEmpty()) onClickAttachPhoto() }),
        contentAlignment = Alignment.Center
    ) {
        if (imagePath.isEmpty()) {
            EvvivanImage(
                imageVector = ImageVector.vectorResource(id = DrawableResIds.icon_plus_lined),
                modifier = Modifier
                    .size(24.dp)
                    .align(Alignment.Center),
                contentDescription = null,
                colorFilter = ColorFilter.tint(Palette.gray07)
            )
        } else {
            EvvivanImage(
                modifier = Modifier
                    .clip(shape = shape)
                    .padding(shapeBorderWidth)
                    .fillMaxSize(),
                url = imagePath,
                loading = ColorPainter(color = Palette.gray02),
                failed = ColorPainter(color = Palette.gray02),
                contentScale = ContentScale.Crop,
                onSuccess = { imageDownloadCompleted.value = true }
            )

            if (imageDownloadCompleted.value) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(
                            color = Palette.black.copy(alpha = .3f)
                        ),
                    contentAlignment = Alignment.TopStart
                ) {
                    EvvivanImage(
                        imageVector = ImageVector.vectorResource(id = DrawableResIds.icon_close_lined),
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .padding(
                                top = 8.dp,
                                end = 8.dp
                            )
                            .clickableOnce(onClick = { onClickRemoveAttachedPhoto() }),
                        contentDescription = null,
                        colorFilter = ColorFilter.tint(Palette.white)
                    )
                }
            }
        }
    }
}

/**
 * Wraps the photo slot with its guide title and fixes the slot at 150dp square, centred in the
 * column.
 */
@Composable
private fun PhotoAttachComponent(
    modifier: Modifier = Modifier,
    imagePath: String = "",
    onClickAttachPhoto: () -> Unit = {},
    onClickRemoveAttachedPhoto: () -> Unit = {}
) {
    ColumnWithTitle(
        modifier = modifier,
        title = stringResource(StringResources.attach_photo_guide)
    ) {
        PhotoAttachItem(
            modifier = Modifier
                .size(150.dp)
                .align(Alignment.CenterHorizontally),
            imagePath = imagePath,
            onClickAttachPhoto = onClickAttachPhoto,
            onClickRemoveAttachedPhoto = onClickRemoveAttachedPhoto
        )
    }
}

/**
 * Lays out the form from top to bottom: photo slot, a large gap, the categories, then the search
 * button. The column scrolls vertically, so tall category lists stay reachable.
 */
@Composable
fun ImageSearchInputScreen(
    modifier: Modifier = Modifier,
    state: ImageSearchInputState = ImageSearchInputState()
) {
    // One medium inset is shared by the photo and category sections so their horizontal edges line
    // up.
    val paddingMedium = AppTheme.spacing.m

    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        PhotoAttachComponent(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = paddingMedium
                ),
            imagePath = state.imagePath,
            onClickAttachPhoto = state.onClickAttachPhoto,
            onClickRemoveAttachedPhoto = state.onClickRemoveAttachedPhoto
        )

        Spacer(modifier = Modifier.height(AppTheme.spacing.xxxl))

        CategoriesComponent(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = paddingMedium,
                    end = paddingMedium,
                    bottom = AppTheme.spacing.xxxl
                ),
            list = state.categoryNames,
            selectedIndex = state.selectedCategoryIndex,
            onSelect = state.onSelectCategory
        )

        Spacer(modifier = Modifier.weight(1f))

        // The button's enabled flag and its colour both come from isEnableSearch. With it true,
        // taps reach onClickSearchProduct and the fill is black. With it false, taps are ignored
        // and the fill is gray05.
        SearchProductButton(
            modifier = Modifier
                .fillMaxWidth()
                .clickableOnce(
                    enabled = state.isEnableSearch,
                    onClick = state.onClickSearchProduct
                ),
            backgroundColor = {
                when (state.isEnableSearch) {
                    // A true value selects black. Every other value falls to the else branch,
                    // which is false for a Boolean.
                    true -> Palette.black
                    else -> Palette.gray05
                }
            }
        )
    }
}
