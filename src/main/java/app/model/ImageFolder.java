package app.model;

import java.util.List;

/** A folder of the photo picker: its shown name and the images in it, newest first. */
public class ImageFolder {
    private String name;
    /**
     * Kept as passed, not copied, so later changes to the list show in the folder.
     */
    private final List<MediaItem> images;

    public ImageFolder(String name, List<MediaItem> images) {
        this.name = name;
        this.images = images;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<MediaItem> getImages() {
        return images;
    }
}
