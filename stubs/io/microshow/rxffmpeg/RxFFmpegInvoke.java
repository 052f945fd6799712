package io.microshow.rxffmpeg;

import android.os.Handler;
import android.os.Looper;

import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for RxFFmpeg's command runner: hands an FFmpeg command line (starting with "ffmpeg") to
 * the ffmpeg program on the PATH, off the main thread, and reports progress, finish, error (with
 * ffmpeg's last message) or cancel to the listener on the main thread.
 */
public class RxFFmpegInvoke {
    private static final RxFFmpegInvoke INSTANCE = new RxFFmpegInvoke();
    private static final Pattern TIME = Pattern.compile("(Duration: |time=)(\\d+):(\\d+):(\\d+\\.\\d+)");
    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile Process process;
    private volatile boolean cancelled;

    public static RxFFmpegInvoke getInstance() {
        return INSTANCE;
    }

    public void runCommand(String[] command, c listener) {
        cancelled = false;
        new Thread(() -> run(command, listener)).start();
    }

    /**
     * Stops the running command; its listener gets onCancel.
     */
    public void exit() {
        cancelled = true;
        Process running = process;
        if (running != null) {
            running.destroy();
        }
    }

    private void run(String[] command, c listener) {
        String last = "";
        int exitCode = -1;
        try {
            // Runs ffmpeg as a separate system process, whereas RxFFmpeg runs the command through
            // its own bundled native ffmpeg library inside the app's process.
            Process running = process = new ProcessBuilder(command).redirectErrorStream(true).start();
            running.getOutputStream().close();
            Scanner output = new Scanner(running.getInputStream()).useDelimiter("[\r\n]+");
            double duration = 0;
            while (output.hasNext()) {
                last = output.next();
                Matcher time = TIME.matcher(last);
                if (time.find()) {
                    double seconds = Integer.parseInt(time.group(2)) * 3600 + Integer.parseInt(time.group(3)) * 60
                            + Double.parseDouble(time.group(4));
                    if (time.group(1).startsWith("D")) {
                        duration = duration == 0 ? seconds : duration;
                    } else if (duration > 0) {
                        int progress = (int) Math.min(100, seconds * 100 / duration);
                        long remaining = (long) (Math.max(0, duration - seconds) * 1000);
                        main.post(() -> listener.c(progress, remaining));
                    }
                }
            }
            exitCode = running.waitFor();
        } catch (Exception e) {
            last = String.valueOf(e.getMessage());
        }
        String message = last;
        int code = exitCode;
        main.post(() -> {
            if (cancelled) {
                listener.onCancel();
            } else if (code == 0) {
                listener.onFinish();
            } else {
                listener.onError(message);
            }
        });
    }
}
