/*
 * Shows a centered, small hint-coloured line asking the user to pay the selected amount so that
 * the payment can be verified quickly.
 */
package app.deposit

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import theme.appTheme

@Composable
fun WarningContent()
{
    Text(
        text = "温馨提示：请按照选定金额支付，以便为您快速核实！",
        modifier = Modifier
            .fillMaxWidth()
            .padding(15.dp, 24.dp, 15.dp, 0.dp),
        textAlign = TextAlign.Center,
        style = TextStyle(
            color = appTheme().colors.hintText,
            fontSize = 10.sp,
        )
    )
}
