/*
 * Renders a centered notice whose trailing label, plus optional link text, is tagged and drawn in
 * the primary color. Only taps on that tagged span react: they call openCustomerService with the
 * navigator, context, coroutine scope, a saveable loading flag and the selected flag. The same
 * flag feeds LoadingDialog below the box, so the dialog's visibility follows whatever
 * openCustomerService sets on it. When no modifier is passed, width, background and padding come
 * from the parameters.
 */
package app.mine.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import app.ui.placeholder.LoadingDialog
import theme.appColors

@Composable
fun PrivacyNotice(
    nav: NavController,
    modifier: Modifier? = null,
    text: String = "为了您的隐私安全，信息在确认后将无法修改\n如需帮忙，请",
    linkText: String = "",
    label: String = "联系客服",
    backgroundColor: Color = Color.Transparent,
    selected: Boolean = true,
    padding: PaddingValues = PaddingValues(start =30.dp, end= 30.dp,top =20.dp, bottom =33.dp),
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // rememberSaveable keeps this flag across configuration changes, so an open loading dialog
    // survives recreation.
    val isTweeting = rememberSaveable{ mutableStateOf(false) }
    // Without an explicit modifier the notice fills the width on its own background
    Box(
        modifier = modifier ?: Modifier.fillMaxWidth().background(backgroundColor, RectangleShape).padding(padding),
        contentAlignment = Alignment.Center,
    ) {
        val annotatedText = buildAnnotatedString {
            append(text)
            // The annotation runs until pop(), so it covers both the label and any linkText; the
            // leading text carries no annotation.
            pushStringAnnotation(tag = "URL", annotation = "URL")
            withStyle(SpanStyle(color = appColors().primary, fontWeight = FontWeight.Normal)) {
                append(label)
            }
            // With the default empty linkText only the label is tappable; a non-empty one is
            // appended inside the annotated span but without the primary style.
            if (linkText.isNotEmpty()) {
                append(linkText)
            }
            pop()
        }
        // onClick receives a character offset; querying annotations at start = end = offset finds
        // the tag only inside the span. For example, with a 20-character text and a 4-character
        // label, offsets 20 to 23 open customer service, and other taps return an empty list and
        // do nothing.
        ClickableText(
            text = annotatedText,
            style = TextStyle(
                color = appColors().textSecondary,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center,
            ),
            onClick = { offset ->
                annotatedText.getStringAnnotations(tag = "URL", start = offset, end = offset)
                    .firstOrNull()
                    ?.let { openCustomerService(nav, context, scope, isTweeting, selected) }
            },
        )
    }
    // The dialog sits outside the Box, so it is not laid out inside the notice's padding or
    // background.
    LoadingDialog(isTweeting.value, null)
}
