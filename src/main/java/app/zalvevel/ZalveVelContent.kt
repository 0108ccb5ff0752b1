/*
 * Holds the screen body as a composable lambda that applies the given PaddingValues, fills the
 * space and scrolls vertically. It stacks four sections in a fixed order: what virtual currency
 * is, its advantages, USDT's advantages, and the exchange platform list.
 */
package app.zalvevel

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object ZalveVelContent {
    val contentLambda: @Composable (PaddingValues) -> Unit = {
        Column(Modifier.padding(it).fillMaxSize().verticalScroll(rememberScrollState())) {
            WhatIsVirtualCurrency()
            VirtualCurrencyAdvantages()
            UsdtAdvantages()
            ExchangePlatformList()
        }
        Unit
    }
}
