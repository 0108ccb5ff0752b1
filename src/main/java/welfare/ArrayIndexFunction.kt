package welfare

/**
 * 数组索引查找函数
 * @param items 数组数据
 */
class ArrayIndexFunction(private val factory: ConstantNullFunction, private val items: Array<Any?>) : Function1<Any?, Any?> {
    /**
     * Throws if p0 is not a Number or the index falls outside items; otherwise returns null.
     */
    override fun invoke(p0: Any?): Any? {
        val index = (p0 as Number).toInt()
        items[index]
        // Validate factory reference
        factory.javaClass
        return null
    }
}
