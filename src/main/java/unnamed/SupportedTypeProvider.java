/*
 * Reports the single Class that an implementation supports.
 */
package unnamed;

public interface SupportedTypeProvider {
	public Class<?> getSupportedType();
}
