/*
 * Android helpers for casting media: choosing a video format from an extracted list, reading file
 * names, and copying content URIs into temporary files. They also map MIME strings to media types,
 * lighten colors, wrap click listeners, show an error dialog, and check whether a video has an
 * audio track. Most functions stand alone. createTempFile uses getMimeExtension, mapToMediaType
 * uses the MIME prefix checks, and the String videoHasSound delegates to the Uri overload.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.provider.OpenableColumns
import android.util.SparseArray
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.net.toUri
import androidx.core.util.valueIterator
import co.solvaza.rokuremote.R
import co.solvaza.rokuremote.objects.MediaType
import at.huber.youtubeExtractor.Format as VideoFormat
import at.huber.youtubeExtractor.YtFile as VideoItem
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.Locale

// Prefers an exact height match (webm over mp4), otherwise the tallest format.
fun <E> SparseArray<E>.findBestVideo(defaultBitrate: Int): E? {
    // Entries that are not VideoItem are skipped. Ties use >=, so the later of two equal heights
    // wins. Example: heights 360, 720 and 480 with defaultBitrate 1080 give the 720 entry; with
    // 480, the loop stops at the 480 entry.
    val bitrates = this.valueIterator()
    var best: Int = 0
    var videoFile: E? = null
    while (bitrates.hasNext()) {
        val bitrate = bitrates.next()
        if (bitrate is VideoItem) {
            val format = bitrate.format
            // The first height match ends the loop. If that entry is neither mp4 nor webm, the
            // tallest entry seen before it is returned.
            if (format.height == defaultBitrate) {
                if (format.isMp4) videoFile = bitrate
                if (format.isWebm) videoFile = bitrate
                break
            } else if (format.height >= best) {
                best = format.height
                videoFile = bitrate
            }
        }
    }
    return videoFile
}

fun ContentResolver.getFileNameFromUri(uri: Uri): String {
    return try {
        // content URIs read the provider's display name from the first row, file URIs use the last
        // path segment, and other schemes give null.
        val fileName: String? = when (uri.scheme) {
            "content" -> {
                query(uri, null, null, null, null)?.use { cursor ->
                    if (cursor.moveToFirst()) {
                        val index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                        if (index != -1) cursor.getString(index) else null
                    } else {
                        null
                    }
                }
            }

            "file" -> {
                uri.lastPathSegment
            }

            else -> null
        }
        fileName.default("_")
    } catch (e: Exception) {
        handleExecption(e)
        "_"
    }
}

/**
 * The lowercase comparison uses Locale.US, so "MP4" matches whatever the device locale is.
 */
val VideoFormat.isMp4: Boolean
    get() = this.ext.lowercase(Locale.US) == "mp4"


val VideoFormat.isWebm: Boolean
    get() = this.ext.lowercase(Locale.US) == "webm"

fun Uri.createTempFile(context: Context): File {
    val contentResolver: ContentResolver = context.contentResolver

    // Display name from the content provider, else the last path segment.
    val uniqueFileName: String = run {
        // return@run leaves the block with the display name. Otherwise the code falls through to
        // the path tail: "/docs/clip.mp4" gives "clip.mp4", and a null path gives "unknown".
        if (scheme == "content") {
            contentResolver.query(this@createTempFile, null, null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    if (index != -1) {
                        return@run cursor.getString(index)
                    }
                }
            }
        }
        path?.let { it.substring(it.lastIndexOf('/') + 1) } ?: "unknown"
    }

    // The name only supplies the suffix. "clip.mp4" gives a temp_-prefixed file ending in .mp4 in
    // cacheDir, and a name without a dot gives no suffix.
    val tempFile: File = File.createTempFile(
        "temp_",
        uniqueFileName.getMimeExtension()?.let { ".$it" } ?: "",
        context.cacheDir
    )
    // deleteOnExit only acts when the VM exits normally, so callers still own the file.
    tempFile.deleteOnExit()

    // If the provider returns no stream, the empty temp file is removed before throwing.
    val inputStream: InputStream = contentResolver.openInputStream(this)
        ?: run {
            tempFile.delete()
            throw IOException("Failed to open input stream from Uri")
        }

    inputStream.use { input ->
        FileOutputStream(tempFile).use { output ->
            input.copyTo(output)
        }
    }

    return tempFile
}

