/*
 * Defines a type substitution looked up by type constructor, with factories that build one from a
 * type's constructor and arguments. create builds a map keyed by parameter constructors when the
 * last parameter is captured from an outer declaration. Otherwise it passes the parameters and
 * arguments to ParametersSubstitution.
 */
package unnamed

abstract class TypeSubstitutor : TypeSubstitution() {

    /**
     * A lookup by type ignores that type's arguments and goes to the constructor-keyed get.
     */
    override operator fun get(key: BaseKotlinType): TypeProjection? = get(key.constructor)

    abstract operator fun get(key: TypeConstructor): TypeProjection?

    companion object {
        fun create(kotlinType: BaseKotlinType): TypeSubstitution = create(kotlinType.constructor, kotlinType.arguments)

        @JvmStatic
        @JvmOverloads
        fun createByConstructorsMap(
            map: Map<TypeConstructor, TypeProjection>,
            approximateCapturedTypes: Boolean = false
        ): TypeSubstitutor = MapTypeSubstitutor(map, approximateCapturedTypes)

        @JvmStatic
        fun create(typeConstructor: TypeConstructor, arguments: List<TypeProjection>): TypeSubstitution {
            val parameters = typeConstructor.parameters
            val lastParameter = parameters.lastOrNull()
            // zip stops at the shorter list, so extra parameters or arguments get no entry. With
            // no parameters, the else branch is taken.
            return if (lastParameter != null && lastParameter.isCapturedFromOuterDeclaration) {
                // Key each argument by its parameter's type constructor
                createByConstructorsMap(typeConstructor.parameters.map { it.typeConstructor }.zip(arguments).toMap())
            } else ParametersSubstitution(parameters, arguments)
        }

        private class MapTypeSubstitutor(
            private val map: Map<TypeConstructor, TypeProjection>,
            private val approximateCapturedTypes: Boolean
        ) : TypeSubstitutor() {

            override fun isEmpty(): Boolean = map.isEmpty()

            override fun approximateCapturedTypes(): Boolean = approximateCapturedTypes

            override operator fun get(key: TypeConstructor): TypeProjection? = map[key]
        }
    }
}
