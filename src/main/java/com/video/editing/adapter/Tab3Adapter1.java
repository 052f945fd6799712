/*
 * Binds VideoModel rows to the title layout, showing only each row's title field.
 */
package com.video.editing.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.video.editing.entity.VideoModel;
import com.xiaowei.dihaoke.dkaogt.R;

import java.util.List;

/**
 * The article grid of the 首页 tab: each entry's title.
 */
public class Tab3Adapter1 extends BaseQuickAdapter<VideoModel, BaseViewHolder> {

    public Tab3Adapter1(List<VideoModel> data) {
        // The caller's list becomes the adapter's data.
        super(R.layout.item_title, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, VideoModel item) {
        holder.setText(R.id.title, item.title);
    }
}
