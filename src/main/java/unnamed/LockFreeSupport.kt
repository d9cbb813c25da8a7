package unnamed

/**
 * Created once at load, so every use shares this one instance.
 */
val CONDITION_FALSE: Any = jc3("CONDITION_FALSE")

/** Returns the node wrapped by [zp2], or [op] itself cast to [qq1]. */
fun unwrap(op: Any): qq1 =
    (op as? zp2)?.a ?: op as qq1
