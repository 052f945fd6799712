package com.video.editing.ad;

public class AdConfig {
    /**
     * The record number shown on the 我的 tab; while empty, the layout's text stays.
     */
    public static String recordNumber = "";
}
