/*
 * Variable descriptor that also reports its KotlinType, a constant not-null initializer flag and
 * enum-entry status.
 */
package unnamed;

public interface PropertyDescriptor extends VariableDescriptor {
  KotlinType getType();

  boolean getHasConstantNotNullInitializer();

  boolean isEnumEntry();
}
