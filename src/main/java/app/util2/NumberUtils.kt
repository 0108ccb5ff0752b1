package app.util2

import java.math.RoundingMode
import java.text.DecimalFormat

/** The number, or 0 when it is null. */
fun Int?.unwrap(): Int = this ?: 0

/** The whole number in [this] (a grade such as "3"), 0 when it is null or no number. */
fun String?.unboxInt(): Int = this?.trim()?.toIntOrNull() ?: 0

/**
 * Index equals the digit, e.g. digits[7] is "柒".
 */
val digits = arrayOf("零", "壹", "贰", "叁", "肆", "伍", "陆", "柒", "捌", "玖")

/**
 * Place units within a four-digit group: ones, tens, hundreds, thousands.
 */
val smallUnits = arrayOf("", "拾", "佰", "仟")

/**
 * Units for successive four-digit groups.
 */
val largeUnits = arrayOf("", "万", "亿", "兆")

//金额格式化，保留两位小数并带千分位分隔符
fun formatAmount(amount:Double?):String {
    return if(amount != null)
        // Uses the default locale, so 1234.5 gives "1,234.50" in an English locale and "1.234,50"
        // in a German one. Null gives "0.00" regardless.
        String.format("%,.2f", amount)
    else "0.00"
}

/**
 * 格式化浮点数，根据条件动态设置小数位数。
 * @param value 需要格式化的浮点数
 * @return 格式化后的浮点数
 */
fun formatFloat(value: Float): String {
    // 创建初始的数字格式实例
    val format = DecimalFormat("#,##0.##")
    // 使用格式实例格式化输入的数值
    @Suppress("SpellCheckingInspection")
    var formattedValue = format.format(value)
    // 检查格式化后的值是否以 ".0" 或 ".00" 结尾，如果是则去除小数部分
    if (formattedValue.endsWith(".0") || formattedValue.endsWith(".00")) {
        // Decimals come from the pattern: at most two, rounded half-even, so 0.125f gives "0.12"
        // and 2.0f gives "2".
        formattedValue = formattedValue.substringBefore(".")
    }
    // 返回格式化后的值
    return formattedValue
}

/**
 * 将输入的整数转换为非空整数，如果输入为null，则返回0。
 *
 * 此函数的目的是创建一个安全的整数表示，避免因null值导致的潜在运行时错误。
 * 它特别适用于需要整数处理的场景，同时希望处理null值作为有效情况的函数。
 *
 * @param value 可空的整数，可能包含一个整数值或null。
 * @return Int 如果输入值非null，则返回该值；如果输入值为null，则返回0。
 */
fun unboxInt(value: Int?): Int {
    return value ?: 0
}

/**
 * 将字符串安全地解析为 Double 类型，如果解析失败则返回 0.0。
 *
 * 此函数的目的是提供一种方式来处理字符串到 Double 的转换，自动处理无效输入的情况，避免抛出异常。
 * 这对于需要从用户输入或外部源解析数值的场景特别有用，确保即使在输入无效时，也能提供一个默认的数值。
 *
 * @return 如果字符串可以解析为 Double，则返回解析结果；否则返回 0.0。
 */
fun String.parseDoubleOrZero(): Double = this.toDoubleOrNull() ?: 0.0

/**
 * 将字符串安全地转换为 Float 类型，如果转换失败则返回 0.0f。
 * 此函数旨在提供一种将字符串转换为浮点数的方法，同时避免因无效输入导致的异常。
 *
 * @return 如果字符串可以被安全转换为 Float，则返回转换后的值；否则返回 0.0f。
 */
fun String.parseFloatOrZero(): Float = this.toFloatOrNull() ?: 0f

/**
 * 将字符串转换为整数，如果转换失败则返回0。
 *
 * 此函数旨在提供一种方式来安全地获取字符串表示的整数值，同时避免因格式不正确而导致的异常。
 * 它尝试将字符串转换为 BigDecimal，然后向零截断为整数，如果转换失败则默认返回0。
 *
 * @return 如果字符串可以成功转换为整数，则返回转换后的值；否则返回0。
 */
fun String.parseIntOrZero(): Int = this.toBigDecimalOrNull()?.setScale(0, RoundingMode.DOWN)?.toInt() ?: 0

/** The helpers above for callers that name them on an object. */
object NumberUtils {
    fun parseIntOrZero(text: String) = text.parseIntOrZero()
    fun parseInt(text: String) = text.parseIntOrZero()
    fun parseFloatOrZero(text: String) = text.parseFloatOrZero()
    fun toDouble(text: String?) = text?.parseDoubleOrZero() ?: 0.0
    fun parseDoubleOrZero(text: String) = text.parseDoubleOrZero()
    fun formatAmount(amount: Double?) = app.util2.formatAmount(amount)
    fun unboxInt(text: String?) = text.unboxInt()
    /** The amount in [text] to two decimals (half up); 0 when it is no number. */
    fun round(text: String?): Double = text?.toBigDecimalOrNull()?.setScale(2, java.math.RoundingMode.HALF_UP)?.toDouble() ?: 0.0
    /** The capital numerals and their units (a deposit order's amount in words). */
    val digits: Array<String> get() = app.util2.digits
    val digitUnits: Array<String> get() = smallUnits
    val sectionUnits: Array<String> get() = largeUnits
}

/** Text built from a prefix and a value: prefixWith(7, "0") gives "07". */
object NumberFormatter {
    fun prefixWith(value: Any?, prefix: String) = prefix + value
}
