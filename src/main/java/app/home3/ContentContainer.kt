package app.home3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import lannefen.LanneFenVm

/**
 * Skipping the defaulted modifier means passing open and lanneFenVm by name.
 */
@Composable
fun ContentContainer(
    navController: NavController,
    modifier: Modifier = Modifier,
    open: Boolean,
    lanneFenVm: LanneFenVm,
) {
}
