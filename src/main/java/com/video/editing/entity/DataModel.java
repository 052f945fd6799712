package com.video.editing.entity;

import java.io.Serializable;

/**
 * An article kept in assets: content names the asset file that holds its HTML.
 */
public class DataModel implements Serializable {
    public String title;
    public String content;
}
