package j.f.e;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * Stand-in for RxHttp's persistent cookie jar: an okhttp3 CookieJar that keeps the cookies in the
 * given file, one a line (key, the URL that set it, the cookie).
 */
public class a implements CookieJar {
    private final File file;

    public a(File file) {
        this.file = file;
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        Map<String, String> lines = read();
        for (Cookie cookie : cookies) {
            String key = cookie.name() + ";" + cookie.domain() + ";" + cookie.path();
            lines.put(key, key + "\t" + url + "\t" + cookie);
        }
        file.getParentFile().mkdirs();
        try (PrintWriter writer = new PrintWriter(file)) {
            for (String line : lines.values()) {
                writer.println(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> cookies = new ArrayList<>();
        for (String line : read().values()) {
            String[] parts = line.split("\t", 3);
            Cookie cookie = Cookie.parse(HttpUrl.get(parts[1]), parts[2]);
            if (cookie != null && cookie.matches(url) && cookie.expiresAt() > System.currentTimeMillis()) {
                cookies.add(cookie);
            }
        }
        return cookies;
    }

    private Map<String, String> read() {
        Map<String, String> lines = new LinkedHashMap<>();
        if (file.exists()) {
            try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
                for (String line; (line = reader.readLine()) != null; ) {
                    lines.put(line.substring(0, line.indexOf('\t')), line);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return lines;
    }
}
