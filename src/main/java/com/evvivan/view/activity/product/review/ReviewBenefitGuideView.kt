/*
 * Draws the review list header: a title with the total review count, then a benefit sentence whose
 * middle part carries the formatted benefit amount in purple, then a thin divider. It collects
 * headerBenefitGuide from ReviewListViewModel as lifecycle-aware state, so it recomposes on each
 * emission and draws anything only for the Data state.
 */
package com.evvivan.view.activity.product.review

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evvivan.R
import androidx.compose.material.Text as AmondzText
import divider.ADSFullThinDivider
import app.format.decimalFormat
import app.ui.theme.EvvivanPalette
import app.ui.theme.EvvivanTheme

@Composable
fun ReviewBenefitGuideView(
    viewModel: ReviewListViewModel = viewModel(),
) {
    // Collection runs only while the lifecycle is at least STARTED, and each new emitted value
    // recomposes this function.
    val benefitGuideState = viewModel.headerBenefitGuide.collectAsStateWithLifecycle()
    // The value is read once into a local so the smart cast from the `is` check below holds for
    // every later use of headerState.
    val headerState = benefitGuideState.value

    // Nothing is shown until the benefit guide data is available
    if (headerState !is ReviewListViewModel.HeaderState.Data) {
        return
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxWidth()
                .padding(EvvivanTheme.spacing.m),
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                AmondzText(
                    text = stringResource(R.string.product_review_nav_title),
                    color = EvvivanPalette.black,
                    style = EvvivanTheme.typography.headingM,
                )

                Spacer(
                    Modifier.width(2.dp)
                )

                // The count is left out when it is zero or negative, so a totalCount of 0 shows
                // the title alone, while 1234 shows the title followed by the formatted count in
                // purple.
                if (headerState.totalCount > 0) {
                    AmondzText(
                        text = decimalFormat(headerState.totalCount),
                        color = EvvivanPalette.purple,
                        style = EvvivanTheme.typography.headingM,
                    )
                }
            }

            Spacer(
                Modifier.height(EvvivanTheme.spacing.m)
            )

            // The benefit amount is formatted and passed as the format argument of part2, so this
            // whole piece is what gets the purple span.
            val value = stringResource(R.string.my_evvivan_my_info_dialog_event_text_part2,
                decimalFormat(headerState.benefit))

            // The sentence is built in the order part1, part2, part3, with only part2 styled, so
            // the append order sets the reading order.
            AmondzText(
                text = buildAnnotatedString {
                    append(stringResource(R.string.my_evvivan_my_info_dialog_event_text_part1))

                    withStyle(
                        style = SpanStyle(
                            color = EvvivanPalette.purple,
                        ),
                    ) {
                        append(value)
                    }

                    append(stringResource(R.string.my_evvivan_my_info_dialog_event_text_part3))
                },
                style = EvvivanTheme.typography.detailXL,
            )
        }
        // The divider sits in the outer Column, outside the inner Column's padding, so it spans
        // the full width.
        ADSFullThinDivider()
    }
}
