/*
 * Holds the nested record of a policy response: uid, content, channel id, name and type, page URL,
 * creation date and a numeric id. Every string field starts as an empty string, and each string
 * setter rejects null through the Kotlin runtime check, so values set through this class's own
 * methods stay non-null. The int id defaults to zero.
 */
package com.video.editing.entity;

import kotlin.jvm.internal.Intrinsics;

public  final class PolicyInfoObjModel {
    private String privUid = "";
    private String privContent = "";
    private String channelId = "";
    private String channelName = "";
    private String channelType = "";
    private String pageUrl = "";
    private String createDate = "";
    /**
     * Primitive int, so an unset id reads as 0 rather than null.
     */
    private int id;
    public final String getChannelId()
    {
        return  channelId;
    }

    public final String getChannelName()
    {
        return  channelName;
    }

    public final String getChannelType()
    {
        return  channelType;
    }

    public final String getCreateDate()
    {
        return  createDate;
    }

    public final int getId()
    {
        return  id;
    }

    public final String getPageUrl()
    {
        return  pageUrl;
    }

    public final String getPrivContent()
    {
        return  privContent;
    }

    public final String getPrivUid()
    {
        return  privUid;
    }

    /**
     * Prints only pageUrl, so logs of this object or of an enclosing PolicyInfoModel leave out the
     * content, uid and channel fields.
     */
    public  String toString()
    {
        return  "PolicyInfoObjModel(pageUrl=\'" + pageUrl + "\')";
    }

    public final void setChannelId(String channelId) {
        // Throws when passed null instead of storing it; every other string setter below follows
        // the same pattern.
        Intrinsics.checkNotNullParameter(channelId, "<set-?>");
        this.channelId = channelId;
    }

    public final void setChannelName(String channelName) {
        Intrinsics.checkNotNullParameter(channelName, "<set-?>");
        this.channelName = channelName;
    }

    public final void setChannelType(String channelType) {
        Intrinsics.checkNotNullParameter(channelType, "<set-?>");
        this.channelType = channelType;
    }

    public final void setCreateDate(String createDate) {
        Intrinsics.checkNotNullParameter(createDate, "<set-?>");
        this.createDate = createDate;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setPageUrl(String pageUrl) {
        Intrinsics.checkNotNullParameter(pageUrl, "<set-?>");
        this.pageUrl = pageUrl;
    }

    public final void setPrivContent(String privContent) {
        Intrinsics.checkNotNullParameter(privContent, "<set-?>");
        this.privContent = privContent;
    }

    public final void setPrivUid(String privUid) {
        Intrinsics.checkNotNullParameter(privUid, "<set-?>");
        this.privUid = privUid;
    }
}
