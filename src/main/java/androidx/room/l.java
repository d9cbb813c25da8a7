/*
 * A Runnable that passes its QueryInterceptorDatabase and String to one of two static
 * QueryInterceptorDatabase methods. A c of 0 picks one, and every other value picks the other.
 */
package androidx.room;

public final class l implements Runnable {
    public final int c;
    public final QueryInterceptorDatabase d;
    public final String e;

    public l(QueryInterceptorDatabase d, String e, int i) {
        c = i;
        this.d = d;
        this.e = e;
    }

    @Override
    public final void run() {
        switch (c) {
            case 0:
                QueryInterceptorDatabase.h(d, e);
                return;
            default:
                QueryInterceptorDatabase.f(d, e);
                return;
        }
    }
}
