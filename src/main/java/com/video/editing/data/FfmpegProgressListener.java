/*
 * Relays the notifications delivered to its overridden methods to the ConvertCallback given to
 * setCallback, adding the output path on success and error. The activity is held only weakly, and
 * every relay first checks that it is still reachable. Events are therefore dropped once the
 * activity has been collected, and also when no callback has been set yet.
 */
package com.video.editing.data;

import com.video.editing.base.BaseActivity;

import java.lang.ref.WeakReference;

public class FfmpegProgressListener extends io.microshow.rxffmpeg.c {

    private String outputPath;
    private final WeakReference<BaseActivity> activityRef;
    private ConvertCallback callback;

    public FfmpegProgressListener(BaseActivity activity, String outputPath) {
        activityRef = new WeakReference<>(activity);
        this.outputPath = outputPath;
    }

    @Override
    public void c(int progress, long remainingTimeMs) {
        if (activityRef.get() != null) {
            if (callback != null) callback.onProgress(progress);
        }
    }

    /**
     * Returns this, so the listener can be built and given its callback in one expression.
     */
    public FfmpegProgressListener setCallback(ConvertCallback callback) {
        this.callback = callback;
        return this;
    }

    @Override
    public void onCancel() {
        if (activityRef.get() != null) {
            if (callback != null) callback.cancel();
        }
    }

    @Override
    public void onError(String message) {
        // The message is printed to standard output even when no callback receives it.
        System.out.println("出错了 onError：" + message);
        if (activityRef.get() != null) {
            if (callback != null) {
                callback.onError(message, outputPath);
            }
        }
    }

    @Override
    public void onFinish() {
        if (activityRef.get() != null) {
            if (callback != null) callback.onSuccess(outputPath);
        }
    }

    public interface ConvertCallback {
        void onSuccess(String outputPath);

        void cancel();

        void onError(String message, String outputPath);

        void onProgress(int progress);
    }
}
