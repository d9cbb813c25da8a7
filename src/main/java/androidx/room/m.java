/*
 * A Runnable holding a QueryInterceptorDatabase, a String and a raw List, which it forwards
 * together to one of two static QueryInterceptorDatabase methods. A c of 0 takes the first branch,
 * and anything else takes the second.
 */
package androidx.room;

import java.util.List;

public final class m implements Runnable {
    public final int c;
    public final QueryInterceptorDatabase d;
    public final String e;
    public final List f;

    public m(QueryInterceptorDatabase d, String e, List f, int i) {
        c = i;
        this.d = d;
        this.e = e;
        this.f = f;
    }

    @Override
    public final void run() {
        switch (c) {
            case 0:
                QueryInterceptorDatabase.i(d, e, f);
                return;
            default:
                QueryInterceptorDatabase.d(d, e, f);
                return;
        }
    }
}
