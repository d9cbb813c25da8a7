/*
 * Loads images, videos and audio from the shared MediaStore external tables into MediaItem lists,
 * and turns an item into a File for use elsewhere. Each companion loader builds a column
 * projection and a cursor-to-item mapper, hands both to queryContentProvider, and reverses the
 * result. For images, getMediaFile reads the EXIF orientation into a Matrix. When a transform is
 * needed, it decodes, rotates and saves a JPEG copy under the app's files directory. Otherwise,
 * and on any failure, the original path is returned.
 */
package co.solvaza.rokuremote.objects

import android.app.Application
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.provider.MediaStore
import androidx.annotation.Keep
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import unnamed.defaultEmpty
import unnamed.defaultZero
import unnamed.handleExecption
import unnamed.queryContentProvider
import unnamed.showLog
import unnamed.toLongOrDefault

@Keep
data class MediaItem(
    var id: Long,
    var name: String,
    var path: String,
    var mediaType: MediaType = MediaType.IMAGE,
    var duration: Long = 0
) {

    companion object {

        /**
         * Reads _ID as a string and converts it to a Long, where the video and audio loaders read
         * it with getLong; duration stays 0 for images.
         */
        fun getPhotoList(application: Application): List<MediaItem> {
            val query: (Cursor) -> MediaItem = { cur ->
                val id =
                    toLongOrDefault(
                        defaultEmpty(
                            cur.getString(
                                cur.getColumnIndex(
                                    MediaStore.Images.Media._ID
                                )
                            )
                        ), 0
                    )
                val name =
                    defaultEmpty(
                        cur.getString(
                            cur.getColumnIndex(
                                MediaStore.Images.Media.DISPLAY_NAME
                            )
                        )
                    )
                val path =
                    defaultEmpty(
                        cur.getString(
                            cur.getColumnIndex(
                                MediaStore.Images.Media.DATA
                            )
                        )
                    )
                MediaItem(id, name, path, MediaType.IMAGE, 0)
            }
            // The mapper looks each of these names up with getColumnIndex, which gives -1 for a
            // column that is not in the cursor.
            val tableColumn = arrayOf(
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.DISPLAY_NAME
            )
            val tableUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            val imageList = queryContentProvider(
                application,
                tableColumn,
                tableUri,
                query
            )
            // Returns the items in the reverse of the order that queryContentProvider yields them.
            return imageList.reversed()
        }

        /**
         * Same pattern as getPhotoList, plus the DURATION column copied into each item.
         */
        fun getVideoList(application: Application): List<MediaItem> {
            val query: (Cursor) -> MediaItem = { cur ->
                val path = defaultEmpty(
                    cur.getString(
                        cur.getColumnIndex(
                            MediaStore.Video.Media.DATA
                        )
                    )
                )
                val id = defaultZero(
                    cur.getLong(
                        cur.getColumnIndex(
                            MediaStore.Video.Media._ID
                        )
                    )
                )
                val duration =
                    defaultZero(
                        cur.getLong(
                            cur.getColumnIndex(
                                MediaStore.Video.Media.DURATION
                            )
                        )
                    )
                val name =
                    defaultEmpty(
                        cur.getString(
                            cur.getColumnIndex(
                                MediaStore.Video.Media.DISPLAY_NAME
                            )
                        )
                    )
                MediaItem(id, name, path, MediaType.VIDEO, duration)
            }
            val tableColumn = arrayOf(
                MediaStore.Video.Media._ID,
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.DURATION,
                MediaStore.Images.Media.DISPLAY_NAME
            )
            val tableUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            val videoList = queryContentProvider(
                application,
                tableColumn,
                tableUri,
                query
            )
            return videoList.reversed()
        }


        /**
         * Unlike the other loaders, rows are collected into dataList from inside the callback, and
         * the value returned by queryContentProvider is ignored.
         */
        fun getAudioList(application: Application): List<MediaItem> {
            val dataList = ArrayList<MediaItem>()
            val projection = arrayOf(
                MediaStore.Audio.Media._ID,
                MediaStore.Audio.Media.DATA,
                MediaStore.Audio.Media.DURATION,
                MediaStore.Audio.Media.DISPLAY_NAME
            )
            val tableUri: Uri
            tableUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
            queryContentProvider(
                application,
                projection,
                tableUri
            ) { cur ->
                val path =
                    defaultEmpty(
                        cur.getString(
                            cur.getColumnIndex(
                                MediaStore.Audio.Media.DATA
                            )
                        )
                    )
                val duration = defaultZero(
                    cur.getLong(
                        cur.getColumnIndex(
                            MediaStore.Audio.Media.DURATION
                        )
                    )
                )
                val name = defaultEmpty(
                    cur.getString(
                        cur.getColumnIndex(
                            MediaStore.Audio.Media.DISPLAY_NAME
                        )
                    )
                )
                // Only the id read and the item creation are guarded: an exception there logs its
                // message and skips that row, while other rows still load.
                try {
                    val id =
                        defaultZero(
                            cur.getLong(
                                cur.getColumnIndex(
                                    MediaStore.Audio.Media._ID
                                )
                            )
                        )
                    val item =
                        MediaItem(id, name, path, MediaType.AUDIO, duration)
                    dataList.add(item)
                } catch (e: Exception) {
                    e.message?.let { showLog(it) }
                }
            }
            // Reverses the collected rows, matching the order of the other two loaders.
            return dataList.reversed()
        }

    }

    /**
     * Produces a File whose pixels are upright. For example, a 4000x3000 photo tagged
     * ORIENTATION_ROTATE_90 is rotated to 3000x4000 and written to filesDir under the same file
     * name, replacing any earlier copy with that name.
     */
    private fun getCorrectDirectionImage(application: Application): File {
        try {
            val matrix = Matrix()
            // False means no transform applies or the EXIF data could not be read, so nothing is
            // decoded and the source file is used as is.
            if (!getImageOrientationMatrix(matrix)) {
                showLog("No need to rotate")
                return File(this.path)
            }
            // A null decode fails the non-null Bitmap declaration and lands in the catch, which
            // returns the original file.
            val origin: Bitmap = BitmapFactory.decodeFile(this.path)
            showLog("Byte count =" + origin.byteCount)
            // create a new bitmap from the original using the matrix to transform the result
            val rotatedBitmap = Bitmap.createBitmap(
                origin, 0, 0,
                origin.width, origin.height, matrix, true
            )
            // The source is freed once the rotated copy exists, so only one full-size bitmap stays
            // alive during compression.
            if (!origin.isRecycled) {
                origin.recycle()
            }

            val file =
                File(application.filesDir, File(this.path).name)
            val outputStream = FileOutputStream(file)
            // Quality 100 is the top of JPEG's 0–100 scale; the output is JPEG whatever the source
            // format was.
            rotatedBitmap.compress(
                Bitmap.CompressFormat.JPEG,
                100,
                outputStream
            )
            if (!rotatedBitmap.isRecycled) {
                rotatedBitmap.recycle()
            }
            outputStream.close()
            return file
        } catch (e: Exception) {
            handleExecption(e)
        }
        // Reached only after an exception; falls back to the untouched source file.
        return File(this.path)
    }

    /**
     * Fills matrix with the transform that turns the stored pixels upright and returns true. It
     * returns false for normal orientation, for a missing tag (defaulted to ORIENTATION_NORMAL),
     * for any value not listed, and when the file cannot be read.
     */
    private fun getImageOrientationMatrix(matrix: Matrix): Boolean {
        try {
            val exif = ExifInterface(this.path)
            when (exif.getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL
            )
            ) {
                ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> matrix.setScale(
                    -1F,
                    1F
                )
                ExifInterface.ORIENTATION_ROTATE_180 -> matrix.setRotate(180F)
                // The set calls replace the matrix, and postScale applies after the rotation: a
                // 180 rotation followed by a left-right mirror gives the vertical flip.
                ExifInterface.ORIENTATION_FLIP_VERTICAL -> {
                    matrix.setRotate(180f)
                    matrix.postScale(-1f, 1f)
                }
                // Transpose and transverse are a 90 or -90 rotation followed by a horizontal
                // mirror.
                ExifInterface.ORIENTATION_TRANSPOSE -> {
                    matrix.setRotate(90F)
                    matrix.postScale(-1F, 1f)
                }
                ExifInterface.ORIENTATION_ROTATE_90 -> matrix.setRotate(90F)
                ExifInterface.ORIENTATION_TRANSVERSE -> {
                    matrix.setRotate(-90F)
                    matrix.postScale(-1F, 1f)
                }
                ExifInterface.ORIENTATION_ROTATE_270 -> matrix.setRotate(-90F)
                else -> return false
            }
            return true
        } catch (e: IOException) {
            handleExecption(e)
        }
        return false
    }

    /**
     * Only images go through orientation correction, which rewrites the JPEG copy on every call;
     * video and audio return a File for their MediaStore path unchanged.
     */
    fun getMediaFile(context: Application): File {
        return if (this.mediaType == MediaType.IMAGE) {
            this.getCorrectDirectionImage(context)
        } else {
            File(this.path)
        }
    }
}
