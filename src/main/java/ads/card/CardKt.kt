package ads.card

import image.EvvivanImage as AmondzImage
import product2.ADSProductInfo
import product2.CardStatus
import product2.ContentState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.ui.theme.EvvivanPalette as AppPalette
import app.ui.theme.EvvivanTheme as AppTheme

/**
 * Rounds only the square image's corners. The info block below is not clipped.
 */
private val cornerRadius = 2.dp

/**
 * Click handling goes only to ADSProductInfo (its like button, inert while enabled is false), with
 * the liked, delivery and free-shipping flags. The image is given no click handler here.

 */
@Composable
fun ADSCard(
    imageUrl: String,
    brandName: String,
    productName: String,
    isSoldOut: Boolean,
    discountRate: Int,
    price: Int,
    likeCount: Int,
    modifier: Modifier = Modifier,
    showBadge: Boolean = true,
    showPrice: Boolean = true,
    showBrand: Boolean = true,
    showLike: Boolean = true,
    enabled: Boolean = true,
    status: CardStatus = CardStatus.DEFAULT,
    contentState: ContentState = ContentState.DEFAULT,
    isTodayDelivery: Boolean = false,
    isFreeShipping: Boolean = false,
    isLiked: Boolean = false,
    onClick: () -> Unit = {}
) {

    // The column takes the caller's modifier, so the caller's size and padding act on the card
    // as a whole.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The image and the product info each start from a fresh Modifier
        AmondzImage(
            model = imageUrl,

            modifier = Modifier
                .padding(bottom = AppTheme.spacing.xs)
                .aspectRatio(1f)
                .clip(RoundedCornerShape(cornerRadius)),
            contentScale = ContentScale.Crop,
            placeholder = ColorPainter(AppPalette.gray02)
        )

        // The info block gets a plain Modifier: the bottom spacing, square aspect ratio and
        // rounded clip are chained only onto the image's modifier, so they never affect the info
        // block.
        ADSProductInfo(
            brandName = if (showBrand) brandName else "",
            productName = productName,
            isLiked = isLiked,
            discountRate = discountRate,
            price = price,
            likeCount = likeCount,
            modifier = Modifier,
            showDelivery = showBadge && isTodayDelivery,
            showPrice = showPrice,
            showGift = showBadge && isFreeShipping,
            showLike = showLike,
            status = if (isSoldOut) CardStatus.SOLD_OUT else status,
            contentState = contentState,
            onClickLike = { if (enabled) onClick() }
        )
    }
}

@Preview
@Composable
fun ADSCardPreview() {
    // Every optional flag is passed at its default value, so this previews the standard card.
    ADSCard(
        imageUrl = "https://image.cdn.example/square-images/241b79a4-114b-4701-bd58-0f465a1e653d.jpg",
        brandName = "예시브랜드",
        productName = "큐빅 체인 이어링 (2컬러)",
        isSoldOut = false,
        discountRate = 15,
        price = 49000,
        likeCount = 5590,
        showBadge = true,
        showPrice = true,
        showBrand = true,
        showLike = true,
        enabled = true,
        status = CardStatus.DEFAULT,
        contentState = ContentState.DEFAULT,
        onClick = {},
    )
}
