/*
 * Returns a boundary stack frame built from a new exception and BoundaryMarker's simple name.
 */
package unnamed;

public final class CoroutineStackTraceHelper {
    public final StackTraceElement coroutineBoundary() {
        StackTraceElement boundaryFrame = StackTraceUtils._access$artificialFrame(new Exception(), BoundaryMarker.class.getSimpleName());
        return boundaryFrame;
    }
}
