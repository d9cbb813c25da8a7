/*
 * Orders Prioritized items by ascending priority, using the difference of their priority values.
 */
package unnamed;

import java.util.Comparator;

public class PriorityComparator implements Comparator<Prioritized> {

    public PriorityComparator(PriorityOwner owner) {}

    @Override
    public int compare(Prioritized first, Prioritized second) {
        return first.priority() - second.priority();
    }
}
