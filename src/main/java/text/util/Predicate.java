package text.util;

/**
 * 谓词函数, 断言, 判断
 */
public interface Predicate<T> {
    /**
     * Returns the result of applying this predicate to {@code input}.
     */
    boolean apply(T input);

}
