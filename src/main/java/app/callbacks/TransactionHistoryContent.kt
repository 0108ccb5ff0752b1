/*
 * Shows a small transaction history text button in the body text colour.
 */
package app.callbacks

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.textButton
import app.theme3.ThemeState
import com.mgty.eqzd.R
import androidx.navigation.NavHostController

@Composable
fun TransactionHistoryContent(navigation: NavHostController){
    // ChatViewModel.isLogin is read at click time: logged-in users go to the wallet flow
    // destination and everyone else to the login destination, both through NavDesc with a null
    // extra argument.
    textButton(modifier = Modifier.padding(end = 10.dp), text = "交易记录", fontSize = 14.sp, color = ThemeState.getColorScheme().bodyText, onClick = {
        NavDesc(navigation,if (ChatViewModel.isLogin) R.id.walletFlowFragment else R.id.loginFragment,null).navigation()
    })
}
