package unnamed;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;

/**
 * Rewinder for {@link InputStream}s that wraps the stream in a markable stream
 * backed by an {@link ArrayPool}, so it can be reset to its start.
 */
public final class InputStreamRewinder implements DataRewinder<InputStream> {
    public final MarkableInputStream markStream;

    public InputStreamRewinder(InputStream is, ArrayPool byteArrayPool) {
        super();
        // The mark is set right after wrapping, so every reset returns to the first byte; 5242880
        // is 5 × 1024 × 1024, and reading past it may make reset fail.
        this.markStream = new MarkableInputStream(is, byteArrayPool);
        // 5 MB mark limit
        markStream.mark(5242880);
    }


    @Override
    @NonNull
    public InputStream rewindAndGet() throws IOException {
        // Rewinds to the constructor's mark, so each call yields the data from its start.
        markStream.reset();
        return markStream;
    }

    @Override
    public void cleanup() {
        markStream.release();
    }

    public void fixMarkLimits() {
        markStream.fixMarkLimit();
    }


    /**
     * Factory for producing {@link InputStreamRewinder}s from {@link InputStream} types.
     */
    public static final class Factory implements DataRewinder.Factory<InputStream> {
        public final ArrayPool bytePool;

        public Factory(ArrayPool byteArrayPool) {
            super();
            this.bytePool = byteArrayPool;
        }


        @Override
        @NonNull
        public DataRewinder<InputStream> build(InputStream data) {
            // Every call wraps the data in a new rewinder sharing this factory's pool.
            return new InputStreamRewinder(data, bytePool);
        }


        @Override
        @NonNull
        public Class<InputStream> getDataClass() {
            return InputStream.class;
        }
    }
}
