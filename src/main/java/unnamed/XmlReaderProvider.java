/*
 * Builds namespace-aware XML pull parsers from one factory created at construction and wraps each
 * parser in an XmlContentReader.
 */
package unnamed;

import java.io.Reader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class XmlReaderProvider implements ContentReaderProvider {
	public final XmlPullParserFactory xmlPullParserFactory;

	public XmlReaderProvider() throws Exception {
		this.xmlPullParserFactory = XmlPullParserFactory.newInstance();
		this.xmlPullParserFactory.setNamespaceAware(true);
	}

	@Override
	public ContentReader provide(final Reader inputStreamReader) throws Exception {
		final XmlPullParser pullParser = this.xmlPullParserFactory.newPullParser();
		// A null reader leaves the parser without input, so the returned content reader has
		// nothing attached.
		if (inputStreamReader != null) {
			pullParser.setInput(inputStreamReader);
		}
		return new XmlContentReader(pullParser);
	}
}
