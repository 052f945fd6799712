package io.microshow.rxffmpeg;

/**
 * Stand-in for RxFFmpeg's listener base, under the name the app extends: what RxFFmpegInvoke
 * reports on the main thread while and after a command runs.
 */
public abstract class c {

    /**
     * Progress in percent of the input's duration, and the input time still to go.
     */
    public abstract void c(int progress, long remainingTimeMs);

    public abstract void onCancel();

    public abstract void onError(String message);

    public abstract void onFinish();
}
