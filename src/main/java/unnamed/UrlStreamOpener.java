/*
 * Opens the given URL string with java.net.URL.openStream and returns the stream; the caller must
 * close it.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public final class UrlStreamOpener implements com.ironsource.sdk.utils.a.a {
    public final static UrlStreamOpener INSTANCE = new UrlStreamOpener();

    @Override
    public final InputStream a(String url) throws IOException {
        Intrinsics.checkNotNullParameter(url, "url");
        // A malformed string throws MalformedURLException, which is an IOException.
        InputStream openStream = new URL(url).openStream();
        Intrinsics.checkNotNullExpressionValue(openStream, "URL(url).openStream()");
        return openStream;
    }
}
