/*
 * Shows a top bar titled with the view model's account type label, whose back action navigates up
 * through NavDesc.
 */
package app.callbacks

import androidx.compose.runtime.Composable
import app.sport.content.AddCommonVm
import app.ui.TopBar
import androidx.navigation.NavHostController

@Composable
fun AddAccountContent(addCommonVm: AddCommonVm, navigation: NavHostController){
    val text = "添加${addCommonVm.accountType.label}账户"
    TopBar(title = text) {
        NavDesc(navigation).navigationUp()
    }
}
