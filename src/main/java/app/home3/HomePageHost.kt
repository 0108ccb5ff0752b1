/*
 * Show forwards its navigation controller, modifier, launch-visibility flag (true by default) and
 * LanneFenVm unchanged to ContentContainer.
 */
package app.home3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import lannefen.LanneFenVm

object HomePageHost
{
    @Composable
    fun Show(nav: NavHostController, modifier: Modifier, launchVisible: Boolean = true, vm:LanneFenVm)
    {

        ContentContainer(nav,modifier,launchVisible,vm)
    }
}
