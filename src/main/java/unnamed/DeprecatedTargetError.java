/*
 * Deprecation info for one required target type, whose reported deprecation level is always ERROR.
 */
package unnamed;

public final class DeprecatedTargetError extends DeprecationInfo {
    public final TargetType target;

    public DeprecatedTargetError(TargetType target) {
        super();
        Intrinsics.checkNotNullParameter(target, "target");
        this.target = target;
    }


    @Override
    public DeprecationLevel getDeprecationLevel() {
        return DeprecationLevel.ERROR;
    }

}
