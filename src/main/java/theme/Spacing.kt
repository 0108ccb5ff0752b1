/*
 * Holds padding and item spacing; only paddingBottom has no default value.
 */
package theme

class Spacing(
    val paddingStart: Float = 0f,
    val paddingEnd: Float = 0f,
    val paddingBottom: Float,
    val itemSpacing: Int = 0,
)
