/*
 * A Java type for arrays that also exposes its element type.
 */
package unnamed;

public interface ArrayClassifier extends JavaType {

    JavaType getComponentType();
}
