package videoedit;

/**
 * Stand-in for the maker's video-editing engine (not served): the type VideoEditorEntry hands out.
 */
public interface VideoEditor {
}
