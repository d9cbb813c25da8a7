/*
 * Returns null when proto has no property signature extension. With isField, it builds the result
 * from the JVM field signature, which may also be null. Otherwise it uses the synthetic method
 * only when allowSynthetic is set and one exists, and in every other case returns null.
 */
package unnamed

fun getPropertySignature(
        proto: wg2,
        nameResolver: w12,
        typeTable: ek3,
        isField: Boolean = false,
        allowSynthetic: Boolean = false,
        useJvmDefault: Boolean = true
): vw1? {
    val signature = proto.getExtensionOrNull(ni1.propertySignature) ?: return null

    return when {
        isField -> {
            val jvmFieldSignature =
                    oi1.getJvmFieldSignature(proto, nameResolver, typeTable, useJvmDefault)
                            ?: return null

            vw1.fromJvmMemberSignature(jvmFieldSignature)
        }
        allowSynthetic && signature.hasSyntheticMethod() -> {
            vw1.fromMethod(nameResolver, signature.syntheticMethod)
        }
        else -> null
    }
}
