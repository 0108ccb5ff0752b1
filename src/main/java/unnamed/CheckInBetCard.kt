/*
 * Draws a fixed-height check-in betting card. A cropped background image sits under a column that
 * shows the amount still needed today, a progress bar of bet against target, the bet and total
 * amounts, a button that calls onBetClick, and the cutoff line built from targetDate. The card
 * keeps no state: every value comes from the parameters on each composition, and the currency
 * formatter is rebuilt each time as well.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.layout.ContentScale
import com.mgty.eqzd.R
import components.CaptionTextButton
import androidx.compose.ui.Alignment
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.text.font.FontWeight
import app.theme3.ThemeState

@Composable
fun CheckInBetCard(
    betAmount: Double,
    totalAmount: Double,
    targetAmount: Double,
    onBetClick: () -> Unit,
    targetDate: String
) {
    // Only totalAmount goes through this formatter. It takes symbols and grouping from the default
    // locale, with CNY as the currency.
    val nf = NumberFormat.getCurrencyInstance(Locale.getDefault()).apply {
        maximumFractionDigits = 2
        currency = Currency.getInstance("CNY")
    }

    // The clip comes after the padding, so the 6dp rounded corners cut the inner 160dp area in
    // which the image is drawn.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 15.dp, vertical = 10.dp)
            .height(160.dp)
            .clip(RoundedCornerShape(6.dp))
    ) {
        // The image is drawn first so the Column stacks over it, and Crop scales it to cover the
        // whole card.
        Image(
            painter = painterResource(R.mipmap.bet_check_in_bg),
            contentDescription = "",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(15.dp)
        ) {
            Text(
                text = "签到投注",
                modifier = Modifier.padding(bottom = 4.dp),
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
            )
            // The text is split into three spans so that only the target amount takes the theme
            // highlight colour.
            Text(
                text = buildAnnotatedString {
                    withStyle(
                        style = SpanStyle(
                            color = Color.White,
                        )
                    ) {
                        append("今天签到还需投注 ")
                    }
                    withStyle(
                        style = SpanStyle(
                            color = ThemeState.getColorScheme().highlight,
                        )
                    ) {
                        // This is Double.toString rather than the formatter, so 100.0 prints as
                        // "100.0" and 10000000.0 prints as "1.0E7".
                        append(targetAmount.toString())
                    }
                    withStyle(
                        style = SpanStyle(
                            color = Color.White,
                        )
                    ) {
                        append(" 元")
                    }
                },
                modifier = Modifier.padding(bottom = 3.dp),
                fontSize = 12.sp
            )
            // Share of today's target already bet; zero when either amount is missing
            val processValue = if (totalAmount != 0.00 && targetAmount != 0.00) (betAmount.toFloat() / targetAmount.toFloat()) else 0.0f
            // The bar's 188dp width matches the Row below, so the two labels line up with the
            // bar's ends.
            LinearProgressIndicator(
                progress = processValue,
                modifier = Modifier
                    .padding(top = 7.dp)
                    .width(188.dp)
                    .height(2.dp)
                    .clip(RoundedCornerShape(2.dp)),
                color = Color(0xFFFDDBA2),
                trackColor = Color(0x80FFFFFF),
            )
            // SpaceBetween pins the bet amount to the left end and the formatted total to the
            // right end of the 188dp span.
            Row (
                modifier = Modifier.width(188.dp)
                    .padding(top = 6.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                // betAmount is printed raw through the string template, so 50.0 shows as "50.0",
                // unlike the currency-formatted total beside it.
                Text(text = "已投注 $betAmount 元", fontSize = 10.sp, color = Color.White)
                Text(text = nf.format(totalAmount) + "元", fontSize = 10.sp, color = Color.White)
            }
            // The 27dp corner radius is larger than half of the 24dp height, so the button is
            // clipped with fully rounded ends. Its click only forwards to onBetClick.
            CaptionTextButton(
                modifier = Modifier
                    .padding(top = 10.dp)
                    .padding(end = 14.dp)
                    .width(80.dp)
                    .height(24.dp)
                    .clip(RoundedCornerShape(27.dp)),
                title = "立即投注",
                fontSize = 10.sp,
                textStyle = TextStyle(fontSize = 10.sp, fontWeight = FontWeight.Medium),
                onClick = { onBetClick() },
            )
            // The weighted Spacer takes all the leftover height in the Column, which pushes the
            // cutoff row to the bottom of the card.
            Spacer(modifier = Modifier.weight(1f))
            Row(
                modifier = Modifier
                    .fillMaxWidth(1f),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = "距今天有效投注额统计截止：",
                    fontSize = 10.sp,
                    color = Color.White,
                    fontWeight = FontWeight.Bold,
                )
                // targetDate is shown exactly as passed in, with no parsing or formatting.
                Text(
                    text = "$targetDate",
                    fontSize = 10.sp,
                    color = Color.White,
                    fontWeight = FontWeight.Bold,
                )
            }
        }
    }
}
