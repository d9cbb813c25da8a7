/*
 * Decodes GIF animations from an InputStream by buffering the whole stream into a byte array and
 * delegating to a ByteBuffer-based decoder. handles gates this: it accepts a stream only when
 * animation is not disabled in the options and the header parsers, using the shared array pool,
 * identify the data as GIF.
 */
package unnamed;

import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public class StreamGifDecoder implements com.bumptech.glide.load.ResourceDecoder<InputStream, GifDrawable> {
    public final ArrayPool byteArrayPool;
    public final com.bumptech.glide.load.ResourceDecoder<ByteBuffer, GifDrawable> decoder;

    public final List<ImageHeaderParser> parsers;

    public StreamGifDecoder(List<ImageHeaderParser> parsers, com.bumptech.glide.load.ResourceDecoder<ByteBuffer, GifDrawable> decoder, ArrayPool byteArrayPool) {
        this.parsers = parsers;
        this.decoder = decoder;
        this.byteArrayPool = byteArrayPool;
    }

    @Override
    public boolean handles(@NonNull InputStream inputStream, @NonNull DecodeOptions options) throws IOException {
        // A true DISABLE_ANIMATION option rejects the stream before any header bytes are read.
        if (!options.get(GifOptionKeys.DISABLE_ANIMATION).booleanValue()) {
            ImageHeaderParser.ImageType type = com.bumptech.glide.load.ImageHeaderParserUtils.getType(this.parsers, inputStream, this.byteArrayPool);
            return type == ImageHeaderParser.ImageType.GIF;
        }
        return false;
    }

    @Override
    public Resource<GifDrawable> decode(@NonNull InputStream inputStream, int width, int height, @NonNull DecodeOptions options) throws IOException {
        byte[] bytes;
        // Chunks of at most 16384 bytes are appended until read returns -1; for example a
        // 40000-byte stream delivered in full reads arrives as 16384, 16384 and 7232 bytes. An
        // empty stream yields a zero-length array, which is still passed to the decoder.
        ByteArrayOutputStream buffer = new ByteArrayOutputStream(16384);
        try {
            // Read the whole stream so it can be handed to the ByteBuffer decoder
            byte[] chunk = new byte[16384];
            int read;
            while ((read = inputStream.read(chunk)) != -1) {
                buffer.write(chunk, 0, read);
            }
            buffer.flush();
            bytes = buffer.toByteArray();
        } catch (IOException e) {
            // Priority 5 is Log.WARN; a failed read is logged when that level is enabled, and the
            // method then returns null instead of throwing.
            if (Log.isLoggable("StreamGifDecoder", 5)) {
                Log.w("StreamGifDecoder", "Error reading data from stream", e);
            }
            bytes = null;
        }
        if (bytes == null) {
            return null;
        }
        return this.decoder.decode(ByteBuffer.wrap(bytes), width, height, options);
    }
}
