/*
 * Shows one line of text whose 联系客服 part alone is a link to the customer service route. The label
 * is styled and tagged with a string annotation, and the click handler opens the route only when
 * the tapped character falls inside the tag.
 */
package service

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import app.theme3.ThemeState
import app.ui.route.Route

/** "[text]联系客服[suffix]": the link opens customer service. */
@Composable
fun CustomerServiceText(navController: NavController, modifier: Modifier, text: String, suffix: String, underline: Boolean) {
    val label = "联系客服"
    val annotated = buildAnnotatedString {
        append(text)
        // Only the label is tagged. pop ends the tag before the suffix is appended. With a text of
        // "请", for example, offsets 1 to 4 carry the tag.
        pushStringAnnotation("service", "service")
        withStyle(SpanStyle(color = ThemeState.colorScheme.textPrimary, textDecoration = if (underline) TextDecoration.Underline else null)) {
            append(label)
        }
        pop()
        append(suffix)
    }
    // Taps on the text or the suffix find no annotation at their offset and do nothing.
    ClickableText(
        annotated,
        modifier = modifier,
        style = TextStyle(color = ThemeState.colorScheme.textSecondary, fontSize = 13.sp),
        onClick = { offset ->
            if (annotated.getStringAnnotations("service", offset, offset).isNotEmpty()) Route.MyServiceRoute.navigate(navController)
        }
    )
}
