package com.quexin.pickmedialib.result;

import com.quexin.pickmedialib.entity.MediaModel;

import java.util.ArrayList;

/**
 * Stand-in for the media picker library's result: whether a file was picked, the request code and
 * the picked files.
 */
public class MediaPickerResult {
    private final boolean picked;
    private final int requestCode;
    private final ArrayList<MediaModel> resultData;

    public MediaPickerResult(boolean picked, int requestCode, ArrayList<MediaModel> resultData) {
        this.picked = picked;
        this.requestCode = requestCode;
        this.resultData = resultData;
    }

    public boolean isPicked() {
        return picked;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public ArrayList<MediaModel> getResultData() {
        return resultData;
    }
}
