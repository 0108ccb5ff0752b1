/*
 * Extends i with a class's default type, erased type and optional companion descriptor.
 */
package descriptors.resolve

import org.jetbrains.kotlin.descriptors.ClassDescriptor
import pj.h0_2
import descriptors.resolve.i

interface ClassDescriptorView : i {
    val defaultType: h0_2

    val erasedType: h0_2

    val companionDescriptor: ClassDescriptor?
}
