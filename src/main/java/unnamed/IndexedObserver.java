package unnamed;

import androidx.lifecycle.Observer;

public final class IndexedObserver implements Observer {
    // Identifies which screen registered this observer; every variant forwards to the callback.
    public final int index;
    public final Function1 callback;

    public IndexedObserver(Function1 callback, int index) {
        this.index = index;
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object o) {
        // Every value, null included, goes to the callback; index plays no part.
        this.callback.invoke(o);
    }
}
