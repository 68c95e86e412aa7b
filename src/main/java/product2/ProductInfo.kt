/*
 * Lays out the text block of a product card with Jetpack Compose: a title row, a price row, and
 * then a badge row and a like-count row chosen by contentState. ADSProductInfo is the only public
 * entry point. It stacks the private composables in a fixed top-to-bottom order and passes its
 * flags and values down to them. CardStatus affects two places: it picks the price styling and,
 * when SOLD_OUT, greys the delivery icon. Like-state changes are only reported through
 * onClickLike, so the heart icon changes only when the caller passes a new isLiked.
 */
package product2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.format.decimalFormat
import app.format.percentFormat
import image.EvvivanImage
import app.res.DrawableRes
import app.res.StringRes
import androidx.compose.material.Text as AmondzText
import app.ui.theme.EvvivanTheme as AppTheme
import app.ui.theme.EvvivanPalette as ColorPalette

/**
 * Extra vertical space added only in the HIDDEN content state, after the like row.
 */
private val infoSpacing = 22.dp

/**
 * showLike controls the heart icon in the title row, while showLikeArea controls the separate
 * like-count row. The two flags are independent, so either can be shown without the other.
 */
@Composable
fun ADSProductInfo(
    brandName: String,
    productName: String,
    isLiked: Boolean,
    discountRate: Int,
    price: Int,
    likeCount: Int,
    modifier: Modifier = Modifier,
    showLike: Boolean = true,
    showPrice: Boolean = true,
    showDelivery: Boolean = true,
    showGift: Boolean = true,
    showLikeArea: Boolean = true,
    status: CardStatus = CardStatus.DEFAULT,
    contentState: ContentState = ContentState.DEFAULT,
    onClickLike: () -> Unit,
) {
    Column(
        modifier = modifier.fillMaxWidth().wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ProductInfoTitleContent(brandName, productName, showLike, isLiked, onClick = onClickLike)
        ProductInfoPrice(showPrice, status, discountRate, price)
        // DEFAULT shows badges and the like row. GONE drops the badge row completely. HIDDEN also
        // drops the badges but appends a fixed infoSpacing spacer below the like row.
        when (contentState) {
            ContentState.DEFAULT -> {
                // The sold-out flag is derived from status here so the badge row does not need the
                // whole CardStatus.
                ProductInfoBadgeArea(showDelivery, showGift, isSoldOut = status == CardStatus.SOLD_OUT)
                ProductInfoLike(likeCount, showLikeArea)
            }

            ContentState.GONE -> {
                ProductInfoLike(likeCount, showLikeArea)
            }

            ContentState.HIDDEN -> {
                ProductInfoLike(likeCount, showLikeArea)
                Spacer(Modifier.height(infoSpacing))
            }
        }
    }
}

@Composable
private fun ProductInfoBadgeArea(
    showDelivery: Boolean,
    showGift: Boolean,
    isSoldOut: Boolean,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.padding(top = AppTheme.spacing.xxs),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The delivery icon is tinted purple normally and gray07 when the card is sold out.
        if (showDelivery) {
            EvvivanImage(
                image = ImageVector.vectorResource(DrawableRes.icon_today_delivery),
                modifier = modifier.padding(end = AppTheme.spacing.xxs),
                colorFilter =
                    ColorFilter.tint(
                        if (isSoldOut) ColorPalette.gray07 else ColorPalette.purple,
                    ),
            )
        }

        if (showGift) {
            // Padding comes after background in the modifier chain, so the gray03 rounded fill
            // also covers the 4dp/1dp inset around the gift label.
            Box(
                modifier =
                    modifier.wrapContentSize()
                        .background(
                            ColorPalette.gray03,
                            RoundedCornerShape(2.dp),
                        )
                        .padding(horizontal = 4.dp, vertical = 1.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                AmondzText(
                    text = stringResource(StringRes.gift_label),
                    color = ColorPalette.gray07,
                    style = AppTheme.typography.bodyS,
                )
            }
        }
    }
}

