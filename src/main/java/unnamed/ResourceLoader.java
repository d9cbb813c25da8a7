/*
 * Opens a classpath resource as a stream, asking the system class loader when this class has none
 * and otherwise resolving a URL and opening a connection to it; any failure is rethrown unchecked.
 */
package unnamed;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public final class ResourceLoader {
    public ResourceLoader() {
    }

    public final InputStream loadResource(String path) {
        try {
            Intrinsics.checkNotNullParameter(path, "path");

            ClassLoader classLoader = ResourceLoader.class.getClassLoader();
            InputStream stream;
            // A null class loader means the bootstrap loader, so the system loader is asked
            // instead, which can also yield null.
            if (classLoader == null) {
                stream = ClassLoader.getSystemResourceAsStream(path);
            } else {
                URL resource = classLoader.getResource(path);
                // A missing resource returns null rather than throwing.
                if (resource == null) {
                    return null;
                }

                // Bypass the connection cache so the resource is read fresh.
                URLConnection connection = resource.openConnection();
                connection.setUseCaches(false);
                stream = connection.getInputStream();
            }

            return stream;
        } catch (Throwable thrown) {
            // Checked I/O exceptions escape unchanged although the method declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
