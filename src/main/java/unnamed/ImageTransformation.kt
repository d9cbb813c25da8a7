/*
 * A Glide transformation that first scales the bitmap to fit inside the target size, then rounds
 * its corners with the radius AppUtils.dpToPx(16) returns. Bitmaps for both steps come from the
 * pool.
 */
package unnamed

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/** Quick cast's pictures (also named CastImageTransformation): fitted in, with rounded corners. */
class ImageTransformation : BitmapTransformation() {
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap =
        TransformationUtils.roundedCorners(pool, TransformationUtils.fitCenter(pool, toTransform, outWidth, outHeight), AppUtils.dpToPx(16))

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The key holds only the class name, so every instance caches alike; equals and hashCode
        // agree with it, as Glide's cache keys need.
        messageDigest.update(javaClass.name.toByteArray())
    }

    override fun equals(other: Any?): Boolean = other is ImageTransformation

    override fun hashCode(): Int = javaClass.name.hashCode()
}
