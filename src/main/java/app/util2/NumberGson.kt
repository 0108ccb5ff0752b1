package app.util2

import java.math.BigDecimal

/** A decimal as the plain number text requests carry (no exponent, no trailing zeros). */
fun BigDecimal.toNumberGson(): String = stripTrailingZeros().toPlainString()
