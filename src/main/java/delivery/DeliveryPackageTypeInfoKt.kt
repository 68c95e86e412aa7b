/*
 * Renders a delivery tracking card from a PostInfoModel: a title block with the status and
 * postMan, a block pairing waybill, courier and address labels with their values, and a
 * three-column table of tracking steps. DeliveryPackageTypeInfo stacks these sections between
 * dividers and hands each one only the fields it needs. BodyComponent builds the table rows from
 * CellContents, and SubTitleComponent builds its label and value columns from SubTitleText.
 * Nothing is remembered between calls, so every section is rebuilt from the arguments on each
 * recomposition.
 */
package delivery

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material.Text as AmondzText
import app.ui.theme.EvvivanPalette as AppColors

@Composable
fun DeliveryPackageTypeInfo(
    modifier: Modifier = Modifier,
    info: PostInfoModel,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The 1dp black divider marks the top edge of the card, while the 0.5dp gray divider below
        // separates the title from the subtitle block.
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 1.dp,
            color = AppColors.black,
        )
        TitleComponent(
            modifier = Modifier.padding(vertical = 16.dp),
            status = info.status,
            postMan = info.postMan
        )
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 0.5.dp,
            color = colorResource(R.color.gray_e0e0e0),
        )
        SubTitleComponent(
            modifier = Modifier.padding(vertical = 12.dp),
            number = info.number,
            courier = info.courier,
            address = info.address
        )
        // No modifier is passed here, so the table gets the default Modifier and no extra padding,
        // unlike the two sections above it.
        BodyComponent(
            steps = info.steps
        )
    }
}

@Composable
private fun BodyComponent(
    modifier: Modifier = Modifier,
    steps: List<DetailInfoModel> = emptyList(),
) {
    // The header order must match the cell order in each row below (timeStamp, status, location),
    // or the headers will label the wrong columns.
    val titles = listOf(
        stringResource(R.string.delivery_status_cell_1),
        stringResource(R.string.delivery_status_cell_2),
        stringResource(R.string.delivery_status_cell_3),
    )
    // An empty steps list is replaced by one placeholder row of dashes, so the table shows a
    // single filler row rather than only its header.
    val list = steps.ifEmpty {
        listOf(DetailInfoModel("-", "-", "-"))
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 1.dp,
            color = AppColors.black,
        )
        Row(
            modifier = Modifier.padding(vertical = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Each header takes weight(1f), so the three headers split the row width equally and
            // line up with the three weighted cells in every step row.
            titles.forEach {
                AmondzText(
                    text = it,
                    modifier = Modifier.weight(1f),
                    color = AppColors.black,
                    textAlign = TextAlign.Center,
                    style = TextStyle(
                        fontFamily = FontFamily(Font(R.font.nonto_bold)),
                        fontSize = 12.sp,
                        letterSpacing = (-0.2).sp,
                    )
                )
            }
        }
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 0.5.dp,
            color = AppColors.black,
        )
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Each step gets a row of fixed 66dp height whatever its text length, with its cells
            // centered vertically, followed by a thin gray separator.
            list.forEach { item ->
                Row(
                    modifier = Modifier.height(66.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    CellContents(
                        modifier = Modifier.weight(1f),
                        text = item.timeStamp,
                    )
                    // Only the middle cell asks for dividers, which draws vertical lines on both
                    // sides of the status column and so separates all three columns.
                    CellContents(
                        modifier = Modifier.weight(1f),
                        text = item.status,
                        showDivider = true
                    )
                    CellContents(
                        modifier = Modifier.weight(1f),
                        text = item.location,
                    )
                }
                HorizontalDivider(
                    modifier = Modifier.fillMaxWidth(),
                    thickness = 0.5.dp,
                    color = colorResource(R.color.gray_e0e0e0),
                )
            }
        }
    }
}

