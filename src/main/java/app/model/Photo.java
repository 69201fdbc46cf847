package app.model;

/** A still image among the media items; the photo grid lists and returns these. */
public class Photo extends MediaItem {
    /**
     * Adds nothing to MediaItem; the type only marks the item as a photo.
     */
    public Photo(String path) {
        super(path);
    }
}
