/*
 * Contract for writing a T to a file under the given decode options.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.File;

public interface ResourceEncoder<T> {
  boolean encode(@NonNull T t, @NonNull File file, @NonNull DecodeOptions options);
}
