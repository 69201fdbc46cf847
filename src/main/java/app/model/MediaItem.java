package app.model;

/**
 * One image of the device's media store as the photo picker lists it: its file path and whether the
 * user has it selected in the grid.
 */
public class MediaItem {
    private final String path;
    /**
     * Starts false and only the grid changes it; the path never changes after construction.
     */
    private boolean selected;

    public MediaItem(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
