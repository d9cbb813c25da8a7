package unnamed;

/** A screen or service that owns RxBus subscriptions under its own UUID. */
public interface ViewUuidOwner {
    int getViewUUID();
}
