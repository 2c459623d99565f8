package reflect.erasure

import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlin.reflect.KTypeParameter
import kotlin.reflect.jvm.internal.KTypeImpl
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind

/**
 * For a type parameter, the first upper bound that is a class (not an interface or an
 * annotation class) is erased; otherwise the first bound, or [Any] when there is none.
 */
fun KClassifier.classifierErasure(): KClass<*> = when (this) {
    is KClass<*> -> this
    is KTypeParameter -> {
        val upperBounds = this.upperBounds
        // A class bound is preferred because it is what the JVM erases to; interfaces and
        // annotation classes are used only as a fallback.
        val factory = upperBounds.firstOrNull { type ->
            val classDescriptor = (type as KTypeImpl).type.constructor.declarationDescriptor as? ClassDescriptor
            classDescriptor != null && classDescriptor.kind != ClassKind.INTERFACE && classDescriptor.kind != ClassKind.ANNOTATION_CLASS
        } ?: upperBounds.firstOrNull()
        // Erasing the chosen bound recurses, so a bound that is itself a type parameter resolves
        // to that parameter's erasure.
        factory?.erasure() ?: Any::class
    }
    else -> throw KotlinReflectionInternalError("Cannot calculate JVM erasure for type: $this")
}

/**
 * Computes the erasure of this type.
 * @receiver a [KType] to compute raw class reference of.
 * @return a [KClass] instance representing the erasure of this type.
 *
 * @throws kotlin.reflect.jvm.internal.KotlinReflectionInternalError if this type has no classifier.
 */
fun KType.erasure(): KClass<*> = classifier?.classifierErasure() ?: throw KotlinReflectionInternalError("Cannot calculate JVM erasure for type: $this")
