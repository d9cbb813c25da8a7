package at.huber.youtubeExtractor;

/** Stand-in for android-youtubeExtractor's Format: a stream's container extension and height. */
public class Format {
    private final String ext;
    private final int height;

    public Format(String ext, int height) {
        this.ext = ext;
        this.height = height;
    }

    public String getExt() {
        return ext;
    }

    public int getHeight() {
        return height;
    }
}
