/*
 * Wraps an Int as one of three loading modes, Blocking 0, Optional 1 and Async 2; toString names
 * the mode or reports Invalid with the raw value, for example FontWeightMode(5) prints
 * Invalid(value=5).
 */
package app.font

/**
 * Loading mode of a font.
 */
@JvmInline
value class FontWeightMode(val value: Int) {
    companion object {
        val Blocking = FontWeightMode(0)

        val Optional = FontWeightMode(1)

        val Async = FontWeightMode(2)

        private fun FontWeightMode.describeMode() = when (this) {
            Blocking -> "Blocking"
            Optional -> "Optional"
            Async -> "Async"
            else -> "Invalid(value=$value)"
        }
    }

    override fun toString(): String {
        return describeMode()
    }
}
