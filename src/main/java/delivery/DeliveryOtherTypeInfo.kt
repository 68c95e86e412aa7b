/*
 * Renders an info block for a delivery type: a title made of a bold type label plus a suffix, a
 * body sentence built around the same label, and a fixed footer. These are stacked top-left with
 * 16dp gaps between them. The label is resolved once in DeliveryOtherTypeInfo and passed to both
 * the title and the body, so both texts stay in step with the type.
 */
package delivery

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material.Text as AmondzText

@Composable
fun DeliveryOtherTypeInfo(
    modifier: Modifier = Modifier,
    type: DeliveryType,
) {
    // Each named type maps to its own string resource. Package gets an empty label, so its title
    // shows only the suffix and its body is formatted with an empty argument.
    val label = when (type) {
        is DeliveryType.Courier -> stringResource(R.string.main_member_component_delivery_info_type_courier)
        is DeliveryType.Freight -> stringResource(R.string.main_member_component_delivery_info_type_freight)
        is DeliveryType.Locker -> stringResource(R.string.main_member_component_delivery_info_type_locker)
        is DeliveryType.Mailbox -> stringResource(R.string.main_member_component_delivery_info_type_mailbox)
        is DeliveryType.Package -> {
            ""
        }
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The title needs the type as well as the label, because the suffix is chosen by type
        // rather than by the label text.
        TitleComponent(
            label,
            type,
        )
        // The gaps are fixed at 16dp and do not depend on the type.
        Spacer(Modifier.height(16.dp))
        BodyComponent(label)
        Spacer(Modifier.height(16.dp))
        FooterComponent()
    }
}

@Composable
private fun BodyComponent(label: String) {
    // The label fills the body template's format argument. This TextStyle is identical to
    // FooterComponent's: 14sp medium font, -0.5sp letter spacing, and a 22sp line height centred
    // without trimming.
    AmondzText(
        text = stringResource(R.string.main_member_component_delivery_info_other_body, label),
        color = colorResource(R.color.colorTextPrimary),
        style = TextStyle(
            fontSize = 14.sp,
            fontFamily = FontFamily(Font(R.font.lotte_medium_otc)),
            letterSpacing = (-0.5).sp,
            lineHeight = 22.sp,
            lineHeightStyle = LineHeightStyle(
                trim = LineHeightStyle.Trim.None,
                alignment = LineHeightStyle.Alignment.Center,
            ),
        )
    )
}

@Composable
private fun FooterComponent() {
    // This takes no input, so the footer text is the same for every delivery type.
    AmondzText(
        text = stringResource(R.string.main_member_component_delivery_info_other_footer),
        color = colorResource(R.color.colorTextPrimary),
        style = TextStyle(
            fontSize = 14.sp,
            fontFamily = FontFamily(Font(R.font.lotte_medium_otc)),
            letterSpacing = (-0.5).sp,
            lineHeight = 22.sp,
            lineHeightStyle = LineHeightStyle(
                trim = LineHeightStyle.Trim.None,
                alignment = LineHeightStyle.Alignment.Center,
            ),
        ),
    )
}

@Composable
private fun TitleComponent(label: String, type: DeliveryType) {
    AmondzText(
        text = buildAnnotatedString {
            // Only the label span uses the semibold font. The suffix appended after it keeps the
            // medium font from the outer TextStyle.
            withStyle(
                style = SpanStyle(
                    fontFamily = FontFamily(Font(R.font.lotte_semibold_otc)),
                )
            ) {
                append(label)
            }
            when {
                (type is DeliveryType.Courier || type is DeliveryType.Freight) -> {
                    append(stringResource(R.string.main_member_component_delivery_info_title_other_type_2))
                }
                else -> append(stringResource(R.string.main_member_component_delivery_info_title_other_type_1))
            }
        },
        color = colorResource(R.color.colorTextPrimary),
        style = TextStyle(
            fontSize = 18.sp,
            fontFamily = FontFamily(Font(R.font.lotte_medium_otc)),
            letterSpacing = (-0.5).sp,
        ),
    )
}
