package com.video.editing.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xiaowei.dihaoke.dkaogt.R;

import java.util.List;

/**
 * The category row of the 剪辑 tab; the checked category is shown in blue.
 */
public class TypeAdapter extends BaseCheckPositionAdapter<String> {

    public TypeAdapter(List<String> data) {
        super(R.layout.item_title, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        holder.setText(R.id.title, item);
        holder.setTextColor(R.id.title, getItemPosition(item) == checkPosition ? Color.parseColor("#1E88E5") : Color.GRAY);
    }
}
