/*
 * Writes its contents to a stream and returns an int count.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public interface OutputDrainable {

    int drainTo(OutputStream out) throws IOException;
}
