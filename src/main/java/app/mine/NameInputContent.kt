/*
 * Lays out the real-name form under the scaffold's content padding: a card holding a label, a
 * single-line text field bound to the view model's realName state, and an error tip, with the
 * privacy notice below the card. Typing writes straight into realName, which recomposes this form
 * and, in the caller, recomputes the shared nameValid state passed in here. The tip reads both the
 * raw text and that validity, so it stays hidden for empty input and shows only while some text is
 * present but judged invalid.
 */
package app.mine

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.mine.ui.PrivacyNotice
import app.mine.realname.BindRealNameViewModel
import androidx.compose.ui.text.font.FontWeight
import app.theme3.ThemeState
import app.ui.TextFieldCore
import app.ui.TextTruncator
import app.ui.TipText
import androidx.navigation.NavHostController

@Composable
fun NameInputContent(navController: NavHostController, viewModel: BindRealNameViewModel, nameValid: State<Boolean>, contentPadding: PaddingValues) {
    // contentPadding from the scaffold is applied first, so the form starts below the top bar.
    Column(modifier = Modifier.padding(contentPadding).fillMaxSize()) {
        Column(
            modifier = Modifier
                .padding(top = 10.dp)
                .fillMaxWidth()
                .background(ThemeState.colorScheme.cardBackground, RectangleShape)
                .padding(14.dp)
        ) {
            Text(
                text = "真实姓名",
                style = TextStyle(color = ThemeState.colorScheme.textPrimary, fontSize = 16.sp, fontWeight = FontWeight.Medium)
            )
            // The field displays realName.value and writes each change back to it. The change
            // callback is remembered per view model so the field receives a stable lambda.
            TextFieldCore(
                modifier = Modifier.fillMaxWidth().height(40.dp),
                value = viewModel.realName.value,
                hint = "请输入您的真实姓名",
                onValueChange = remember(viewModel) { { it: String -> viewModel.realName.value = it } },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Done),
                fontSize = 16.sp,
                filters = remember { listOf(TextTruncator(40)) }
            )
            // Shown only for non-empty, invalid input: with getRealName() returning the plain
            // text, "李" (length 1) shows the tip, while "" and "李四" both hide it.
            TipText(
                modifier = Modifier.padding(top = 10.dp),
                tip = "请正确输入姓名",
                visible = viewModel.realName.value.length > 0 && !nameValid.value
            )
        }
        // Placed after the card inside the outer column, so it sits under the form rather than
        // inside the card.
        PrivacyNotice(navController)
    }
}
