/*
 * Robolectric tests of start-up. One builds MainActivity and checks the tab labels and that each
 * tab shows its fragment. The other checks the HTTP settings and the cookie file that are in place
 * once the application has started. Both use TestSupport helpers to read screen text and to select
 * tabs.
 */
package com.video.editing;

import static com.video.editing.TestSupport.selectTab;
import static com.video.editing.TestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.video.editing.activity.MainActivity;
import com.video.editing.fragment.HomeFrament;
import com.video.editing.fragment.SettingFragment;
import com.video.editing.fragment.Tab2Frament;
import com.video.editing.fragment.Tab2Frament1;
import com.video.editing.fragment.Tab3Frament;
import com.video.editing.fragment.Tab4Fragment;
import com.xiaowei.dihaoke.dkaogt.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.List;

import j.e_2;
import j.f.b.b;
import j.f.e.a;
import j.f.i.p;
import okhttp3.Cookie;
import okhttp3.HttpUrl;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /** The launcher's first screen, printed: the README's start command runs this. */
    @Test
    public void launcherShowsSixTabsEachWithItsFragment() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        String screen = texts(main.findViewById(android.R.id.content));
        System.out.println("== 首页 ==\n" + screen);
        // The six tab labels must be the last lines of the printed text, whatever the first tab's
        // fragment shows above them.
        assertTrue(screen.endsWith("首页\n影视播放\n剪辑\n壁纸\n语录\n我的\n"));
        Class<?>[] fragments = {Tab2Frament1.class, HomeFrament.class, Tab2Frament.class, Tab3Frament.class,
                Tab4Fragment.class, SettingFragment.class};
        // Walks the tabs from last to first, so the test ends back on the first tab, whose rv1 the
        // final check needs.
        for (int i = fragments.length - 1; i >= 0; i--) {
            assertEquals(fragments[i], selectTab(main, i).getClass());
        }
        // After the return to tab 0, its rv1 list must be on screen.
        assertTrue(main.findViewById(R.id.rv1).isShown());
    }

    @Test
    public void startUpSetsUpHttpClientCookieFileAndCache() {
        // The expected cache and cookie files both live in the application's external cache
        // directory.
        File cacheDir = RuntimeEnvironment.getApplication().getExternalCacheDir();
        // Both timeouts are expected to be 10 seconds.
        assertEquals(10_000, p.client.connectTimeoutMillis());
        assertEquals(10_000, p.client.readTimeoutMillis());
        assertTrue(p.debug);
        assertEquals(new File(cacheDir, "RxHttpCache"), e_2.cacheDir);
        // The cache checks expect a limit of 100000 bytes, the mode named
        // REQUEST_NETWORK_FAILED_READ_CACHE, and time among the excluded keys.
        assertEquals(100000L, e_2.cacheSize);
        assertEquals(b.REQUEST_NETWORK_FAILED_READ_CACHE, e_2.cacheMode);
        assertTrue(e_2.excludedKeys.contains("time"));

        HttpUrl url = HttpUrl.get("http://localhost/login");
        // Saves a cookie through the client's cookie jar, then loads it through a new a built on
        // the RxHttpCookie file. Getting abc back shows the cookie reached that file.
        p.client.cookieJar().saveFromResponse(url, List.of(Cookie.parse(url, "token=abc; Max-Age=3600")));
        List<Cookie> kept = new a(new File(cacheDir, "RxHttpCookie")).loadForRequest(url);
        assertEquals("abc", kept.get(0).value());
    }
}
