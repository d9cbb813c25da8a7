/*
 * Coroutine body that merges devices saved in the app database into the discovery manager's live
 * device map, then notifies discovery callbacks. It reads every CachedRemoteDevice from the DAO.
 * It keeps those with a non-blank uuid that are absent from the map and pass
 * checkValidRemoteService, converts each with toRokuDevice and stores it under its uuid. The map
 * from getDeviceList is shared state that this code both reads and writes. invoke builds a fresh
 * instance bound to the scope and runs invokeSuspend once, which completes without suspending.
 */
package unnamed;

import co.solvaza.firestick.database.CachedRemoteDevice;
import co.solvaza.rokuremote.management.RokuDevice;
import co.solvaza.rokuremote.management.RokuDiscoveryManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

@DebugMetadata(
        c = "co.solvaza.rokuremote.management.DeviceManager$getCachedRemoteDevice$1",
        f = "DeviceManager.kt",
        l = {},
        m = "invokeSuspend")
public final class CachedRemoteDeviceLoader extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Set only in create; invokeSuspend reads it to check whether the scope is still active before
    // notifying callbacks.
    public Object scope;
    public final RokuDiscoveryManager deviceManager;

    public CachedRemoteDeviceLoader(RokuDiscoveryManager manager, Continuation continuation) {
        // Arity 2 matches the Function2 shape of scope plus continuation.
        super(2, continuation);
        this.deviceManager = manager;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each launch gets its own instance with its own scope field, while the manager reference
        // is shared.
        CachedRemoteDeviceLoader loader = new CachedRemoteDeviceLoader(this.deviceManager, continuation);
        loader.scope = obj;
        return (Continuation<Unit>) (Continuation) loader;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Unit is passed as a successful result, so throwOnFailure in invokeSuspend lets it
        // through.
        return ((CachedRemoteDeviceLoader) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        Iterable all = deviceManager.getAppDatabase().myDao().getAllCachedRemoteDevice();
        ArrayList filtered = new ArrayList();
        for (Object element : all) {
            CachedRemoteDevice it = (CachedRemoteDevice) element;
            CharSequence uuid = it.getUuid();
            // trim characters <= ' ' from both ends
            int startIndex = 0;
            int endIndex = uuid.length() - 1;
            boolean startFound = false;
            while (startIndex <= endIndex) {
                // The first phase scans forward from the start; once a char above space is found,
                // the scan switches to moving backward from the end.
                int index = !startFound ? startIndex : endIndex;
                // Example: for "  ab " the forward scan stops at index 2 and the backward scan
                // drops index 4, leaving "ab"; an empty uuid gives endIndex -1, so the loop never
                // runs and the result is blank.
                boolean match = Intrinsics.compare(uuid.charAt(index), 32) <= 0;
                if (!startFound) {
                    if (!match) {
                        startFound = true;
                    } else {
                        startIndex++;
                    }
                } else {
                    if (!match) {
                        break;
                    }
                    endIndex--;
                }
            }
            boolean blank = uuid.subSequence(startIndex, endIndex + 1).toString().length() == 0;
            // The conditions short-circuit, so checkValidRemoteService runs only for non-blank
            // uuids missing from the map; the map lookup uses the untrimmed uuid.
            if (!blank && this.deviceManager.getDeviceList().get(it.getUuid()) == null && it.checkValidRemoteService()) {
                filtered.add(element);
            }
        }
        // Presized to the filtered count; 10 is used only when the source is not a Collection.
        ArrayList destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(filtered, 10));
        for (Object item : filtered) {
            destination.add(((CachedRemoteDevice) item).toRokuDevice());
        }
        for (Object element2 : destination) {
            RokuDevice roku = (RokuDevice) element2;
            // Keyed by the converted device's uuid, so an entry already in the map is never
            // overwritten.
            if (deviceManager.getDeviceList().get(roku.getUuid()) == null) {
                Map<String, RokuDevice> deviceList = deviceManager.getDeviceList();
                String uuid = roku.getUuid();
                Intrinsics.checkNotNullExpressionValue(roku, "roku");
                deviceList.put(uuid, roku);
            }
        }
        // Callbacks run only while the scope is active, and each receives the whole device map,
        // not just the newly added entries.
        if (CoroutineScopeKt.isActive(coroutineScope) && (!deviceManager.getDiscoveryCallBackList().isEmpty())) {
            Iterator<Function1<Map<String, RokuDevice>, Unit>> callbacks = deviceManager.getDiscoveryCallBackList().iterator();
            // An exception from any callback ends the loop, so later callbacks are skipped, and it
            // is not rethrown.
            try {
                while (callbacks.hasNext()) {
                    callbacks.next().invoke(deviceManager.getDeviceList());
                }
            } catch (Exception e) {
                e.fillInStackTrace();
            }
        }
        return Unit.INSTANCE;
    }
}
