/*
 * Starts loading a bitmap for a media item's artwork and returns the pending result, or null when
 * the metadata has neither embedded artwork bytes nor an artwork URI.
 */
package unnamed;

import android.net.Uri;

import androidx.annotation.Nullable;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.util.BitmapLoader;

import com.google.common.util.concurrent.ListenableFuture;

public final class ArtworkBitmaps {
    @Nullable
    public static ListenableFuture loadArtwork(BitmapLoader bitmapLoader, MediaMetadata metadata) {
        byte[] artworkData = metadata.artworkData;

        // Embedded bytes take priority, so the URI is ignored whenever both are set.
        if (artworkData != null) {
            return bitmapLoader.decodeBitmap(artworkData);
        }
        Uri artworkUri = metadata.artworkUri;
        if (artworkUri != null) {
            return bitmapLoader.loadBitmap(artworkUri);
        } else {
            return null;
        }
    }
}
