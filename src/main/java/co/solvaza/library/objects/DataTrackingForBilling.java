/*
 * Immutable holder of billing tracking context: a page name, the dsName and dsCondition values,
 * and a map of extra string pairs. The constructor sets all four once and getters read them.
 */
package co.solvaza.library.objects;

import java.util.Map;

public final class DataTrackingForBilling {

    private final String pageName;
    private final String dsName;
    private final String dsCondition;
    private final Map<String, String> extraInfo;

    public DataTrackingForBilling(String pageName, String dsName, String dsCondition, Map<String, String> extraInfo) {
        this.pageName = pageName;
        this.dsName = dsName;
        this.dsCondition = dsCondition;
        this.extraInfo = extraInfo;
    }

    public final String getPageName() {
        return this.pageName;
    }

    public final String getDsName() {
        return this.dsName;
    }

    public final String getDsCondition() {
        return this.dsCondition;
    }

    /**
     * Returns the same map it was given, so changes made through another reference to that map
     * show here.
     */
    public final Map<String, String> getExtraInfo() {
        return this.extraInfo;
    }
}
