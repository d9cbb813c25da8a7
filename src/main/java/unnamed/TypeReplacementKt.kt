/*
 * Builds copies of compiler types with replaced type arguments and annotations or attributes, and
 * returns the same instance when nothing would change. The `KotlinType` version splits a flexible
 * type into its lower and upper bounds and hands each bound to `SimpleType.replace`.
 * `asSimpleType` unwraps a type and fails if the result is not simple.
 */
package unnamed

public fun KotlinType.asSimpleType(): SimpleType {
    return unwrap() as? SimpleType ?: error("This is should be simple type: $this")
}

public fun KotlinType.replace(
    newArguments: List<TypeProjection> = arguments,
    newAnnotations: Annotations = annotations,
    newArgumentsForUpperBound: List<TypeProjection> = newArguments
): KotlinType {
    // The checks compare by identity, so an equal but distinct list counts as a change. Empty new
    // arguments with the same annotations return this unchanged.
    if ((newArguments.isNotEmpty() && newArguments !== arguments) || (newAnnotations !== annotations)) {
        var annotationsToUse = newAnnotations
        // An empty derived annotations instance is swapped for the shared empty one
        if (annotationsToUse is DerivedAnnotations && annotationsToUse.isEmpty()) {
            annotationsToUse = Annotations.EMPTY
        }
        val newAttributes = attributes.replaceAnnotations(annotationsToUse)

        // The lower bound takes `newArguments` and the upper bound takes
        // `newArgumentsForUpperBound`, which defaults to the same list.
        return when (val unwrapped = unwrap()) {
            is FlexibleType -> KotlinTypeFactory.flexibleType(
                unwrapped.lowerBound.replace(newArguments, newAttributes),
                unwrapped.upperBound.replace(newArgumentsForUpperBound, newAttributes)
            )
            is SimpleType -> unwrapped.replace(newArguments, newAttributes)
            else -> throw IllegalTypeException()
        }
    }
    return this
}

public fun SimpleType.replace(
    newArguments: List<TypeProjection> = arguments,
    newAttributes: TypeAttributes = attributes
): SimpleType {
    if (newArguments.isEmpty() && newAttributes === attributes) return this

    // Empty arguments keep the existing arguments and only swap the attributes.
    return if (newArguments.isEmpty())
        replaceAttributes(newAttributes)
    else
        KotlinTypeFactory.simpleType(newAttributes, constructor, newArguments, isMarkedNullable)
}

public fun KotlinType.replace(newArguments: List<TypeProjection>, newAnnotations: Annotations): KotlinType {
    // The same argument list is used for both bounds of a flexible type.
    return replace(newArguments, newAnnotations, newArguments)
}
