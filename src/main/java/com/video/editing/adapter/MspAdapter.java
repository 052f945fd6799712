/*
 * Shows each media entry by its name in a one-line title row; LoadMoreModule turns on the
 * library's load-more footer, so the list can grow page by page.
 */
package com.video.editing.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quexin.pickmedialib.entity.MediaModel;
import com.xiaowei.dihaoke.dkaogt.R;

/**
 * The local videos by name, loaded page by page.
 */
public class MspAdapter extends BaseQuickAdapter<MediaModel, BaseViewHolder> implements LoadMoreModule {

    public MspAdapter() {
        // No list is given, so the adapter starts empty until data is set or added.
        super(R.layout.item_title);
    }

    @Override
    protected void convert(BaseViewHolder holder, MediaModel item) {
        holder.setText(R.id.title, item.getName());
    }
}
