package util

/** The amount typed in [text] (0 when it is empty or no number). */
fun formatAmount(text: String): Double = text.trim().toDoubleOrNull() ?: 0.0

/** The number, or 0 when it is null. */
fun Int?.orZero(): Int = this ?: 0
