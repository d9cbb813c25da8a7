package unnamed;

/** kotlin.jvm.internal.DefaultConstructorMarker under a lost name: marks default-argument constructors. */
public final class DefaultConstructorMarker {
    private DefaultConstructorMarker() {
    }
}
