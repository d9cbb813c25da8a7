package at.huber.youtubeExtractor;

/** Stand-in for android-youtubeExtractor's YtFile: one stream of a video. */
public class YtFile {
    private final Format format;
    private final String url;

    public YtFile(Format format, String url) {
        this.format = format;
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public Format getFormat() {
        return format;
    }
}
