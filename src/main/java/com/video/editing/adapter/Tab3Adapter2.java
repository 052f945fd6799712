package com.video.editing.adapter;

import com.video.editing.entity.VideoModel;

import java.util.List;

/**
 * The article list of the 首页 tab.
 */
public class Tab3Adapter2 extends Tab3Adapter1 {

    public Tab3Adapter2(List<VideoModel> data) {
        super(data);
    }
}
