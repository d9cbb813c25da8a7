package unnamed

// Nested class names are joined with '$', as in JVM class names.
internal fun ClassIdentifier.toRuntimeFqName(): String {
    val className = relativeClassName.asString().replace('.', '$')
    // Classes in the root package get no package prefix and no leading dot.
    return if (packageFqName.isRoot) className else "$packageFqName.$className"
}
