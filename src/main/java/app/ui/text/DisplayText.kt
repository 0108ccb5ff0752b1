package app.ui.text

import java.math.BigDecimal

/** A privilege's amount as shown: no trailing zeros, e.g. 5.0 gives "5" and 1888.50 gives "1888.5". */
fun displayText(value: Double): String = BigDecimal.valueOf(value).stripTrailingZeros().toPlainString()
