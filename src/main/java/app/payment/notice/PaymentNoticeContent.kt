/*
 * Renders the body of a sheet warning that deposit channels come only from the official site, app
 * or customer service, and that offline top-ups offered by anyone else are not recognized. A
 * fixed-height column stacks a centered title, an accent-colored lead sentence, a sentence with
 * one highlighted clause and a confirm button. The two MutableState flags, the context and the
 * scope are not read here. They are only handed to onNoticeAcknowledged from the debounced button
 * click, and this composable never writes either flag itself.
 */
package app.payment.notice

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.AppShapes
import app.compose.debounceClickable
import app.theme3.ThemeState
import kotlinx.coroutines.CoroutineScope

@Composable
fun PaymentNoticeContent(
    showNotice: MutableState<Boolean>,
    context: Context,
    scope: CoroutineScope,
    showSupportChannel: MutableState<Boolean>,
) {
    // Height is fixed at 270 dp rather than wrapping the content, and the background is drawn in
    // the sheet shape so its corners follow the sheet.
    Column(
        modifier = Modifier
            .height(270.dp)
            .background(ThemeState.colorScheme.surface, AppShapes.sheetShape)
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Title line, centered, in a 16 sp semibold style that sets it apart from the 12 sp body
        // text below.
        Text(
            "安全提示",
            modifier = Modifier.padding(top = 20.dp, bottom = 10.dp),
            textAlign = TextAlign.Center,
            style = TextStyle(
                color = ThemeState.colorScheme.onSurface,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                lineHeight = 22.sp,
            ),
        )
        // Lead sentence in the accent color; the next Text continues the same sentence, which is
        // why that text starts with a full-width comma.
        Text(
            text = "本平台入款渠道仅能通过官网/APP/官方客服获取", style = TextStyle(
                color = ThemeState.colorScheme.accent,
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Justify,
                lineHeight = 16.sp,
            )
        )
        Text(
            buildAnnotatedString {
                append("，除此以外任何渠道或个人提供的")
                // Only this clause takes the accent color; the text around it keeps the onSurface
                // color from the outer TextStyle.
                withStyle(style = SpanStyle(color = ThemeState.colorScheme.accent)) {
                    append("线下代充均不被官方认可")
                }
                append("，请小心谨慎，谨防被骗。")
            },
            modifier = Modifier.padding(0.dp, 5.dp, 0.dp, 24.dp),
            style = TextStyle(
                color = ThemeState.colorScheme.onSurface,
                fontSize = 12.sp,
            )
        )

        // Confirmation button
        Box(
            modifier = Modifier
                .padding(bottom = 17.dp)
                .size(178.dp, 46.dp)
                .clip(AppShapes.buttonShape)
                .clipToBounds()
                .background(ThemeState.colorScheme.buttonBackground, AppShapes.buttonShape)
                .debounceClickable(onClick = {
                    onNoticeAcknowledged(context, scope, showNotice, showSupportChannel)
                }),
            contentAlignment = Alignment.Center,
        ) {
            // Button label saying the user has understood; the enclosing Box centers it inside the
            // clipped 178 by 46 dp button.
            Text(
                text = "我已了解",
                style = TextStyle(
                    color = ThemeState.colorScheme.buttonTextColor,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                )
            )
        }
    }
}
