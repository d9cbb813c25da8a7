package at.huber.youtubeExtractor;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for android-youtubeExtractor's YouTubeExtractor (at.huber.youtubeExtractor, not served
 * by Maven Central). It reaches no network: extract(videoId) answers, on the main thread as the
 * library does, with what was given for that id in GIVEN (files keyed by itag, and the meta), or
 * with nulls when nothing was given.
 */
public abstract class YouTubeExtractor {
    public static final class Given {
        public final SparseArray<YtFile> files;
        public final VideoMeta meta;

        public Given(SparseArray<YtFile> files, VideoMeta meta) {
            this.files = files;
            this.meta = meta;
        }
    }

    public static final Map<String, Given> GIVEN = new ConcurrentHashMap<>();

    public YouTubeExtractor(Context context) {
    }

    public abstract void onExtractionComplete(SparseArray<YtFile> ytFiles, VideoMeta videoMeta);

    public void extract(String youtubeLink) {
        Given given = GIVEN.get(youtubeLink);
        new Handler(Looper.getMainLooper()).post(() ->
                onExtractionComplete(given == null ? null : given.files, given == null ? null : given.meta));
    }
}
