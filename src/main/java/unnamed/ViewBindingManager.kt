package unnamed

/**
 * BaseActivity's binding hooks, paired with the activity's create and destroy. The bases hand
 * screens a null binding and screens find their views by id, so no binding is held here.
 */
object ViewBindingManager {
    @JvmStatic
    fun bindView() {
    }

    @JvmStatic
    fun unBindView() {
    }
}
