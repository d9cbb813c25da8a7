/*
 * Flattens range items into a longer list for layout use, keeping input order and placing each
 * record's copies next to each other.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ExpandedRecords {
    // Repeats each record as many times as its range gives.
    public static final List<Schedule.Layout.RangeItem> toExpandedRecordsList(List<Schedule.Layout.RangeItem> records) {
        Intrinsics.checkNotNullParameter(records, "<this>");
        ArrayList<Schedule.Layout.RangeItem> expanded = new ArrayList<>();
        // The input size is only a first guess at capacity; the list grows past it as needed, and
        // trimToSize drops unused slots at the end.
        expanded.ensureCapacity(records.size());
        for (Schedule.Layout.RangeItem record : records) {
            int range = record.getRange();
            // A range of zero or less adds no copies, so that record disappears; e.g. records a
            // (range 2) and b (range 0) give [a, a].
            for (int i = 0; i < range; i++) {
                expanded.add(record);
            }
        }
        expanded.trimToSize();
        return expanded;
    }
}
