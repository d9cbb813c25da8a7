/*
 * Glide resource decoder that turns a ParcelFileDescriptor into a Bitmap by passing both the
 * handles check and the decode to a wrapped FileDescriptorBitmapDecoder.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.ResourceDecoder;

import java.io.IOException;

@RequiresApi(21)
public final class ParcelFileBitmapDecoder implements ResourceDecoder<ParcelFileDescriptor, Bitmap> {

  public final FileDescriptorBitmapDecoder decoder;

  public ParcelFileBitmapDecoder(FileDescriptorBitmapDecoder fileDescriptorBitmapDecoder) {
    this.decoder = fileDescriptorBitmapDecoder;
  }

  @Override
  public boolean handles(@NonNull ParcelFileDescriptor parcelFileDescriptor,
                         @NonNull DecodeOptions decodeOptions) {
    // decodeOptions is not passed on, so the wrapped decoder decides from the descriptor alone.
    return this.decoder.handles(parcelFileDescriptor);
  }

  @Override
  @Nullable
  public Resource<Bitmap> decode(@NonNull ParcelFileDescriptor parcelFileDescriptor, int width, int height,
                                 @NonNull DecodeOptions decodeOptions) throws IOException {
    // Width, height and options pass through unchanged, and the wrapped decoder's result, possibly
    // null, is returned as is.
    return this.decoder.decode(parcelFileDescriptor, width, height, decodeOptions);
  }
}
