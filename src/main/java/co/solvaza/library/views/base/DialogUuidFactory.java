/*
 * Shared zero-argument function that returns a fresh RxBus.getNewUUID value per call;
 * CommonBaseDialogFragment's lazy viewUuid invokes it once per instance.
 */
package co.solvaza.library.views.base;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import co.solvaza.library.managers.RxBus;

public final class DialogUuidFactory extends Lambda<Integer> implements Function0<Integer> {
    public static final DialogUuidFactory INSTANCE = new DialogUuidFactory();

    public DialogUuidFactory() {
        super(0);
    }

    @Override
    public final Integer invoke() {
        return RxBus.INSTANCE.getNewUUID();
    }
}
