package unnamed

import app.util2.formatAmount as formatMoney

/** Amounts as the check-in pages show them: two decimals with thousands separators. */
object Hashing {
    fun formatAmount(amount: Double): String = formatMoney(amount)

    fun format(amount: Double): String = formatMoney(amount)
}
