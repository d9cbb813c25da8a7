/*
 * Collects per-method qualifier data for classes, keyed by method signature. ClassBuilder.function
 * creates a FunctionBuilder, runs the given block on it to add parameters and a return type, then
 * stores the built signature and xe2 entry in the outer map. Entries keep insertion order, and a
 * later function with the same signature replaces the earlier one. build returns that same map, so
 * later calls to function still change it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import org.jetbrains.annotations.NotNull;

public final class ClassFileBuilder {

    /**
     * Shared by every ClassBuilder of this builder, since function writes through the outer
     * instance.
     */
    public final Map<String, xe2> classDefinitions = new LinkedHashMap<>();

    public final Map<String, xe2> build() {
        return classDefinitions;
    }

    public final class ClassBuilder {
        @NotNull
        public final String className;

        @NotNull
        public final String getClassName() {
            return this.className;
        }

        public ClassBuilder(@NotNull String className) {
            super();
            Intrinsics.checkNotNullParameter(className, "className");
            this.className = className;
        }

        public final void function(@NotNull String name, @NotNull Function1<? super FunctionBuilder, Unit> block) {
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(block, "block");
            Map map = ClassFileBuilder.this.classDefinitions;
            FunctionBuilder functionBuilder = new FunctionBuilder(name);
            // The block runs fully before build, so only the parameters and return types set
            // inside it count.
            block.invoke(functionBuilder);
            Pair<String, xe2> builder = functionBuilder.build();
            map.put(builder.getFirst(), builder.getSecond());
        }

        public final class FunctionBuilder {
            @NotNull
            public final String functionName;
            /**
             * Kept in call order, which becomes the order of parameter types in the descriptor and
             * of qualifiers in xe2.
             */
            @NotNull
            public final List<Pair<String, vi3>> parameters;
            /**
             * Defaults to V, the JVM descriptor for void, with no qualifiers; each returns call
             * replaces it, so the last one wins.
             */
            @NotNull
            public Pair<String, vi3> returnType;

            public FunctionBuilder(@NotNull String functionName) {
                super();
                Intrinsics.checkNotNullParameter(functionName, "functionName");
                this.functionName = functionName;
                this.parameters = new ArrayList<>();
                this.returnType = TuplesKt.to("V", (vi3) null);
            }

            /**
             * Builds the function's signature and pairs it with the qualifiers of its return type and parameters.
             */
            @NotNull
            public final Pair<String, xe2> build() {
                h33 components = h33.a_4;
                String className = ClassBuilder.this.getClassName();
                String name = this.functionName;
                List<Pair<String, vi3>> parameterList = this.parameters;
                // Takes only the type strings of the parameters, in order, for the descriptor.
                ArrayList<String> parameterTypes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parameterList, 10));
                for (Pair<String, vi3> parameter : parameterList) {
                    parameterTypes.add(parameter.getFirst());
                }
                // The descriptor is built from the name, parameter types and return type, then
                // combined with the class name by the same h33 instance.
                String signature = components.signature(className, components.jvmDescriptor(name, parameterTypes, this.returnType.getFirst()));
                vi3 qualifiersReturn = this.returnType.getSecond();
                List<Pair<String, vi3>> qualifierList = this.parameters;
                // Parameters added without qualifiers contribute null here, so the list always has
                // one slot per parameter.
                ArrayList<vi3> parameterQualifiers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(qualifierList, 10));
                for (Pair<String, vi3> parameter : qualifierList) {
                    parameterQualifiers.add(parameter.getSecond());
                }
                return TuplesKt.to(signature, new xe2(qualifiersReturn, parameterQualifiers));
            }

            public final void parameter(@NotNull String type, @NotNull if1... qualifiers) {
                Intrinsics.checkNotNullParameter(type, "type");
                Intrinsics.checkNotNullParameter(qualifiers, "qualifiers");
                List<Pair<String, vi3>> parameterList = this.parameters;
                vi3 typeInfo;
                // With no qualifiers the parameter gets null instead of an empty vi3.
                if (qualifiers.length == 0) {
                    typeInfo = null;
                } else {
                    // Maps each qualifier to its position.
                    Iterable<IndexedValue<if1>> indexed = ArraysKt.withIndex(qualifiers);
                    // Capacity is at least 16; for example, two qualifiers give the map {0: first,
                    // 1: second} in a table sized for 16.
                    int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(indexed, 10)), 16);
                    Map<Integer, if1> map = new LinkedHashMap<>(capacity);
                    for (IndexedValue<if1> value : indexed) {
                        map.put(value.getIndex(), value.getValue());
                    }
                    typeInfo = new vi3(map);
                }
                parameterList.add(TuplesKt.to(type, typeInfo));
            }

            public final void returns(@NotNull String type, @NotNull if1... qualifiers) {
                Intrinsics.checkNotNullParameter(type, "type");
                Intrinsics.checkNotNullParameter(qualifiers, "qualifiers");
                // Maps each qualifier to its position.
                Iterable<IndexedValue<if1>> indexed = ArraysKt.withIndex(qualifiers);
                int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(indexed, 10)), 16);
                Map<Integer, if1> map = new LinkedHashMap<>(capacity);
                for (IndexedValue<if1> value : indexed) {
                    map.put(value.getIndex(), value.getValue());
                }
                // Unlike parameter, an empty qualifier list still yields a vi3 with an empty map
                // rather than null.
                this.returnType = TuplesKt.to(type, new vi3(map));
            }

            public final void returns(@NotNull li1 type) {
                Intrinsics.checkNotNullParameter(type, "type");
                // Uses the descriptor string from li1 and stores null qualifiers.
                String desc = type.getDesc();
                Intrinsics.checkNotNullExpressionValue(desc, "type.desc");
                this.returnType = TuplesKt.to(desc, (vi3) null);
            }
        }
    }
}
