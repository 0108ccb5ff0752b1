package app.callbacks

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import app.ui.AppTopBar

/** The bank-card form's title bar; back closes the form. */
@Composable
fun BankCardTopBar(navigator: NavController) = AppTopBar("添加银行卡", onBack = { navigator.popBackStack() })
