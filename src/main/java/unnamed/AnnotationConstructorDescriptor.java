/*
 * Describes an annotation constructor; the nested helper's default flag is true exactly when
 * getAnnotationParameterDefaultValue returns non-null.
 */
package unnamed;

import java.util.List;

public interface AnnotationConstructorDescriptor extends Declaration, Annotated {

    JavaType getReturnType();

    List<JavaValueParameter> getValueParameters();

    boolean getHasAnnotationParameterDefaultValue();

    Named getAnnotationParameterDefaultValue();

    final class DefaultValueHelper {

        public static boolean getHasAnnotationParameterDefaultValue(
                final AnnotationConstructorDescriptor _this
        ) {
            return _this.getAnnotationParameterDefaultValue() != null;
        }
    }
}
