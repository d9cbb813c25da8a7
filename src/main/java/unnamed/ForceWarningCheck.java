/*
 * One-argument function that asks its SignatureParts checker whether a value should force a
 * warning, and returns that answer as a Boolean.
 */
package unnamed;

public final class ForceWarningCheck extends Lambda<Boolean> implements Function1<Object, Boolean> {
    public final SignatureParts<Object> warningChecker;

    public ForceWarningCheck(SignatureParts<Object> checker) {
        super(1);
        this.warningChecker = checker;
    }

    @Override
    public final Boolean invoke(Object $this$extractNullability) {
        // A null argument throws here, before the checker is reached.
        Intrinsics.checkNotNullParameter($this$extractNullability, "$this$extractNullability");
        return this.warningChecker.getForceWarning($this$extractNullability);
    }
}
