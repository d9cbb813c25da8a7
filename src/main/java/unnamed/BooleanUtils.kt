package unnamed

/** Null-safe defaults in the form Java callers use (BooleanUtils.defaultFalse(x)). */
object BooleanUtils {
    @JvmStatic
    fun defaultFalse(value: Boolean?): Boolean = value ?: false

    @JvmStatic
    fun defaultTrue(value: Boolean?): Boolean = value ?: true

    @JvmStatic
    fun defaultZero(value: Int?): Int = value ?: 0
}
