/*
 * Holds default nullability settings and the targets they apply to.
 */
package unnamed

data class JavaDefaultQualifiers(
    val nullabilityQualifier: z42,
    val qualifierApplicabilityTypes: Collection<p6>,
    val definitelyNotNull: Boolean = nullabilityQualifier.qualifier == y42.NOT_NULL,
)
