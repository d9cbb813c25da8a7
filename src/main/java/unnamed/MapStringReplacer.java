package unnamed;

import java.util.Map;

/**
 * A {@link StringReplacer} which replaces names based on a {@link Map}.
 */
public class MapStringReplacer implements StringReplacer {
	public StringReplacer fallback;
	public Map values;

	public MapStringReplacer(Map values) {
		this(values, null);
	}

	/**
	 * Initializes a new MapStringReplacer with {@code values} as the map keys and values to be replaced, and an optional
	 * {@code fallback} to be consulted for any key without a value in the map.
	 *
	 * @param values a map of keys and values to be replaced
	 * @param fallback an optional fallback.
	 */
	public MapStringReplacer(Map values, StringReplacer fallback) {
		this.fallback = fallback;
		this.values = values;
	}

	/**
	 * A null map counts as empty. A key mapped to null falls through like a missing key, and
	 * non-string values go through toString.
	 */
	@Override
	public String replace(String name) {
		Object value = values != null ? values.get(name) : null;
		if (value != null)
			return value.toString();
		if (this.fallback != null)
			return this.fallback.replace(name);
		// Returned only when neither the map nor a fallback gives a value.
		return null;
	}
}
