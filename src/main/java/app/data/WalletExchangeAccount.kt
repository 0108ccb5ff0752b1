package app.data

import com.dravitro.bean.ExchangeType

data class WalletExchangeAccount(
    val name: String,
    val type: ExchangeType,
    val unit: String,
    val balance: String
) {
    /**
     * Returns a new account; name, type and unit stay the same.
     */
    fun withBalance(balance: String): WalletExchangeAccount {
        return copy(balance = balance)
    }
}
