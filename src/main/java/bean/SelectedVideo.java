package bean;

/**
 * A video in a list: its path, whether it is marked, and its length in ms.
 */
public class SelectedVideo {
    public String path;
    public boolean selected;
    public long duration;

    public SelectedVideo(String path, boolean selected, long duration) {
        this.path = path;
        this.selected = selected;
        this.duration = duration;
    }
}
