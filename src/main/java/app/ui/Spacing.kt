package app.ui

/**
 * 只保存后两个值，前两个参数不会被保存。
 */
class Spacing(
    horizontal: Float,
    vertical: Float,
    val top: Float,
    val bottom: Float
)
