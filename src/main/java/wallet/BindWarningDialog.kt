/*
 * Shows a modal warning sheet about binding the given target, with a single button that closes it.
 * The sheet is a fixed-width column holding a bold title, the message, a divider and a full-width
 * button row. Only the button calls onDismissRequest, so the caller must hide the sheet in that
 * callback.
 */
package wallet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme3.ThemeState.colorScheme
import app.theme3.ModalSheet
import app.ui.showDivider
import app.ui.textButton
import androidx.compose.material3.Text

@Composable
fun showBindWarning(onDismissRequest: () -> Unit, bindTarget: String?) {

    // Dismissing the sheet from outside does nothing; only the button closes it
    ModalSheet(onDismissRequest = remember { {} }) {

        Column(
            modifier = Modifier
                .width(270.dp)
                .background(colorScheme.dialogBackground, RectangleShape)
                .padding(top = 14.dp)
        ) {

            // The column's 14 dp top padding plus this box's 14 dp puts the title 28 dp below the
            // top edge of the sheet.
            Box(
                modifier = Modifier
                    .padding(top = 14.dp)
                    .fillMaxWidth()
                    .padding(horizontal = 14.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = "重要提醒",
                    style = TextStyle(color = colorScheme.textPrimary, fontSize = 16.sp, fontWeight = FontWeight.Bold)
                )
            }
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(14.dp),
                contentAlignment = Alignment.Center
            ) {
                // bindTarget is concatenated into the middle of the message. The box's 14 dp
                // padding plus this 14 dp horizontal padding keeps the text 28 dp from each side.
                Text(
                    text = "平台不会有任何工作人员联系您绑定" + bindTarget + "并进行提款，一经发现请与平台客服联系，谨防诈骗！！！",
                    modifier = Modifier.padding(horizontal = 14.dp),
                    style = TextStyle(color = colorScheme.textSecondary, fontSize = 14.sp)
                )
            }
            Spacer(modifier = Modifier.height(14.dp))
            showDivider(color = colorScheme.divider)
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp)
            ) {
                // Weight 1f makes the single button fill the whole 50 dp row.
                textButton(
                    Modifier
                        .fillMaxHeight()
                        .weight(1f),
                    "我知道了",
                    16.sp,
                    colorScheme.textSecondary,
                    onClick = { onDismissRequest() }
                )
            }

        }

    }

}
