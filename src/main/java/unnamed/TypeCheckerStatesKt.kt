/*
 * Builds a TypeCheckerState with defaults: stub types equal anything, the simple classic type
 * system context, and the default preparator and refiner. allowedTypeVariable is always true, and
 * callers cannot change it.
 */
package unnamed

fun createClassicTypeCheckerState(
    isErrorTypeEqualsToAnything: Boolean,
    isStubTypeEqualsToAnything: Boolean = true,
    typeSystemContext: ClassicTypeSystemContext = SimpleClassicTypeSystemContext,
    kotlinTypePreparator: KotlinTypePreparator = KotlinTypePreparator.Default,
    kotlinTypeRefiner: KotlinTypeRefiner = KotlinTypeRefiner.Default
): TypeCheckerState = TypeCheckerState(
    isErrorTypeEqualsToAnything = isErrorTypeEqualsToAnything,
    isStubTypeEqualsToAnything = isStubTypeEqualsToAnything,
    allowedTypeVariable = true,
    typeSystemContext = typeSystemContext,
    kotlinTypePreparator = kotlinTypePreparator,
    kotlinTypeRefiner = kotlinTypeRefiner
)