@Composable
private fun ProductInfoLike(
    likeCount: Int,
    showLikeArea: Boolean,
    modifier: Modifier = Modifier,
) {
    // Returning before the Row means a hidden like area adds neither content nor top padding.
    if (!showLikeArea) return

    // The Row takes a plain Modifier, and the caller's modifier is applied to each of the two
    // Texts instead.
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        AmondzText(
            text = stringResource(StringRes.like),
            modifier = modifier.padding(top = AppTheme.spacing.xxs, end = AppTheme.spacing.xxxs),
            color = ColorPalette.gray06,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTheme.typography.bodyS,
        )
        // Single-line ellipsized text, so a very long formatted count is cut off rather than
        // wrapped.
        AmondzText(
            text = likeCount.decimalFormat(),
            modifier = modifier.padding(top = AppTheme.spacing.xxs),
            color = ColorPalette.gray06,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTheme.typography.bodyS,
        )
    }
}

@Composable
private fun ProductInfoPrice(
    showPrice: Boolean,
    status: CardStatus,
    discountRate: Int,
    price: Int,
    modifier: Modifier = Modifier,
) {
    // Returning early means a hidden price leaves no empty row or top padding behind.
    if (!showPrice) return

    Row(
        modifier = modifier.padding(top = AppTheme.spacing.xxs),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // For example, DEFAULT with discountRate 15 shows the percent label and then the price,
        // while DEFAULT with 0 shows only the price. SOLD_OUT ignores discountRate and shows the
        // price struck through in gray07.
        when (status) {
            CardStatus.DEFAULT -> {
                // Only a strictly positive rate shows the percent label, so zero or negative rates
                // show nothing.
                if (discountRate > 0) {
                    AmondzText(
                        text = discountRate.percentFormat(),
                        modifier = modifier.padding(end = AppTheme.spacing.xxxs),
                        color = AppTheme.colors.secondary,
                        style = AppTheme.typography.bodyXL,
                    )
                }
                AmondzText(
                    text = stringResource(StringRes.unit_str, price.decimalFormat()),
                    color = ColorPalette.black,
                    style = AppTheme.typography.bodyXL,
                )
            }

            CardStatus.SOLD_OUT -> {
                AmondzText(
                    text = stringResource(StringRes.unit_str, price.decimalFormat()),
                    textDecoration = TextDecoration.LineThrough,
                    color = ColorPalette.gray07,
                    style = AppTheme.typography.bodyXL,
                )
            }
        }
    }
}

@Composable
private fun ProductInfoTitleContent(
    brandName: String,
    productName: String,
    showLike: Boolean,
    isLiked: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // The outer Row uses a fresh Modifier, and the caller's modifier is applied to the inner
    // Column, the product-name Text and the heart icon.
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // weight(1f) gives the text column all width not used by the heart icon. The icon
        // therefore stays at the end, and long brand or product names are cut to one ellipsized
        // line.
        Column(
            modifier = modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            AmondzText(
                text = brandName,
                color = ColorPalette.black,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTheme.typography.bodyM,
            )
            AmondzText(
                text = productName,
                modifier = modifier.padding(top = AppTheme.spacing.xxxs),
                color = ColorPalette.black,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTheme.typography.detailM,
            )
        }
        // A liked item shows a filled, purple heart, and an unliked item shows a lined, black
        // heart. Tapping only calls onClick and does not flip isLiked here.
        if (showLike) {
            EvvivanImage(
                image =
                    ImageVector.vectorResource(
                        if (isLiked) DrawableRes.icon_heart_filled else DrawableRes.icon_heart_lined,
                    ),
                modifier = modifier.padding(start = AppTheme.spacing.xxs).clickable(onClick = { onClick() }),
                colorFilter = ColorFilter.tint(if (isLiked) ColorPalette.purple else ColorPalette.black),
            )
        }
    }
}