@Composable
private fun CellContents(
    modifier: Modifier = Modifier,
    text: String,
    showDivider: Boolean = false,
) {
    // The dividers and text are emitted as siblings into the caller's Row. The weight modifier
    // goes only to the text, so each divider keeps its fixed 0.5dp width outside the equal
    // weighted shares.
    if (showDivider) {
        // A VerticalDivider given full height and 0.5dp width is drawn as a vertical line.
        VerticalDivider(
            modifier = Modifier.fillMaxHeight().width(0.5.dp),
            thickness = 0.5.dp,
            color = colorResource(R.color.gray_e0e0e0),
        )
    }
    AmondzText(
        text = text,
        modifier = modifier,
        color = AppColors.gray07,
        textAlign = TextAlign.Center,
        style = TextStyle(
            fontFamily = FontFamily(Font(R.font.nonto_regular)),
            fontSize = 11.sp,
            letterSpacing = (-0.2).sp,
        )
    )
    // This second divider closes the right edge of the cell, matching the one drawn before the
    // text.
    if (showDivider) {
        VerticalDivider(
            modifier = Modifier.fillMaxHeight().width(0.5.dp),
            thickness = 0.5.dp,
            color = colorResource(R.color.gray_e0e0e0),
        )
    }
}

@Composable
private fun SubTitleComponent(
    modifier: Modifier = Modifier,
    number: String,
    courier: String,
    address: String,
) {
    // Entries are keyed by the localized label text. mapOf keeps insertion order, so keys and
    // values iterate in matching order. If two labels resolved to the same text, the later pair
    // would overwrite the earlier one and a row would vanish.
    val texts = mapOf(
        stringResource(R.string.delivery_status_waybill) to number,
        stringResource(R.string.delivery_status_courier) to courier,
        stringResource(R.string.delivery_status_address) to address,
    )

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Labels and values sit in two independent columns, so a row's label and value line up
        // only while both texts take the same height. A value that wraps onto two lines pushes
        // every later value below its label.
        Column(
            modifier = Modifier.padding(end = 25.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            texts.keys.forEach { key ->
                SubTitleText(text = key)
            }
        }
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            texts.values.forEach { value ->
                SubTitleText(text = value)
            }
        }
    }

}

@Composable
private fun SubTitleText(
    text: String = "",
) {
    // The 4dp vertical padding gives every label and value the same row height, which is what
    // keeps the two subtitle columns aligned.
    AmondzText(
        text = text,
        modifier = Modifier.padding(vertical = 4.dp),
        color = AppColors.black,
        style = TextStyle(
            fontFamily = FontFamily(Font(R.font.nonto_regular)),
            fontSize = 12.sp,
            letterSpacing = (-0.2).sp,
        )
    )
}

@Composable
private fun TitleComponent(
    modifier: Modifier = Modifier,
    status: String,
    postMan: String,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The status is formatted into the localized title string, not shown on its own.
        AmondzText(
            text = stringResource(R.string.delivery_status_title, status),
            color = AppColors.black,
            style = TextStyle(
                fontFamily = FontFamily(Font(R.font.nonto_medium)),
                fontSize = 18.sp,
                letterSpacing = (-0.5).sp,
                lineHeight = 24.sp,
                lineHeightStyle = LineHeightStyle(
                    alignment = LineHeightStyle.Alignment.Center,
                    trim = LineHeightStyle.Trim.None
                )
            )

        )
        // The 8dp spacer separates the title line from the postMan line below it.
        Spacer(modifier = Modifier.height(8.dp))

        // The postMan value is formatted into the localized subtitle string and drawn in a smaller
        // gray style, below the title.
        AmondzText(
            text = stringResource(R.string.delivery_status_sub_title, postMan),
            color = AppColors.gray07,
            style = TextStyle(
                fontFamily = FontFamily(Font(R.font.nonto_regular)),
                fontSize = 12.sp,
                letterSpacing = (-0.2).sp,
            )

        )
    }

}
