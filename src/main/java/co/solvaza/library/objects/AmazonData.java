/*
 * Holds five nullable, mutable id strings: appId, interId, bannerId, rewardId and openId. They are
 * filled by the constructors, by the setters, or by parsing JSON through the companion's readJson,
 * which reports any parse failure and returns null instead of throwing.
 */
package co.solvaza.library.objects;

import unnamed.AppUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AmazonData {

    public static final Companion Companion = new Companion(null);
    private String appId;
    private String interId;
    private String bannerId;
    private String rewardId;
    private String openId;

    public AmazonData(final String appId, final String interId, final String bannerId, final String rewardId, final String openId) {
        this.appId = appId;
        this.interId = interId;
        this.bannerId = bannerId;
        this.rewardId = rewardId;
        this.openId = openId;
    }

    /**
     * Each mask bit replaces one argument with null: 1 for appId, 2 for interId, 4 for bannerId, 8
     * for rewardId and 0x10 for openId. The marker argument is ignored.
     */
    public AmazonData(final String appId, final String interId, final String bannerId, final String rewardId, final String openId, final int mask, final DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : appId, (mask & 2) != 0 ? null : interId, (mask & 4) != 0 ? null : bannerId,
                (mask & 8) != 0 ? null : rewardId, (mask & 0x10) != 0 ? null : openId);
    }

    public AmazonData() {
        // 31 is 1+2+4+8+16, so every bit is set and all five fields start as null.
        this(null, null, null, null, null, 31, null);
    }

    public final String getAppId() {
        return this.appId;
    }

    public final void setAppId(final String string) {
        this.appId = string;
    }

    public final String getBannerId() {
        return this.bannerId;
    }

    public final void setBannerId(final String string) {
        this.bannerId = string;
    }

    public final String getInterId() {
        return this.interId;
    }

    public final void setInterId(final String string) {
        this.interId = string;
    }

    public final String getOpenId() {
        return this.openId;
    }

    public final void setOpenId(final String string) {
        this.openId = string;
    }

    public final String getRewardId() {
        return this.rewardId;
    }

    public final void setRewardId(final String string) {
        this.rewardId = string;
    }

    /** Companion.readJson as a static, the form Kotlin callers reach. */
    public static AmazonData readJson(String string) {
        return Companion.readJson(string);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(final DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final AmazonData readJson(final String string) {
            AmazonData obj;
            // A null json throws here, before parsing starts; the catch below guards only the
            // parse.
            Intrinsics.checkNotNullParameter((Object) string, "json");
            try {
                // The parser comes from AppUtils, so its settings decide how JSON keys map to
                // these fields.
                obj = (AmazonData) AppUtils.getGsonInstance().fromJson(string, AmazonData.class);
            } catch (Exception exception) {
                // Any exception thrown while parsing is reported through AppUtils and then
                // swallowed, so callers get null for malformed input and must check for it.
                AppUtils.handleExecption((Throwable) exception);
                obj = null;
            }
            return obj;
        }
    }
}
