package com.video.editing.adapter;

import java.util.ArrayList;

/**
 * The function grid of the 剪辑 tab; Tab2Frament fills it by category.
 */
public class Tab2Adapter extends Gnlbadapter {

    public Tab2Adapter() {
        super(new ArrayList<>());
    }
}
