package util

/** [text] left-padded with '0' to [length] characters (longer text stays as is). */
fun fillingZero(length: Int, text: String): String = text.padStart(length, '0')
