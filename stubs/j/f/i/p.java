package j.f.i;

import okhttp3.OkHttpClient;

/**
 * Stand-in for RxHttp's plugin settings: keeps the OkHttp client and the debug flags that
 * HttpConfig hands in.
 */
public class p {
    public static OkHttpClient client;
    public static boolean debug;
    public static boolean segmentPrint;

    public static void m(OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    public static void p(boolean debug, boolean segmentPrint) {
        p.debug = debug;
        p.segmentPrint = segmentPrint;
    }
}
