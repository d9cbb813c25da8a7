/*
 * A mutable holder that pairs a reflected Method with a MethodType and a name. The name is stored
 * separately from the Method itself.
 */
package unnamed;

import java.lang.reflect.Method;

public class MethodInfo {
    public Method method;
    public MethodType type;
    public String name;

    public MethodInfo(Method method, MethodType type, String name) {
        this.method = method;
        this.type = type;
        this.name = name;
    }

    public Method getMethod() {
        return method;
    }

    public String getName() {
        return name;
    }

    public MethodType getType() {
        return type;
    }
}
