/*
 * A Runnable built either around an InvalidationTracker or around a QueryInterceptorStatement with
 * a selector. run casts the shared Object field to the type that the selector implies and calls
 * that type's method.
 */
package androidx.room;

public final class n implements Runnable {
    public final int c;
    public final Object d;

    public n(InvalidationTracker d) {
        // Fixing c at 5 sends run to the default branch, which is the only branch that treats d as
        // an InvalidationTracker.
        c = 5;
        this.d = d;
    }

    public n(QueryInterceptorStatement d, int i) {
        c = i;
        this.d = d;
    }

    @Override
    public final void run() {
        switch (c) {
            case 0:
                QueryInterceptorStatement.c((QueryInterceptorStatement) d);
                return;
            case 1:
                QueryInterceptorStatement.a((QueryInterceptorStatement) d);
                return;
            case 2:
                QueryInterceptorStatement.b((QueryInterceptorStatement) d);
                return;
            case 3:
                QueryInterceptorStatement.e((QueryInterceptorStatement) d);
                return;
            case 4:
                QueryInterceptorStatement.d((QueryInterceptorStatement) d);
                return;
            // The cast relies on the selector matching the constructor used: a
            // QueryInterceptorStatement built with i of 5 or more reaches this cast and throws
            // ClassCastException.
            default:
                ((InvalidationTracker) d).onAutoCloseCallback();
                return;
        }
    }
}
