/*
 * Builds the lists of editing features and home buttons that the UI shows, each entry pairing a
 * drawable resource with a label and an integer feature code in falg. Every static method
 * allocates a new list on each call, so callers may change the result freely. A given label keeps
 * the same code in every list, from 1 for 视频加速 to 7 for 视频压缩, and code 3 appears only in the
 * single-label lookup.
 */
package com.video.editing.entity;

import android.text.TextUtils;

import com.xiaowei.dihaoke.dkaogt.R;

import java.util.ArrayList;
import java.util.List;

public class Spmodel {

    /**
     * Set only by the int constructor or setPicid; stays 0 for entries built from a String or an
     * Integer.
     */
    private int picid;
    private String pic;

    /**
     * Boxed, so it is null unless the single-argument constructor or setImage sets it; among the
     * static builders only getgnlb3 fills it.
     */
    private Integer image;
    private String name;
    /**
     * Feature code; 视频裁剪 in getgnlb1 shares code 5 and drawable sp_cj with 尺寸裁剪, so a caller that
     * switches on the code treats them as one feature.
     */
    private int falg;

    public Spmodel(int picid, String name, int falg) {
        this.picid = picid;
        this.name = name;
        this.falg = falg;
    }

    public Spmodel(String pic,String name, int falg) {
        this.pic=pic;
        this.name = name;
        this.falg = falg;
    }

    public Spmodel(Integer image) {
        this.image=image;
    }

    public Integer getImage() {
        return image;
    }

    public void setImage(Integer image) {
        this.image = image;
    }

    public int getPicid() {
        return picid;
    }

    public void setPicid(int picid) {
        this.picid = picid;
    }

    public String getName() {
        return name;
    }

    /**
     * Unlike the other setters it returns this, so the call can be chained onto a constructor.
     */
    public Spmodel setPic(String pic) {
        this.pic = pic;
        return this;
    }

    public String getPic() {
        return pic;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getFalg() {
        return falg;
    }

    public void setFalg(int falg) {
        this.falg = falg;
    }

    public static List<Spmodel> getgnlb() {
        List<Spmodel> jjlb = new ArrayList<>();
        jjlb.add(new Spmodel(R.mipmap.ic_spjs,"视频加速",1));
        jjlb.add(new Spmodel(R.mipmap.ic_spjwz,"添加文字",2));
        jjlb.add(new Spmodel(R.mipmap.ic_spccj,"时长裁剪",4));
        jjlb.add(new Spmodel(R.mipmap.sp_cj,"尺寸裁剪",5));
        jjlb.add(new Spmodel(R.mipmap.ic_spys,"视频压缩",7));
        return jjlb;
    }

    public static List<Spmodel> getgnlb1() {
        List<Spmodel> jjlb = new ArrayList<>();
        jjlb.add(new Spmodel(R.mipmap.ic_spccj,"时长裁剪",4));
        jjlb.add(new Spmodel(R.mipmap.splj,"视频滤镜",6));
        jjlb.add(new Spmodel(R.mipmap.sp_cj,"视频裁剪",5));
        return jjlb;
    }
    public static List<Spmodel> getgnlb3() {
        List<Spmodel> jjlb = new ArrayList<>();
        // These entries set only image, leaving name null and falg and picid 0.
        jjlb.add(new Spmodel(R.mipmap.home_btn_1));
        jjlb.add(new Spmodel(R.mipmap.home_btn_2));
        jjlb.add(new Spmodel(R.mipmap.home_btn_3));
        jjlb.add(new Spmodel(R.mipmap.home_btn_4));
        return jjlb;
    }

    /**
     * Maps one label to a single-entry list, or to an empty list when nothing matches; a null g
     * matches no label, since TextUtils.equals counts two nulls as equal and every label here is
     * non-null. This is the only method that creates the 视频配音 entry with code 3.
     */
    public static List<Spmodel> getgnlb(String g) {
        List<Spmodel> jjlb = new ArrayList<>();
        if (TextUtils.equals("视频加速",g)){
            jjlb.add(new Spmodel(R.mipmap.ic_spjs,"视频加速",1));
        }else  if (TextUtils.equals("添加文字",g)){
            jjlb.add(new Spmodel(R.mipmap.ic_spjwz,"添加文字",2));
        }
        else  if (TextUtils.equals("视频配音",g)){
            jjlb.add(new Spmodel(R.mipmap.ic_sppy,"视频配音",3));
        }
        else  if (TextUtils.equals("时长裁剪",g)){
            jjlb.add(new Spmodel(R.mipmap.ic_spccj,"时长裁剪",4));
        }
        else  if (TextUtils.equals("尺寸裁剪",g)){
            jjlb.add(new Spmodel(R.mipmap.sp_cj,"尺寸裁剪",5));
        }
        else  if (TextUtils.equals("视频滤镜",g)){
            jjlb.add(new Spmodel(R.mipmap.splj,"视频滤镜",6));
        }
       else  if (TextUtils.equals("视频压缩",g)){
            jjlb.add(new Spmodel(R.mipmap.ic_spys,"视频压缩",7));
        }

        return jjlb;
    }

    public static List<Spmodel> getzd() {
        List<Spmodel> jjlb = new ArrayList<>();
        jjlb.add(new Spmodel(R.mipmap.ic_spjs,"视频加速",1));
        jjlb.add(new Spmodel(R.mipmap.ic_spjwz,"添加文字",2));
        jjlb.add(new Spmodel(R.mipmap.sp_cj,"尺寸裁剪",5));
        return jjlb;
    }

    /**
     * Same three features as getzd with the first two swapped: codes 2, 1, 5 instead of 1, 2, 5.
     */
    public static List<Spmodel> getzr() {
        List<Spmodel> jjlb = new ArrayList<>();

        jjlb.add(new Spmodel(R.mipmap.ic_spjwz,"添加文字",2));
        jjlb.add(new Spmodel(R.mipmap.ic_spjs,"视频加速",1));
        jjlb.add(new Spmodel(R.mipmap.sp_cj,"尺寸裁剪",5));
        return jjlb;
    }
    /**
     * Returns three plain label strings rather than Spmodel entries.
     */
    public static List<String> getph() {
        List<String> jjlb = new ArrayList<>();

                jjlb.add("最多使用");
        jjlb.add("热度最高");
        jjlb.add("使用频率");
        return jjlb;
    }

    /**
     * Same three features again, in the order 5, 2, 1.
     */
    public static List<Spmodel> getpl() {
        List<Spmodel> jjlb = new ArrayList<>();

        jjlb.add(new Spmodel(R.mipmap.sp_cj,"尺寸裁剪",5));

        jjlb.add(new Spmodel(R.mipmap.ic_spjwz,"添加文字",2));
        jjlb.add(new Spmodel(R.mipmap.ic_spjs,"视频加速",1));
        return jjlb;
    }


}
