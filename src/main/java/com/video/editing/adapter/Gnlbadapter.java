/*
 * Binds Spmodel entries to the function item layout. The no-argument constructor lists
 * Spmodel.getgnlb(), and subclasses pass their own list.
 */
package com.video.editing.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.video.editing.entity.Spmodel;
import com.xiaowei.dihaoke.dkaogt.R;

import java.util.List;

/**
 * The function list: each entry's icon and name.
 */
public class Gnlbadapter extends BaseQuickAdapter<Spmodel, BaseViewHolder> {

    public Gnlbadapter() {
        this(Spmodel.getgnlb());
    }

    protected Gnlbadapter(List<Spmodel> data) {
        super(R.layout.item_function, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Spmodel item) {
        // getImage is used when set, otherwise getPicid, so each entry needs at least one of the
        // two.
        holder.setImageResource(R.id.icon, item.getImage() != null ? item.getImage() : item.getPicid());
        holder.setText(R.id.name, item.getName());
    }
}
