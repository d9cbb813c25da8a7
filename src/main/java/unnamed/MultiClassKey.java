/*
 * Hash key built from two required classes and an optional third. set rewrites all three fields,
 * so one instance can be refilled, but a key changed while stored in a hash table is no longer
 * found there.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MultiClassKey {
    public Class<?> first;
    public Class<?> second;
    public Class<?> third;

    /**
     * Leaves every field null; set must run before equals or hashCode, because both dereference
     * first and second.
     */
    public MultiClassKey() {
    }

    public MultiClassKey(@NonNull Class<?> first, @NonNull Class<?> second, @Nullable Class<?> third) {
        set(first, second, third);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Exact class comparison, so no subclass instance ever equals a MultiClassKey.
        if (other == null || other.getClass() != MultiClassKey.class) {
            return false;
        }

        MultiClassKey otherKey = (MultiClassKey) other;
        // first and second must be non-null here, while third may be null on either side.
        return first.equals(otherKey.first) && second.equals(otherKey.second) && EqualityUtil.bothNullOrEqual(third, otherKey.third);
    }

    @Override
    public int hashCode() {
        int result = first.hashCode();
        result = 31 * result + second.hashCode();
        // A null third adds 0. The result is (31*h(first) + h(second))*31 + h(third).
        result = 31 * result + (third != null ? third.hashCode() : 0);
        return result;
    }

    public void set(@NonNull Class<?> first, @NonNull Class<?> second, @Nullable Class<?> third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public String toString() {
        // third is left out of this text.
        return "MultiClassKey{" + "first=" + first + ", second=" + second + '}';
    }
}
