package descriptors.resolve

import bj.w_2
import org.jetbrains.kotlin.descriptors.ClassDescriptor
import org.jetbrains.kotlin.descriptors.ClassifierDescriptor
import org.jetbrains.kotlin.descriptors.ModuleDescriptor
import org.jetbrains.kotlin.descriptors.NotFoundClasses
import org.jetbrains.kotlin.incremental.components.NoLookupLocation
import org.jetbrains.kotlin.name.ClassId

/**
 * Also null when the classifier exists but is not a class, such as a typealias.
 */
public fun ModuleDescriptor.findClassOrNull(classId: ClassId): ClassDescriptor? =
    findClassifier(classId) as? ClassDescriptor

/**
 * Extension for module descriptor.
 *
 * Finds [ClassifierDescriptor] by [ClassId],
 * trying the module provided by this module's capability first.
 */
public fun ModuleDescriptor.findClassifier(classId: ClassId): ClassifierDescriptor? {
    // Resolves a nested name one segment at a time: the first in the package scope, each later one
    // in the previous class's inner-classes scope. Returns null at the first missing segment.
    fun findClassifierByClassId(moduleDescriptor: ModuleDescriptor, id: ClassId): ClassifierDescriptor? {
        val segments = id.relativeClassName.pathSegments()
        var current: ClassifierDescriptor =
            moduleDescriptor.getPackage(id.packageFqName).memberScope
                .getContributedClassifier(segments.first(), NoLookupLocation.FROM_DESERIALIZATION) ?: return null
        // For "A.B.C" the segments are [A, B, C]. B is looked up inside A, then C inside B. Only a
        // one-segment name may resolve to a non-class classifier.
        for (name in segments.subList(1, segments.size)) {
            val scope = (current as? ClassDescriptor)?.unsubstitutedInnerClassesScope ?: return null
            current = scope.getContributedClassifier(name, NoLookupLocation.FROM_DESERIALIZATION) as? ClassDescriptor
                ?: return null
        }
        return current
    }

    // A hit in the capability's module wins. This module is searched only on a miss, or when the
    // capability or its module is null.
    val dependency = getCapability(w_2.a)
    if (dependency != null) {
        val anotherModule = dependency.a()
        if (anotherModule != null) {
            val classifierFromAnotherModule = findClassifierByClassId(anotherModule, classId)
            if (classifierFromAnotherModule != null)
                return classifierFromAnotherModule
        }
    }

    return findClassifierByClassId(this, classId)
}

/**
 * Extension for module descriptor
 *
 * Finds classifier with classId in this module
 * If this classifier is not found in this module return
 * not found class inside this module
 */
public fun ModuleDescriptor.findClassOrNotFound(classId: ClassId, notFoundClasses: NotFoundClasses): ClassDescriptor =
    findClassOrNull(classId) ?: notFoundClasses.getClass(
        classId = classId,
        typeParametersCount = generateSequence(classId, ClassId::outerClassId).map { 0 }.toList()
    )
