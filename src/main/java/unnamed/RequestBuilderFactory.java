package unnamed;

import androidx.annotation.NonNull;

/**
 * Factory interface for creating {@link RequestBuilder} instances.
 */
public interface RequestBuilderFactory<T, Y> {
	  /**
	   * Each call builds a builder from the given registry and must not return null.
	   */
	  @NonNull
	  RequestBuilder<T, Y> build(@NonNull RequestBuilderRegistry registry);
}
