/*
 * Extension helpers that replace the annotations stored in a TypeAttributes set and turn
 * Annotations into default attributes.
 */
package unnamed

fun TypeAttributes.replaceAnnotations(newAnnotations: Annotations): TypeAttributes {
    // The same Annotations instance means nothing changes, so the receiver is returned.
    if (annotations === newAnnotations) return this

    // Drop the current annotations attribute before adding the new one
    val withoutAnnotations = annotationsAttribute?.let { remove(it) } ?: this
    if (newAnnotations.none() && newAnnotations.isEmpty()) return withoutAnnotations
    return withoutAnnotations + AnnotationsTypeAttribute(newAnnotations)
}

fun Annotations.toDefaultAttributes(): TypeAttributes =
    DefaultTypeAttributeTranslator.toAttributes(this)
