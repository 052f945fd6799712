/*
 * Plain public-field response holder whose code can be compared against the three constants below.
 */
package com.video.editing.entity;

public class PolicyModel {

    public static final int USEREXISTCODE = 1; //用户存在
    public static final int ERRORCODE = 0;
    public static final int SUCCESSCODE = 200;

    public int code;
    public String msg;
    public Obj obj;

    public static class Obj {

        public String privContent;

    }
}
