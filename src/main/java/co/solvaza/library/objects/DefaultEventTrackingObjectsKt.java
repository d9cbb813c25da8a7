/*
 * Holds string constants for event tracking, namely an error event name, parameter key names and a
 * default force-update configuration in JSON form.
 */
package co.solvaza.library.objects;

public final class DefaultEventTrackingObjectsKt {

    public static final String EVENT_ERROR = "error_event";
    private static final String ADS_CONDITION = "ads_condition";
    private static final String ITEM_NAME = "item_name";
    private static final String PAYMENT_STATE = "payment_state";
    private static final String PURCHASE_TYPE = "purchase_type";

    private static final String CONNECTION_STATUS = "connection_status";

    private static final String PAGE_NAME = "page_name";
    private static final String DS_CONDITION = "ds_condition";

    /**
     * The fallback JSON sets every flag to false, sets version and endVersion both to 1 and sets
     * type to "to"; its getter returns it unchanged.
     */
    private static final String DEFAULT_FORCE_UPDATE = "{ \"isShowPopup\": false, \"isForceUpdate\": false, \"isRequire\": false, \"endVersion\": 1, \"type\": \"to\", \"version\": 1, \"url\": \"https://play.google.com/\" }";

    public static final String getDEFAULT_FORCE_UPDATE() {
        return DEFAULT_FORCE_UPDATE;
    }

}
