/*
 * Reflective invoker around a Method, with two variants that differ in where the receiver comes
 * from. InstanceMethodInvoker takes the receiver from the first slot of the argument array and
 * declares the declaring class as its only parameter type. BoundMethodInvoker keeps a fixed
 * receiver and declares no parameter types. Both run checkArguments before callMethod, which hands
 * a copy of the arguments to Method.invoke.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;

public abstract class MethodInvoker implements Invoker<Method> {
    public final Method method;
    /**
     * Set by each subclass rather than read from the method's own parameters, and reported by
     * getParameterTypes.
     */
    public final List<Type> parameterTypes;
    public final Type returnType;

    @Override
    public final Method getMember() {
        return null;
    }

    public MethodInvoker(Method method, List<Type> parameterTypes, DefaultConstructorMarker marker) {
        this.method = method;
        this.parameterTypes = parameterTypes;
        Class<?> methodReturnType = method.getReturnType();
        Intrinsics.checkNotNullExpressionValue(methodReturnType, "unboxMethod.returnType");
        // Read once from the method and cached for getReturnType.
        this.returnType = methodReturnType;
    }

    @Override
    public final List<Type> getParameterTypes() {
        return this.parameterTypes;
    }

    @Override
    public final Type getReturnType() {
        return this.returnType;
    }

    public final Object callMethod(Object instance, Object[] args) throws IllegalAccessException, InvocationTargetException {
        Intrinsics.checkNotNullParameter(args, "args");
        // The copy means the invoked method never receives the caller's own array.
        return this.method.invoke(instance, Arrays.copyOf(args, args.length));
    }

    public void checkArguments(Object[] args) {
        Invoker.DefaultImpls.checkArguments(this, args);
    }

    public static final class InstanceMethodInvoker extends MethodInvoker {
        @Override
        public Object call(Object[] args) throws IllegalAccessException, InvocationTargetException {
            Intrinsics.checkNotNullParameter(args, "args");
            checkArguments(args);
            // the first argument is the instance, the rest are passed to the method
            return callMethod(args[0], args.length <= 1 ? new Object[0] : ArraysKt.copyOfRange(args, 1, args.length));
        }

        public InstanceMethodInvoker(Method unboxMethod) {
            // The single declared parameter is the declaring class, matching the receiver expected
            // in args[0].
            super(unboxMethod, CollectionsKt__CollectionsJVMKt.listOf(unboxMethod.getDeclaringClass()), (DefaultConstructorMarker) null);
            Intrinsics.checkNotNullParameter(unboxMethod, "unboxMethod");
        }
    }

    public static final class BoundMethodInvoker extends MethodInvoker implements Invocable {
        public final Object receiver;

        @Override
        public Object call(Object[] args) throws IllegalAccessException, InvocationTargetException {
            Intrinsics.checkNotNullParameter(args, "args");
            checkArguments(args);
            // Every element of args goes to the method; Method.invoke ignores the receiver when
            // the method is static.
            return callMethod(this.receiver, args);
        }

        public BoundMethodInvoker(Method unboxMethod, Object receiver) {
            super(unboxMethod, CollectionsKt__CollectionsKt.emptyList(), (DefaultConstructorMarker) null);
            Intrinsics.checkNotNullParameter(unboxMethod, "unboxMethod");
            this.receiver = receiver;
        }
    }
}
