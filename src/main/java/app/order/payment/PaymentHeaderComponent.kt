/*
 * Lays out one full-width row with the ordered product count and the total price at its two ends.
 * Both texts come from string resources, with the numbers as format arguments. The caller's
 * modifier is extended rather than replaced, so outer layout settings still apply.
 */
package app.order.payment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.format.decimalFormat
import com.evvivan.R

/**
 * Top row of the order sheet: how many products are ordered and the amount to pay.
 */
@Composable
fun PaymentHeaderComponent(totalCnt: Int, totalPrice: Int, modifier: Modifier = Modifier) {
    // SpaceBetween pushes the two texts to opposite ends, and the 16 dp padding is added after the
    // caller's modifier.
    Row(
        modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(R.string.order_sheet_total_count, totalCnt),
            style = TextStyle(color = colorResource(R.color.black), fontSize = 14.sp)
        )
        // decimalFormat turns the Int into the text put into the string, and the price uses a
        // larger 16 sp size than the count.
        Text(
            text = stringResource(R.string.order_sheet_total_price, totalPrice.decimalFormat()),
            style = TextStyle(color = colorResource(R.color.black), fontSize = 16.sp)
        )
    }
}
