/*
 * A Runnable holding a QueryInterceptorDatabase, a SupportSQLiteQuery and a
 * QueryInterceptorProgram, and passing all three to one of two static QueryInterceptorDatabase
 * methods. A selector of 0 picks the first, and any other value picks the second.
 */
package androidx.room;

import androidx.sqlite.db.SupportSQLiteQuery;

public final class k implements Runnable {
    public final int c;
    public final QueryInterceptorDatabase d;
    public final SupportSQLiteQuery e;
    public final QueryInterceptorProgram f;

    public k(QueryInterceptorDatabase d, SupportSQLiteQuery e, QueryInterceptorProgram f, int i) {
        c = i;
        this.d = d;
        this.e = e;
        this.f = f;
    }

    @Override
    public final void run() {
        switch (c) {
            case 0:
                QueryInterceptorDatabase.j(d, e, f);
                return;
            default:
                QueryInterceptorDatabase.g(d, e, f);
                return;
        }
    }
}
