/*
 * Builds a dim0 by dim1 by dim2 by dim3 nested float array with every innermost cell set to value.
 */
package unnamed

object EmptyTensorFactory {
    internal fun generateEmptyTensor(dim0 : Int, dim1 : Int, dim2: Int, dim3: Int, value : Float = 0f) : Array<Array<Array<FloatArray>>> {
        return Array(dim0) {
            Array(dim1) {
                Array(dim2) {
                    FloatArray(dim3) { value }
                }
            }
        }
    }
}
