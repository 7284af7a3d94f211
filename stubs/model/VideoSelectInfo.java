package model;

/**
 * Stand-in for the maker's merge slot (not served): the clip's path, or null while empty.
 */
public class VideoSelectInfo {
    public String path;
}
