package util

/** The amount typed in [text] (0 when it is empty or no number). */
fun formatAmount(text: String): Double = text.trim().toDoubleOrNull() ?: 0.0
