/*
 * Annotated declaration that additionally exposes its value parameters as a list.
 */
package unnamed;

import java.util.List;

public interface FunctionDescriptor extends Declaration, Annotated {
    List<ValueParameter> getValueParameters();
}
