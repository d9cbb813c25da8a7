package unnamed;

import java.util.List;
import java.util.Set;

/**
 * Record types expanded against the given <code>strings</code>, together with the set of
 * <code>localNames</code> taken from the types.
 */
public final class ExpandedRecordTypes extends RecordTypesBase {
  public ExpandedRecordTypes(NameTables.Layout types, String[] strings) {
    // The argument checks sit inside the first super argument because nothing may run before
    // super(). Evaluated left to right, they run before localNames or recordList read types.
    super(checkArguments(types, strings), localNames(types), ExpandedRecords.toExpandedRecordsList(recordList(types)));
  }

  // Runs the argument checks before the super call.
  private static String[] checkArguments(NameTables.Layout types, String[] strings) {
    Intrinsics.checkNotNullParameter(types, "types");
    Intrinsics.checkNotNullParameter(strings, "strings");
    return strings;
  }

  private static Set<Integer> localNames(NameTables.Layout types) {
    List<Integer> localNameList = types.getLocalNameList();
    if (!localNameList.isEmpty()) {
      // An empty local-name list skips the conversion and yields an empty set.
      Intrinsics.checkNotNullExpressionValue(localNameList, "_init_$lambda$0");
      return CollectionsKt.toSet(localNameList);
    } else {
      return SetUtils.emptySet();
    }
  }

  private static List<NameTables.Layout.RangeItem> recordList(NameTables.Layout types) {
    List<NameTables.Layout.RangeItem> recordList = types.getRecordList();
    // Fails at construction if the layout hands back a null record list.
    Intrinsics.checkNotNullExpressionValue(recordList, "types.recordList");
    return recordList;
  }
}
