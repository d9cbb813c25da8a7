package at.huber.youtubeExtractor;

/** Stand-in for android-youtubeExtractor's VideoMeta, with the HLS URL of a live stream. */
public class VideoMeta {
    private final String videoId;
    private final String title;
    private final boolean isLiveStream;
    private final String hlsUrl;

    public VideoMeta(String videoId, String title, boolean isLiveStream, String hlsUrl) {
        this.videoId = videoId;
        this.title = title;
        this.isLiveStream = isLiveStream;
        this.hlsUrl = hlsUrl;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getTitle() {
        return title;
    }

    public boolean isLiveStream() {
        return isLiveStream;
    }

    public String getHlsUrl() {
        return hlsUrl;
    }
}
