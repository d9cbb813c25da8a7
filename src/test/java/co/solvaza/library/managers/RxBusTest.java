/*
 * Checks RxBus end to end. A String subscriber registered under a fresh UUID receives posted
 * strings and, because of ofType, ignores a posted Integer. It stops receiving once its owner
 * unregisters, which also removes the UUID's entry from tracking.
 */
package co.solvaza.library.managers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import org.junit.Test;
import unnamed.ViewUuidOwner;

public class RxBusTest {
    @Test
    public void postReachesSubscribersUntilTheirOwnerUnregisters() {
        RxBus bus = RxBus.INSTANCE;
        int uuid = bus.getNewUUID();
        assertNotEquals(uuid, bus.getNewUUID());
        ViewUuidOwner owner = () -> uuid;
        List<String> received = new ArrayList<>();
        CompositeDisposable subscriptions = new CompositeDisposable();
        // The container is put into tracking under the owner's UUID before unRegister runs,
        // because the assertions expect unRegister to find it there and drop it.
        bus.getTracking().put(uuid, subscriptions);
        subscriptions.add(bus.getPublisher().ofType(String.class)
                .subscribe(new RxBus.ActionConsumer<String>(text -> { received.add(text); return kotlin.Unit.INSTANCE; })));

        bus.post("first");
        bus.post(42);
        bus.unRegister(owner);
        bus.post("after");

        assertEquals(List.of("first"), received);
        assertEquals(null, bus.getTracking().get(uuid));
    }
}
