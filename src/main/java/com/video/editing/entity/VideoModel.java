package com.video.editing.entity;

import java.io.Serializable;

/**
 * One row of table datamodel in video.db; content is the article's HTML.
 */
public class VideoModel implements Serializable {
    public String title;
    public String img;
    public String content;
    public String subType;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }
}
