package co.solvaza.rokuremote

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import java.io.File
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowContentResolver

/**
 * The phone's media store for a test (Robolectric has none): rows put in through the
 * ContentResolver, listed by table, each read as the file its _data names.
 */
class MediaStoreStandIn : ContentProvider() {
    private val rows = mutableListOf<Pair<Uri, ContentValues>>()

    companion object {
        fun install() = ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, MediaStoreStandIn().apply {
            attachInfo(RuntimeEnvironment.getApplication(), android.content.pm.ProviderInfo().apply { authority = MediaStore.AUTHORITY })
        })

        /** Writes a file of [bytes] named [name] and puts its row into [table]; returns the row's URI. */
        fun add(table: Uri, name: String, mime: String, bytes: ByteArray, durationMs: Long = 0): Uri {
            val app = RuntimeEnvironment.getApplication()
            val file = File(app.filesDir, name).apply { writeBytes(bytes) }
            val row = app.contentResolver.insert(table, ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, name)
                put(MediaStore.MediaColumns.DATA, file.path)
                put(MediaStore.MediaColumns.MIME_TYPE, mime)
                put(MediaStore.MediaColumns.DURATION, durationMs)
            })!!
            // Read as a stream (Robolectric's file descriptors need java.io opened on Java 17).
            org.robolectric.Shadows.shadowOf(app.contentResolver).registerInputStreamSupplier(row) { file.inputStream() }
            return row
        }

        /** An MP4's header as the TV reads it: an mvhd box with the duration. */
        fun mp4(durationMs: Int, size: Int) = ByteArray(size).also {
            val box = java.nio.ByteBuffer.wrap(it, 4, 28)
            box.put("mvhd".toByteArray()).putInt(0).putInt(0).putInt(0).putInt(1000).putInt(durationMs)
        }
    }

    override fun onCreate() = true

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val row = ContentUris.withAppendedId(uri, rows.size + 1L)
        values!!.put(MediaStore.MediaColumns._ID, rows.size + 1L)
        rows += row to values
        return row
    }

    private fun match(uri: Uri) = rows.filter { it.first == uri || it.first.toString().startsWith("$uri/") }.map { it.second }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?): Cursor {
        val columns = projection ?: arrayOf("_id", "_display_name", "_data", "mime_type", "duration")
        return MatrixCursor(columns).apply { match(uri).forEach { row -> addRow(columns.map { row.get(it) }) } }
    }

    override fun getType(uri: Uri): String? = match(uri).firstOrNull()?.getAsString(MediaStore.MediaColumns.MIME_TYPE)

    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
}
