package unnamed;

/** The lost name of kotlin.Unit (final there, so a class of its own): the one "no value" value. */
public final class Unit {
    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
