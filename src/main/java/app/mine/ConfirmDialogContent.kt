/*
 * Builds the confirmation message for submitting a real name, with the entered name shown in the
 * theme's highlight colour between the fixed lead-in and the warning text. The name is read from
 * the view model's state during composition, so the message follows edits to that state.
 */
package app.mine

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.mine.realname.BindRealNameViewModel
import app.theme3.ThemeState

@Composable
fun ConfirmDialogContent(viewModel: BindRealNameViewModel) {
    val realName = viewModel.realName.value
    Text(
        text = AnnotatedString.Builder().apply {
            append("您当前提交的姓名是 ")
            // Annotation stays open until the final pop()
            pushStringAnnotation("URL", "URL")
            // withStyle closes its own span, so only the name gets the highlight colour and the
            // text after it returns to the base grey.
            withStyle(SpanStyle(color = ThemeState.colorScheme.highlight)) {
                append(realName)
            }
            append("，提交后不可修改，确认提交吗？")
            // This pop closes the annotation opened above, so the annotated range covers the name
            // and the trailing sentence.
            pop()
        }.toAnnotatedString(),
        modifier = Modifier.padding(14.dp),
        textAlign = TextAlign.Center,
        style = TextStyle(color = Color(0xFF616783), fontSize = 14.sp)
    )
}
