package util

/** [text] left-padded with '0' to [length] characters (longer text stays as is). */
fun fillingZero(length: Int, text: String): String = text.padStart(length, '0')

/** The number in the text, or 0. */
fun String.parseIntOrZero(): Int = trim().toIntOrNull() ?: 0