/**
 * Returns the text after the last dot, or null when there is no dot or nothing follows it.
 * "a.tar.gz" gives "gz", while "notes" and "notes." give null.
 */
fun String.getMimeExtension(): String? =
    substringAfterLast('.', "").takeIf { it.isNotEmpty() }

fun lightenColor(color: Int, lightenFactor: Float): Int {
    val hsv = FloatArray(3)
    Color.colorToHSV(color, hsv)
    // Half the factor is added to the HSV value, then clamped, and hue and saturation are
    // untouched. Value 0.6 with factor 0.4 becomes 0.8; value 0.9 becomes 1.0. A negative factor
    // darkens.
    hsv[2] += lightenFactor / 2f
    hsv[2] = hsv[2].coerceIn(0f, 1f)
    return Color.HSVToColor(hsv)
}

fun String.mapToMediaType(): MediaType {
    // Anything not starting with audio/ or video/, such as "application/pdf", maps to IMAGE.
    return when {
        isAudio() -> MediaType.AUDIO
        isVideo() -> MediaType.VIDEO
        else -> MediaType.IMAGE
    }
}

@JvmField
var lastTimestamp: Long = 0L
fun View.onClickWithFastCheck(onClickAction: (view: View) -> Unit) {
    // Replaces any existing click listener on the view with a FastClickListener that wraps the
    // action.
    setOnClickListener(
        FastClickListener(
            onClick = onClickAction
        )
    )
}

/**
 * Case-sensitive prefix checks on a MIME type, so "Image/png" is not an image.
 */
fun String.isImage(): Boolean {
    return startsWith("image/")
}

fun String.isAudio(): Boolean {
    return startsWith("audio/")
}

fun String.isVideo(): Boolean {
    return startsWith("video/")
}

fun Context.showInvalidBitRate(): AlertDialog {
    // show() both builds and displays the dialog, so the layout's views can be looked up right
    // after.
    val dialog = AlertDialog.Builder(this)
        .setView(R.layout.popup_invalid_bitrate)
        .setCancelable(true)
        .show()
    dialog?.window?.apply {
        // Clears the window's default background, so only the inflated layout is drawn.
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
    dialog?.findViewById<View?>(R.id.start_casting_failed_close_btn)
        ?.setOnClickListener(
            DialogActionListener(dialog, 2)
        )
    dialog?.findViewById<View?>(R.id.start_casting_failed_try_again_btn)
        ?.setOnClickListener(
            View.OnClickListener {
                // Closes the dialog and opens the page of the formats the TV plays, in the browser
                // when no custom tab can open it.
                dialog.dismiss()
                try {
                    // If a custom tab cannot be launched, the code falls back to openUrlBrowser
                    // with the same link.
                    CustomTabsIntent.Builder().build().launchUrl(this, Uri.parse(getString(R.string.unsupport_audio_codec_link)))
                } catch (e: Exception) {
                    openUrlBrowser(this, getString(R.string.unsupport_audio_codec_link), getString(R.string.support_format))
                }
            }
        )
    return dialog
}

fun Uri.videoHasSound(context: Context): Boolean {
    val retriever = MediaMetadataRetriever()
    var hasSound = false
    try {
        // Any failure to set the source or read metadata leaves hasSound false. release runs in
        // every case.
        retriever.setDataSource(context, this)  // Pass URI and context
        val hasAudio = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO)
        // The retriever reports "yes" when an audio track exists. Null or any other value counts
        // as no sound.
        hasSound = "yes" == hasAudio
    } catch (ignored: Exception) {

    } finally {
        retriever.release()
    }
    return hasSound
}

fun String.videoHasSound(context: Context): Boolean {
    // Starts true, so it stays true only if converting the string throws. Otherwise the Uri
    // overload's answer is returned, which is false when reading fails.
    var hasSound = true
    try {
        val uri = this.toUri()
        hasSound = uri.videoHasSound(context)
    } catch (ignored: Exception) {

    }
    return hasSound
}
