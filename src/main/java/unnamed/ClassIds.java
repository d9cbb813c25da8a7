/*
 * Builds ClassId values for standard Kotlin classes by pairing a package taken from
 * StandardClassIds with a simple name, and also inverts maps. The helpers are static and hold no
 * state, so each call builds a new ClassId from its argument and the package getters alone.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Helpers for building class ids inside the standard Kotlin packages.
 */
public final class ClassIds {
    static {
        Intrinsics.checkNotNullExpressionValue(new FqName("java.lang").child(Name.identifier("annotation")),
                "JAVA_LANG_PACKAGE.child(\u2026identifier(\"annotation\"))");
    }

    /**
     * Like the other single-name helpers below, this pairs a fixed base package with the given
     * name; only the package differs between them.
     */
    public static final ClassId _access$annotationId(String simpleName) {
        return new ClassId(StandardClassIds.INSTANCE.getBASE_ANNOTATION_PACKAGE(), Name.identifier(simpleName));
    }

    public static final ClassId _access$baseId(String simpleName) {
        return new ClassId(StandardClassIds.INSTANCE.getBASE_KOTLIN_PACKAGE(), Name.identifier(simpleName));
    }

    public static final ClassId _access$collectionsId(String simpleName) {
        return new ClassId(StandardClassIds.INSTANCE.getBASE_COLLECTIONS_PACKAGE(), Name.identifier(simpleName));
    }

    public static final ClassId _access$coroutinesId(String simpleName) {
        return new ClassId(StandardClassIds.INSTANCE.getBASE_COROUTINES_PACKAGE(), Name.identifier(simpleName));
    }

    // Swaps keys and values into a new map.
    public static final Map _access$inverseMap(Map map) {
        Iterable<Map.Entry> entries = map.entrySet();
        // Capacity is sized from the entry count (10 when the size is unknown) but is never below
        // 16.
        int capacity = RangesKt___RangesKt.coerceAtLeast(
                MapsKt__MapsJVMKt.mapCapacity(CollectionsKt__IterablesKt.collectionSizeOrDefault(entries, 10)), 16);
        Map inverted = new LinkedHashMap<>(capacity);
        for (Map.Entry entry : entries) {
            Object key = entry.getKey();
            Pair pair = TuplesKt.to(entry.getValue(), key);
            // If two keys share a value, the later entry in iteration order overwrites the earlier
            // one, so the result can be smaller than the input, e.g. {a=1, b=1} gives {1=b}.
            inverted.put(pair.getFirst(), pair.getSecond());
        }
        return inverted;
    }

    // Builds e.g. "IntArray" from "Int" in the package of Array.
    public static final ClassId _access$primitiveArrayId(Name primitiveName) {
        StandardClassIds ids = StandardClassIds.INSTANCE;
        // Both the package and the name suffix come from the Array id, so the result always lives
        // in Array's package.
        return new ClassId(ids.getArray().getPackageFqName(),
                Name.identifier(primitiveName.getIdentifier() + ids.getArray().getShortClassName().getIdentifier()));
    }

    public static final ClassId _access$rangesId(String simpleName) {
        return new ClassId(StandardClassIds.INSTANCE.getBASE_RANGES_PACKAGE(), Name.identifier(simpleName));
    }

    public static final ClassId _access$reflectId(String simpleName) {
        return new ClassId(StandardClassIds.INSTANCE.getBASE_REFLECT_PACKAGE(), Name.identifier(simpleName));
    }

    // Builds the unsigned counterpart, e.g. "UInt" from "Int".
    public static final ClassId _access$unsignedId(ClassId classId) {
        // The package is always the base Kotlin package whatever package the input id has; only
        // the input's short name is used.
        return new ClassId(StandardClassIds.INSTANCE.getBASE_KOTLIN_PACKAGE(),
                Name.identifier(StringBuilderOutline.withChar('U')
                        .append(classId.getShortClassName().getIdentifier()).toString()));
    }
}
