package com.quexin.pickmedialib.entity;

/**
 * Stand-in for the media picker library's media entry: a file's name and path.
 */
public class MediaModel {
    private final String name;
    private final String path;

    public MediaModel(String name, String path) {
        this.name = name;
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    @Override
    public String toString() {
        return name;
    }
}
