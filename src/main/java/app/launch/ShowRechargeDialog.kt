package app.launch

import androidx.compose.runtime.Composable
import lannefen.LanneFenVm
import lannefen.RechargeDialog

/** The launch's prompt to move money into the venue first (and its loading overlay). */
@Composable
fun LanneFenVm.ShowRechargeDialog() = RechargeDialog(this)
