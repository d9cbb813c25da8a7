/*
 * Extension functions that unwrap a BaseKotlinType and then cast it to FlexibleKotlinType, test
 * whether it is one, or take its lower or upper bound, returning a SimpleKotlinType unchanged.
 */
package unnamed

fun BaseKotlinType.asFlexibleType(): FlexibleKotlinType {
    return unwrap() as FlexibleKotlinType
}

fun BaseKotlinType.isFlexible(): Boolean {
    return unwrap() is FlexibleKotlinType
}

fun BaseKotlinType.lowerIfFlexible(): SimpleKotlinType {
    val unwrapped = unwrap()
    return when (unwrapped) {
        is FlexibleKotlinType -> unwrapped.lowerBound
        is SimpleKotlinType -> unwrapped
    }
}

fun BaseKotlinType.upperIfFlexible(): SimpleKotlinType {
    val unwrapped = unwrap()
    return when (unwrapped) {
        is FlexibleKotlinType -> unwrapped.upperBound
        is SimpleKotlinType -> unwrapped
    }
}
