/*
 * Unbound service base that takes a view id from RxBus on the first getViewUUID call and
 * unregisters itself from RxBus when destroyed.
 */
package co.solvaza.library.views.base;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import kotlin.Lazy;
import kotlin.LazyKt;

import co.solvaza.library.managers.RxBus;

import unnamed.ViewUuidOwner;

public class CommonBaseService extends Service implements ViewUuidOwner {
    public final Lazy viewUuid = LazyKt.lazy(ServiceUuidFactory.INSTANCE);

    @Override
    public int getViewUUID() {
        return ((Number) this.viewUuid.getValue()).intValue();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind to this service.
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.INSTANCE.unRegister(this);
    }
}
