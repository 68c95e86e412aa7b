/*
 * Draws a review-list header row with a filter checkbox on the left and a sort-order selector on
 * the right. ReviewListFilterSortView maps ReviewSortOrder to a label and passes state and
 * callbacks down to FilterComponent and SortComponent. Neither component keeps state of its own,
 * so the caller must pass back the new checked value or sort type for the row to change.
 */
package com.evvivan.view.activity.product.review

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.evvivan.R
import com.evvivan.ui.compose.modifier.noRippleClickable
import androidx.compose.material.Text as AmondzText
import app.ui.theme.EvvivanPalette
import app.ui.theme.EvvivanTheme

@Composable
fun FilterComponent(
    modifier: Modifier = Modifier,
    checked: Boolean = false,
    filterTitle: String,
    onToggle: (Boolean) -> Unit = {},
) {
    // The whole row is the tap target and it reports the inverted state. With checked false, a tap
    // calls onToggle(true), and the icon stays the same until the caller recomposes with checked
    // true.
    Row(
        modifier = modifier.noRippleClickable { onToggle(!checked) },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter =
                if (checked) painterResource(R.drawable.ic_check_on_24) else painterResource(R.drawable.ic_check_off_24),
            contentDescription = null,
            tint = if (checked) EvvivanPalette.purple else EvvivanPalette.gray04
        )
        Spacer(modifier = Modifier.width(EvvivanTheme.spacing.xxs))
        // The title is limited to one line and ellipsized, so a long label cannot push the sort
        // control out of the row.
        AmondzText(
            text = filterTitle,
            color = EvvivanPalette.black,
            style = EvvivanTheme.typography.detailL,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}

@Composable
fun SortComponent(modifier: Modifier = Modifier, title: String, onClick: () -> Unit = {}) {
    Row(
        modifier = modifier.noRippleClickable { onClick() },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        AmondzText(
            text = title,
            color = EvvivanPalette.black,
            style = EvvivanTheme.typography.detailL
        )
        Icon(
            painter = painterResource(R.drawable.ic_arrow_down),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = EvvivanPalette.black
        )
    }
}

@Composable
fun ReviewListFilterSortView(
    checked: Boolean,
    sortType: ReviewSortOrder,
    onSortSelection: (Boolean) -> Unit = {},
    onSortTypeClick: () -> Unit = {},
) {
    // Because this when is used as an expression, it must cover every ReviewSortOrder value, so a
    // new constant needs a label here before the code compiles.
    val sortString = when (sortType) {
        ReviewSortOrder.HIGH_RATE -> stringResource(R.string.dictionary_title_review_sort_order_high_rate)
        ReviewSortOrder.LOW_RATE -> stringResource(R.string.dictionary_title_review_sort_order_low_rate)
        ReviewSortOrder.LATEST -> stringResource(R.string.dictionary_title_review_sort_order_latest)
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(EvvivanTheme.spacing.m),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        FilterComponent(
            checked = checked,
            filterTitle = stringResource(R.string.dictionary_title_with_photo),
            onToggle = remember(onSortSelection) { onSortSelection },
        )
        // Weight 1f takes all leftover width, which pins the sort control to the right edge. The
        // minimum width keeps at least spacing.xs between the two controls when space is tight.
        Spacer(Modifier.weight(1f).defaultMinSize(minWidth = EvvivanTheme.spacing.xs))
        SortComponent(title = sortString, onClick = remember(onSortTypeClick) { onSortTypeClick })
    }
}
