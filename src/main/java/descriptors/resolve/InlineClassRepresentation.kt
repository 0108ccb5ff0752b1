/*
 * Records one underlying property name with its type for an inline class, and answers whether a
 * name matches it.
 */
package descriptors.resolve

import org.jetbrains.kotlin.name.Name
import sj.h_2
import descriptors.resolve.c1_2

public class InlineClassRepresentation<Type : h_2>(
        public val underlyingPropertyName: Name,
        public val underlyingType: Type
) : c1_2<Type>() {
    /**
     * Compares the given name with the stored property name using Name equality.
     */
    override fun a(name: Name): Boolean = underlyingPropertyName == name

    override fun toString() = "InlineClassRepresentation(underlyingPropertyName=$underlyingPropertyName, underlyingType=$underlyingType)"
}
