/*
 * A Runnable that stores a GrpcCallProvider, a GrpcChannel and an integer selector. When run, it
 * passes the provider and channel to one static GrpcCallProvider method chosen by the selector.
 */
package unnamed;

import com.google.firebase.firestore.remote.GrpcCallProvider;

/**
 * Runs the GrpcCallProvider callback chosen by the selector.
 */
public final class GrpcCallDispatcher implements Runnable {

    public final int selector;
    public final GrpcCallProvider provider;
    public final GrpcChannel arg;

    public GrpcCallDispatcher(GrpcCallProvider provider, GrpcChannel arg, int selector) {
        this.selector = selector;
        this.provider = provider;
        this.arg = arg;

    }

    @Override
    public final void run() {
        // Selectors 0 to 3 choose g, a, f and e in that order. Any other value, including
        // negatives, falls to b; for example, selector 7 runs b.
        switch (this.selector) {
            case 0:
                GrpcCallProvider.g(this.provider, this.arg);
                return;
            case 1:
                GrpcCallProvider.a(this.provider, this.arg);
                return;
            case 2:
                GrpcCallProvider.f(this.provider, this.arg);
                return;
            case 3:
                GrpcCallProvider.e(this.provider, this.arg);
                return;
            default:
                GrpcCallProvider.b(this.provider, this.arg);
                return;
        }
    }
}
