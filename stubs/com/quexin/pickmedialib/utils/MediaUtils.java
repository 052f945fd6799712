package com.quexin.pickmedialib.utils;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.quexin.pickmedialib.entity.MediaModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Stand-in for the media picker library's loader: walks the device's shared storage for media
 * files, newest first, off the main thread, and hands them to the callback on the main thread.
 */
public class MediaUtils {
    public static final int PAGE_SIZE = 20;
    private static final Pattern VIDEO = Pattern.compile(".+\\.(mp4|3gp|mkv|mov|avi|webm|flv|wmv|m4v|ts)", Pattern.CASE_INSENSITIVE);
    private static final Pattern AUDIO = Pattern.compile(".+\\.(mp3|aac|m4a|wav|ogg|flac|amr|wma)", Pattern.CASE_INSENSITIVE);

    public interface Callback {
        void onResult(ArrayList<MediaModel> media);
    }

    public static void loadVideos(Context context, Callback callback) {
        load(VIDEO, 0, Integer.MAX_VALUE, callback);
    }

    /**
     * Page N of PAGE_SIZE videos; an empty list past the end.
     */
    public static void loadVideosPage(Context context, int page, Callback callback) {
        load(VIDEO, page, PAGE_SIZE, callback);
    }

    public static void loadAudios(Context context, Callback callback) {
        load(AUDIO, 0, Integer.MAX_VALUE, callback);
    }

    private static void load(Pattern type, int page, int size, Callback callback) {
        new Thread(() -> {
            List<File> files = new ArrayList<>();
            walk(Environment.getExternalStorageDirectory(), type, files);
            files.sort((a, b) -> Long.compare(b.lastModified(), a.lastModified()));
            ArrayList<MediaModel> media = new ArrayList<>();
            for (long i = (long) page * size; i < files.size() && i < (long) (page + 1) * size; i++) {
                File file = files.get((int) i);
                media.add(new MediaModel(file.getName(), file.getPath()));
            }
            new Handler(Looper.getMainLooper()).post(() -> callback.onResult(media));
        }).start();
    }

    private static void walk(File dir, Pattern type, List<File> out) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                walk(child, type, out);
            } else if (type.matcher(child.getName()).matches()) {
                out.add(child);
            }
        }
    }
}
