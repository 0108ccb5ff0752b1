/*
 * Draws a 50dp wallet summary block that navigates to the wallet route when tapped. Its title row
 * holds an eye icon that calls toggleBalanceHidden on the view model. The lower row reads
 * isBalanceHidden to show either a fixed mask or WalletContentText. Both the icon image and the
 * balance row follow that one flag.
 */
package app.mine.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.mgty.eqzd.R
import app.ui.ClickableIcon
import app.ui.WalletContentText
import app.compose.gapClickable
import theme.appColors
import app.ui.route.Route

@Composable
fun WalletContent(
    nav: NavController,
    vm: MineVm,
    color: Color = appColors().textPrimary
) {
        Column(modifier = Modifier.height(50.dp)
            .gapClickable {
                // The whole column is the tap target, including the title and balance rows.
                Route.WalletRoute.navigate(nav)
            }) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = "中心钱包",
                    style = TextStyle(color = appColors().onSurface, fontSize = 12.sp, fontWeight = FontWeight.Medium),
                )
                // Eye icon toggles whether the balance is masked
                ClickableIcon(
                    modifier = Modifier.padding(start = 4.dp),
                    size = 16.dp,
                    resId = if (vm.isBalanceHidden) R.mipmap.icon_eye_off else R.mipmap.icon_eye_on,
                    onClick = { vm.toggleBalanceHidden() },
                )
            }
            // The weighted spacer takes the height left in the 50dp column, pushing the 30dp
            // balance row to the bottom.
            Spacer(modifier = Modifier.weight(1f))
            Row(modifier = Modifier.height(30.dp), verticalAlignment = Alignment.CenterVertically) {
                // When hidden, the mask is always six asterisks, whatever the balance.
                if (vm.isBalanceHidden){
                    Text("******", modifier = Modifier.padding(top = 4.dp), style = TextStyle(color = appColors().onSurface, fontSize = 20.sp, fontWeight = FontWeight.Bold))
                }else{
                    // Inside this branch the flag is false, so the first argument passed is always
                    // true.
                    WalletContentText(!vm.isBalanceHidden, color = color)
                }
            }
        }
    }
