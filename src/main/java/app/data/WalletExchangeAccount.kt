/*
 * Immutable exchange account whose kind and currency mirror type and unit; withBalance returns a
 * copy differing only in balance.
 */
package app.data

import com.dravitro.bean.ExchangeType

data class WalletExchangeAccount(
    val name: String,
    val type: ExchangeType,
    val unit: String,
    val balance: String
) {
    /** The names the exchange page reads. */
    val kind: ExchangeType get() = type
    val currency: String get() = unit

    fun withBalance(balance: String): WalletExchangeAccount {
        return copy(balance = balance)
    }
}
