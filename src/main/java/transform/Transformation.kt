/*
 * Defines an abstract transformation whose equality, hash code and string form all depend only on
 * cacheKey().
 */
package transform

/**
 * A transformation identified by its cache key.
 */
abstract class Transformation {

    abstract fun transform(): Any

    abstract fun cacheKey(): String

    /**
     * Because this is final, instances of different subclasses are equal whenever their keys
     * match.
     */
    final override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is Transformation
            && cacheKey() != other.cacheKey()) {
            return false
        }
        return other is Transformation && cacheKey() == other.cacheKey()
    }

    final override fun hashCode(): Int {
        return cacheKey().hashCode()
    }

    final override fun toString(): String {
        return "Transformation(cacheKey=${cacheKey()})"
    }
}
