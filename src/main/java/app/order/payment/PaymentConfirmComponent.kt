/*
 * Renders a payment summary card from a PaymentConfirm value. PaymentConfirmComponent stacks these
 * parts in order: a heading, one labelled row per charge or deduction, a divider, the total, and
 * the expected points. Each row goes through a small wrapper that only chooses text styles. The
 * wrapper then delegates to DefaultPaymentConfirmItem, which puts the title on the left and the
 * value on the right. The styles come from defaultTextStyle, which resolves font and colour
 * resources, so every piece must run inside composition.
 */
package app.order.payment

import androidx.annotation.ColorRes
import androidx.annotation.FontRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import app.format.decimalFormat
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.LineHeightStyle

@Composable
fun PaymentConfirmComponent(state: PaymentConfirm) {
    // The grey background spans the full width, and content is anchored top-start.
    Box(modifier = Modifier.fillMaxWidth().background(colorResource(R.color.gray_02)), contentAlignment = Alignment.TopStart) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 32.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The heading builds its own style instead of using defaultTextStyle, with a fixed
            // 30sp line height centred in the line and not trimmed.
            Text(
                text = stringResource(R.string.text_payment_confirm_total_info),
                modifier = Modifier.padding(bottom = 24.dp),
                style = TextStyle(
                    color = colorResource(R.color.black), fontSize = 16.sp,
                    fontFamily = FontFamily(Font(R.font.noto_sans_kr_semi_bold)),
                    letterSpacing = (-0.6).sp,
                    lineHeight = 30.sp,
                    lineHeightStyle = LineHeightStyle(
                        alignment = LineHeightStyle.Alignment.Center,
                        trim = LineHeightStyle.Trim.None,
                    )
                )
            )
            PaymentConfirmItem(title = stringResource(R.string.text_total_product_amount), value = state.totalProductPrice.decimalFormat())
            PaymentConfirmItem(title = stringResource(R.string.text_delivery_price_amount), value = state.deliveryPrice.decimalFormat())
            // The extra delivery row appears only for a positive amount; zero or a negative value
            // hides the row entirely, unlike every other row.
            if (state.extraDeliveryPrice > 0) {
                PaymentConfirmItem(title = stringResource(R.string.text_extra_delivery_price), value = state.extraDeliveryPrice.decimalFormat())
            }
            // A positive amount is formatted through the text_won resource. Zero or a negative
            // amount shows the literal "0" without that resource, so both 0 and -500 render as
            // "0".
            PaymentConfirmItem(title = stringResource(R.string.text_discount_coupon_title), value = if(state.usedCoupon > 0) stringResource(R.string.text_won, state.usedCoupon.decimalFormat()) else "0")
            PaymentConfirmItem(title = stringResource(R.string.text_used_point), value = if(state.usedPoint > 0) stringResource(R.string.text_won, state.usedPoint.decimalFormat()) else "0")
            HorizontalDivider(modifier = Modifier.fillMaxWidth().padding(top = 10.dp, bottom = 16.dp), thickness = 1.dp, color = colorResource(R.color.divider_gray_light))
            // The raw Int is passed here; TotalPaymentItem formats it itself.
            TotalPaymentItem(title = stringResource(R.string.text_total_payment_info), price = state.totalPrice)
            ExpectPointItem(title = stringResource(R.string.text_expect_point), point = state.expectedPoint)
        }
    }
}

@Composable
private fun DefaultPaymentConfirmItem(title: String, titleStyle: TextStyle, value: String, valueStyle: TextStyle) {
    // The 12dp bottom padding separates consecutive rows, and the last row carries it too.
    Row (
        modifier = Modifier.fillMaxWidth().padding(bottom = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Both texts take weight 1, so title and value each get half the row width regardless of
        // length, and long text wraps within its own half.
        Text(
            text = title,
            modifier = Modifier.weight(1.0f),
            style = titleStyle
        )
        Text(
            modifier = Modifier.weight(1.0f),
            text = value, style = valueStyle, textAlign = TextAlign.Right
        )
    }
}

@Composable
private fun ExpectPointItem(title: String, point: Int) {
    // The point value is wrapped in the text_expect_point_amount resource, and both title and
    // value use the same grey.
    DefaultPaymentConfirmItem(
        title = title, titleStyle = defaultTextStyle(R.font.noto_sans_kr_regular, R.color.no_update_gray_dark),
        value = stringResource(R.string.text_expect_point_amount, point.decimalFormat()), valueStyle = defaultTextStyle(R.font.noto_sans_kr_medium, R.color.no_update_gray_dark, 16.sp)
    )
}

@Composable
private fun PaymentConfirmItem(title: String, value: String) {
    // The standard row has a default-style title and a medium 16sp deep-grey value.
    DefaultPaymentConfirmItem(
        title = title, titleStyle = defaultTextStyle(),
        value = value, valueStyle = defaultTextStyle(R.font.noto_sans_kr_medium, R.color.deep_gray, 16.sp)
    )
}

@Composable
private fun TotalPaymentItem(title: String, price: Int) {
    // The emphasised row has a bold title and an extra-bold 20sp green value.
    DefaultPaymentConfirmItem(
        title = title, titleStyle = defaultTextStyle(R.font.noto_sans_kr_bold),
        value = price.decimalFormat(), valueStyle = defaultTextStyle(R.font.noto_sans_kr_extra_bold, R.color.green, 20.sp)
    )
}

/**
 * The defaults give the regular font, black_01 and 14sp. Callers override only the leading
 * arguments they need; for example, TotalPaymentItem sets just the font. Because colorResource is
 * used, this must be called from a composable.
 */
@Composable
private fun defaultTextStyle(@FontRes fontRes: Int = R.font.noto_sans_kr_regular, @ColorRes colorRes: Int = R.color.black_01, fontSize: TextUnit = 14.sp): TextStyle {
    // Every style built here shares -0.2sp letter spacing, while the heading uses its own -0.6sp.
    return TextStyle(
        color = colorResource(colorRes), fontSize = fontSize,
        fontFamily = FontFamily(Font(fontRes)),
        letterSpacing = (-0.2).sp
    )
}
