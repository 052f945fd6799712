package j;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for RxHttp's cache settings: keeps the cache folder, its size and mode, and the
 * parameter keys left out of cache keys.
 */
public class e_2 {
    public static File cacheDir;
    public static long cacheSize;
    public static j.f.b.b cacheMode;
    public static final Set<String> excludedKeys = new HashSet<>();

    public static void h(File dir, long maxSize, j.f.b.b mode) {
        cacheDir = dir;
        cacheSize = maxSize;
        cacheMode = mode;
    }

    public static void j(String... keys) {
        excludedKeys.addAll(Arrays.asList(keys));
    }
}
