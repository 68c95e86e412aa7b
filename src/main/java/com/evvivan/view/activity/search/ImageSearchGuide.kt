/*
 * Shows a centred guide for image search: a fixed title from string resources, an optional
 * description, a spacer and one square image loaded from `imageUrl`, stacked top to bottom in a
 * full-width column.
 */
package com.evvivan.view.activity.search

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.evvivan.R
import image.EvvivanImage
import androidx.compose.material.Text as AmondzText
import app.ui.theme.EvvivanPalette
import app.ui.theme.EvvivanTheme

@Composable
fun ImageSearchGuide(
    imageUrl: String? = "",
    description: String? = "",
) {
    // The column spans the full width and centres every child horizontally, so the short title,
    // the wrapped description and the image all line up on one vertical axis.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = EvvivanTheme.spacing.xxl,
                bottom = EvvivanTheme.spacing.m,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        AmondzText(
            text = stringResource(R.string.txt_image_search_guide_title),
            color = EvvivanPalette.black,
            style = EvvivanTheme.typography.headingM,
        )
        // A null description becomes an empty string through `orEmpty()`, so the caller may pass
        // null.
        AmondzText(
            text = description.orEmpty(),
            style = EvvivanTheme.typography.detailL,
            color = EvvivanPalette.gray07,
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.height(EvvivanTheme.spacing.l))
        // `imageUrl` is passed on unchanged, null included, and the image is fixed at 228dp on
        // each side with 2dp rounded corners applied by the clip.
        EvvivanImage(
            imageUrl = imageUrl,
            modifier = Modifier
                .size(228.dp)
                .aspectRatio(1f)
                .clip(RoundedCornerShape(2.dp)),

            )
    }
}
