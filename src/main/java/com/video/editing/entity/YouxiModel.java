/*
 * Persisted through LitePal, which maps each public String field to a column of this class's
 * table.
 */
package com.video.editing.entity;

import org.litepal.crud.LitePalSupport;

public class YouxiModel extends LitePalSupport {

    public String sysId;
    public String title;
    public String image;
    public String score;
    public String renqi;
    public String type;
    public String huamian;
    public String biaoqian;
    public String yunyingshang;


}
