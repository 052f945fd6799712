package com.quexin.pickmedialib.entity;

/**
 * Stand-in for the media picker library's request: which kind of file to pick, and the request
 * code that comes back with the result.
 */
public class MediaPickerParameter {
    private boolean audio;
    private int requestCode;

    public MediaPickerParameter video() {
        audio = false;
        return this;
    }

    public MediaPickerParameter audio() {
        audio = true;
        return this;
    }

    public MediaPickerParameter requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public boolean isAudio() {
        return audio;
    }

    public int getRequestCode() {
        return requestCode;
    }
}
