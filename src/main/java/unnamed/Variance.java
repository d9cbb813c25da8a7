package unnamed;

/**
 * Enumeration representing the possible variance modifiers on a type parameter.
 */
public enum Variance {
	IN("in"),
	OUT("out"),
	INV("");

	public final String label;

	Variance(String label) {
		this.label = label;
	}

	/**
	 * Returns the modifier as written in source, not the constant name.
	 */
	@Override
	public String toString() {
		return label;
	}
}
