/*
 * A Runnable holding a QueryInterceptorDatabase and a selector c; run passes the database to one
 * of six static QueryInterceptorDatabase methods chosen by c. Values 0 to 4 each pick a fixed
 * method, and any other value, negative ones included, falls to the default branch.
 */
package androidx.room;

public final class j implements Runnable {
    public final int c;
    public final QueryInterceptorDatabase d;

    public j(QueryInterceptorDatabase d, int i) {
        c = i;
        this.d = d;
    }

    @Override
    public final void run() {
        switch (c) {
            case 0:
                QueryInterceptorDatabase.c(d);
                return;
            case 1:
                QueryInterceptorDatabase.k(d);
                return;
            case 2:
                QueryInterceptorDatabase.l(d);
                return;
            case 3:
                QueryInterceptorDatabase.b(d);
                return;
            case 4:
                QueryInterceptorDatabase.a(d);
                return;
            default:
                QueryInterceptorDatabase.e(d);
                return;
        }
    }
}
