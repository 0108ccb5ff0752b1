/*
 * Holds five wallet balances as decimal strings, each defaulting to "0.00", with two of them read
 * from JSON keys named differently from their properties. On construction it sums all five with
 * OddsUtils.add into a Compose state.
 */
package com.dravitro.bean

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import app.util.OddsUtils
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class WalletBalanceBean(
    val centerWalletBalance: String = "0.00",
    @Json(name = "lockedWalletBalance")val centerWalletLockedBalance: String = "0.00",
    val usdtWalletBalance: String = "0.00",
    @Json(name = "lockedUsdtWalletBalance") val usdtLockedWalletBalance: String = "0.00",
    val centerWelfareBalance: String = "0.00",
) {
    /** The locked part of the central wallet, as the wallet page reads it. */
    val lockWalletBalance: String get() = centerWalletLockedBalance


    /**
     * With structural equality, assigning a string equal to the current one does not notify
     * readers.
     */
    val balanceState =
        mutableStateOf("0", structuralEqualityPolicy())

    /**
     * This block must stay below balanceState's declaration, because Kotlin runs initializers in
     * order. It adds central, locked central, welfare, USDT and locked USDT balances in that
     * sequence, and only once.
     */
    init {
        balanceState.value =
            OddsUtils.add(
                OddsUtils.add(
                    OddsUtils.add(
                        OddsUtils.add(centerWalletBalance, centerWalletLockedBalance),
                        centerWelfareBalance
                    ),
                    usdtWalletBalance
                ),
                usdtLockedWalletBalance
            )
    }
}
