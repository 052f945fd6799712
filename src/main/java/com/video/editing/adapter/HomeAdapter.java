package com.video.editing.adapter;

import com.video.editing.entity.Spmodel;

/**
 * The function grid: the images of Spmodel.getgnlb3().
 */
public class HomeAdapter extends Gnlbadapter {

    public HomeAdapter() {
        super(Spmodel.getgnlb3());
    }
}
