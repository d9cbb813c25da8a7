/*
 * Specialises BaseSourceFactory for SourceItem and always passes false to its constructor.
 */
package unnamed;

public final class CachedSourceFactory extends BaseSourceFactory<SourceItem> {

    public CachedSourceFactory() {
        super(false);
    }
}
