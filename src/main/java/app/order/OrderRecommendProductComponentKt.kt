/*
 * Renders a title above a horizontally scrolling row of product cards. Each card shows an image, a
 * one-line name, an optional discount rate, and the price followed by a unit.
 * OrderRecommendProductComponent places the title, then hands the list and click callback to
 * HorizontalProducts. HorizontalProducts lays the cards out in a LazyRow and wraps each
 * ProductItem so that a tap reports that card's index. No state is kept here: the caller owns the
 * list and decides what a tapped index means.
 */
package app.order

import androidx.compose.material.Text as AmondzText
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import app.format.NumberFormatter
import com.evvivan.ui.compose.modifier.noRippleClickable
import app.ui.theme.EvvivanPalette as AppPalette
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder

@Composable
fun OrderRecommendProductComponent(
    items: List<OrderProduct>,
    modifier: Modifier = Modifier,
    onItemClick: (index: Int) -> Unit = {},
) {
    // One value sets both the title's start padding and the row's content padding, so the title's
    // left edge lines up with the first card. Changing it moves both together.
    val horizontalPaddingSize = 16.dp
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AmondzText(
            text = stringResource(id = R.string.order_like_products_title),
            modifier = Modifier.padding(start = horizontalPaddingSize),
            color = AppPalette.black,
            style = TextStyle(
                fontSize = 16.sp,
                fontFamily = FontFamily(Font(R.font.notosanskr_medium)),
                letterSpacing = (-0.6).sp,
            )
        )
        // The click callback is passed through unchanged. If items is empty, the title still shows
        // above a row with no cards.
        HorizontalProducts(
            modifier = Modifier.padding(top = 10.dp),
            horizontalPaddingSize = horizontalPaddingSize,
            items = items,
            onItemClick = onItemClick
        )
    }
}

@Composable
private fun HorizontalProducts(
    items: List<OrderProduct>,
    modifier: Modifier = Modifier,
    horizontalPaddingSize: Dp,
    onItemClick: (index: Int) -> Unit = {},
) {
    // The side padding is set as contentPadding rather than as modifier padding. That way the
    // cards can scroll through the edges, while the first and last card rest 16dp inside when the
    // row is scrolled fully to either end.
    LazyRow(modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        contentPadding = PaddingValues(
            start = horizontalPaddingSize,
            end = horizontalPaddingSize
        ),
        content = {
            itemsIndexed(
                items = items
            ) { index: Int, item: OrderProduct ->
                ProductItem(
                    modifier = Modifier
                        .width(132.dp)
                        .noRippleClickable {
                            // The index is the card's position from itemsIndexed, so the caller
                            // must resolve it against the same list it passed in as items.
                            onItemClick(index)
                        },
                    product = item
                )
            }
        })

}

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
private fun ProductItem(product: OrderProduct, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The caller fixes the width at 132dp, and aspectRatio(1f) makes the image a 132x132
        // square. ContentScale.Fit keeps the whole picture visible inside that square. Loading and
        // failure use the same gray painter, so an image that fails looks the same as one still
        // loading.
        GlideImage(
            model = product.imgUrl,
            contentDescription = null,
            modifier = Modifier
                .aspectRatio(1f)
                .clip(RoundedCornerShape(2.dp)),
            alignment = Alignment.Center,
            contentScale = ContentScale.Fit,
            loading = placeholder(ColorPainter(AppPalette.gray02)),
            failure = placeholder(ColorPainter(AppPalette.gray02)),
        )
        // A single line with an ellipsis keeps long names from growing the card taller than its
        // neighbours.
        AmondzText(
            modifier = Modifier.padding(
                top = 6.dp,
                bottom = 4.dp
            ),
            text = product.name,
            color = AppPalette.gray10,
            style = TextStyle(
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.notosanskr_regular)),
                letterSpacing = (-0.6).sp,
            ),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
        Row(
            horizontalArrangement = Arrangement.spacedBy(2.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The discount label appears only for a positive rate. With discountRate 0 or below,
            // the row shows only the price and its unit.
            if (product.discountRate > 0) {
                AmondzText(
                    text = stringResource(
                        id = R.string.product_sale_rate,
                        NumberFormatter.decimalFormat(number = product.discountRate)
                    ),
                    color = AppPalette.purple,
                    style = TextStyle(
                        fontSize = 14.sp,
                        fontFamily = FontFamily(Font(R.font.notosans_bold)),
                    )
                )
            }


            // The price is formatted by NumberFormatter.decimalFormat. The unit is drawn as a
            // separate, smaller text 2dp to its right.
            AmondzText(
                text = NumberFormatter.decimalFormat(number = product.salesPrice),
                color = AppPalette.black,
                style = TextStyle(
                    fontSize = 14.sp,
                    fontFamily = FontFamily(Font(R.font.notosans_bold)),
                )
            )
            AmondzText(
                text = stringResource(id = R.string.price_unit),
                color = AppPalette.black,
                style = TextStyle(
                    fontSize = 12.sp,
                    fontFamily = FontFamily(Font(R.font.notosanskr_regular)),
                )
            )
        }
    }
}
