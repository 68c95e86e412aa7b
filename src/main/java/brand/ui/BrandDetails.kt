/*
 * Renders a brand header as a Compose column: a top row with the brand image, the name block and
 * the like control, then a horizontally scrolling row of tags. BrandDetailsComponent reads every
 * value from a single BrandDetail state and forwards the three user callbacks down to the private
 * children. It holds no state of its own, so a tap only takes effect when the caller updates
 * BrandDetail and the UI recomposes.
 */
package brand.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import brand.R
import app.ui.theme.EvvivanPalette as Palette
import image.EvvivanImage
import brand.model.BrandDetailState as BrandDetail
import app.brand2.BrandTag as Tag
import androidx.compose.material.Text as AmondzText
import ui.theme.barlowSemibold
import ui.theme.brandDetailMinHeight
import ui.theme.defaultLineHeightStyle
import ui.theme.notosansMedium
import ui.theme.notosansRegular

import ui.compose.modifier.clickableOnce

@Composable
fun BrandDetailsComponent(
    modifier: Modifier = Modifier,
    brandDetail: BrandDetail,
    onLikeChanged: (Boolean) -> Unit = {},
    onNameClick: () -> Unit = {},
    onTagClick: (Tag) -> Unit = {},
) {
    // The minimum height keeps the header from shrinking below brandDetailMinHeight when its
    // content is short, while wrapContentHeight still lets it grow.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .defaultMinSize(minHeight = brandDetailMinHeight),
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(start = 16.dp, top = 20.dp, end = 25.dp, bottom = 20.dp),
        ) {
            // While the image loads, the flat placeholder colour shows; if loading fails, the
            // default brand drawable is used. Crop fills the 78dp square before the circle clip
            // trims it.
            EvvivanImage(
                model = brandDetail.imageUrl,
                modifier = Modifier
                    .size(78.dp)
                    .clip(CircleShape),
                placeholder = ColorPainter(colorResource(R.color.placeholder_color)),
                error = painterResource(R.drawable.ic_brand_default),
                contentScale = ContentScale.Crop
            )
            Spacer(Modifier.size(16.dp))
            // weight(1f) gives the name block all the width the image and like column leave over,
            // which pushes the like control to the row's end edge.
            BrandInfoComponent(
                modifier = Modifier.weight(1f),
                brandName = brandDetail.brandName,
                onNameClick = onNameClick
            )
            BrandLikeComponent(
                isLike = brandDetail.isLike,
                likeCount = brandDetail.likeCount,
                onLikeChanged = onLikeChanged
            )
        }

        // This sits outside the padded top row, so it applies its own 16dp start padding to line
        // up with the image.
        BrandTagListComponent(
            tags = brandDetail.tags,
            onTagClick = onTagClick
        )
    }
}

@Composable
private fun BrandInfoComponent(
    modifier: Modifier = Modifier,
    brandName: String,
    onNameClick: () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier,
    ) {
        // A long name is cut to one line with an ellipsis, so the weighted column never grows
        // taller and push the like control down.
        AmondzText(
            text = brandName,
            color = Palette.black,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = TextStyle(
                fontFamily = notosansMedium,
                fontSize = 16.sp,
                lineHeight = 24.sp,
                letterSpacing = (-0.1).em,
                lineHeightStyle = defaultLineHeightStyle
            )
        )
        // Only this image reacts to taps for onNameClick; the name text itself has no click
        // handler.
        EvvivanImage(
            model = ImageVector.vectorResource(R.drawable.image_brand_info),
            modifier = Modifier.clickableOnce { onNameClick() }
        )
    }
}

/**
 * Shows the like icon and count, with both choosing their look from isLike.
 */
@Composable
private fun BrandLikeComponent(
    modifier: Modifier = Modifier,
    isLike: Boolean,
    likeCount: Int,
    onLikeChanged: (Boolean) -> Unit
) {
    val res = if (isLike) R.drawable.ic_like_on else R.drawable.ic_like_off
    val countColor = if (isLike) Palette.black else Palette.gray06

    // offset moves the drawing up 4dp without changing the measured size, so the row's vertical
    // centring is still computed from the unshifted column.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
            .offset(y = (-4).dp)
            .padding(start = 16.dp)
    ) {
        EvvivanImage(
            model = ImageVector.vectorResource(res),
            modifier = Modifier
                .size(24.dp)
                .clickableOnce { onLikeChanged(isLike) }
        )

        AmondzText(
            text = likeCount.toString(),
            color = countColor,
            modifier = Modifier.offset(y = (-4).dp),
            style = TextStyle(
                fontFamily = barlowSemibold,
                fontSize = 12.sp,
                lineHeight = 16.sp,
                letterSpacing = (-0.05).em,
                lineHeightStyle = defaultLineHeightStyle,
            )
        )
    }
}

/**
 * Emits two nodes into the caller's Row: the pill and a trailing 6dp spacer. Every tag, the last
 * included, is therefore followed by a gap.
 */
@Composable
private fun BrandTag(
    modifier: Modifier = Modifier,
    tag: Tag,
    onTagClick: (Tag) -> Unit
) {
    Box(
        modifier = modifier
            .wrapContentWidth()
            .height(30.dp)
            .clip(CircleShape)
            .border(0.5.dp, Palette.gray04, CircleShape)
            .clickableOnce(true) { onTagClick(tag) }
            .padding(horizontal = 17.dp),
        contentAlignment = Alignment.Center
    ) {
        AmondzText(
            text = "#${tag.name}",
            color = Palette.black,
            style = TextStyle(
                fontFamily = notosansRegular,
                fontSize = 12.sp,
                lineHeight = 20.sp,
                letterSpacing = (-0.04).em,
                lineHeightStyle = defaultLineHeightStyle
            )
        )
    }
    Spacer(Modifier.width(6.dp))
}

@Composable
private fun BrandTagListComponent(
    modifier: Modifier = Modifier,
    tags: List<Tag>,
    onTagClick: (Tag) -> Unit
) {
    // The row's 30dp height matches each pill's height. horizontalScroll lets any number of tags
    // run off the edge instead of wrapping.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .height(30.dp)
            .padding(start = 16.dp)
            .horizontalScroll(rememberScrollState())
    ) {
        AmondzText(
            text = stringResource(R.string.related_tag),
            style = TextStyle(
                fontFamily = notosansRegular,
                fontSize = 13.sp,
                lineHeight = 16.sp,
                letterSpacing = (-0.03).em,
                lineHeightStyle = defaultLineHeightStyle
            )
        )
        Spacer(Modifier.width(8.dp))
        // With an empty list, only the label and its spacer are drawn.
        tags.forEach {
            BrandTag(tag = it, onTagClick = onTagClick)
        }
    }
}
