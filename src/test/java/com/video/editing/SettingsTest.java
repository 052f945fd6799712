/*
 * Checks the settings tab, tab 5, and the screens it opens under Robolectric, plus the titles of
 * tabs 3 and 4. Each test builds a fresh MainActivity. open() taps a row and starts whatever
 * activity that row requested, so one helper serves about, feedback, privacy policy and user
 * agreement.
 */
package com.video.editing;

import static com.video.editing.TestSupport.click;
import static com.video.editing.TestSupport.selectTab;
import static com.video.editing.TestSupport.startNext;
import static com.video.editing.TestSupport.texts;
import static com.video.editing.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ImageView;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.video.editing.activity.MainActivity;
import com.video.editing.activity.PrivacyActivity;
import com.video.editing.ad.AdConfig;
import com.video.editing.ad.RecommendSettings;
import com.xiaowei.dihaoke.dkaogt.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** 我的 and the screens it opens; 壁纸 and 语录. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Taps a row of 我的 and starts the screen it asks for. */
    private Activity open(int row) throws ClassNotFoundException {
        MainActivity main = main();
        click(selectTab(main, 5).requireView().findViewById(row));
        // Builds the requested screen from the recorded intent, since Robolectric only records a
        // start.
        return startNext(main);
    }

    private int icon(Fragment setting) {
        ImageView button = setting.requireView().findViewById(R.id.qib_user_notice);
        // getCreatedFromResId gives the resource the drawable was loaded from, so the icon can be
        // compared with mipmap ids.
        return shadowOf(button.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void recommendSwitchFlipsIconAndStoredValue() {
        Fragment setting = selectTab(main(), 5);
        // Enabled is the starting state.
        assertEquals(R.mipmap.icon_set_notice_open, icon(setting));
        click(setting.requireView().findViewById(R.id.qib_user_notice));
        assertEquals(R.mipmap.icon_set_notice_close, icon(setting));
        assertFalse(RecommendSettings.isPersonalRecommendEnabled());
        assertEquals("个性化推荐已关闭", ShadowToast.getTextOfLatestToast());
        // A fresh MainActivity still shows the closed icon, so the value outlives the fragment.
        assertEquals(R.mipmap.icon_set_notice_close, icon(selectTab(main(), 5)));
        click(setting.requireView().findViewById(R.id.qib_user_notice));
        // The second tap turns it back on, leaving it enabled as the test found it.
        assertTrue(RecommendSettings.isPersonalRecommendEnabled());
    }

    @Test
    public void recordNumberShownWhenSet() {
        // texts() returns "" for a hidden view too, so this passes whether the row is hidden or
        // shows empty text.
        assertEquals("", texts(selectTab(main(), 5).requireView().findViewById(R.id.tvRecordNumber)).trim());
        // recordNumber is static and is read when the tab is built, so a new activity is made
        // after setting it.
        AdConfig.recordNumber = "备案号 123";
        assertTrue(texts(selectTab(main(), 5).requireView()).contains("备案号 123"));
        // Set back because a new activity does not reset a static field, and the first assertion
        // above expects it empty.
        AdConfig.recordNumber = "";
    }

    @Test
    public void aboutShowsVersionAndCloses() throws Exception {
        Activity about = open(R.id.layoutAbout);
        // texts() ends each TextView with a newline, so the title and version must be adjacent
        // text views in that order.
        assertTrue(texts(about.findViewById(android.R.id.content)).contains("关于我们\nV1.2"));
        about.findViewById(R.id.topbar_right_btn).performClick();
        // The top bar's right button must close the screen.
        assertTrue(about.isFinishing());
    }

    @Test
    public void feedbackSubmitClearsAndCloses() throws Exception {
        Activity feedback = open(R.id.feedback);
        EditText content = feedback.findViewById(R.id.etContent);
        EditText contact = feedback.findViewById(R.id.etContent1);
        content.setText("导出失败");
        contact.setText("a@b.c");
        click(feedback.findViewById(R.id.btnSubmit));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // Both fields are joined so one assertion checks that both were cleared.
        assertEquals("", content.getText().toString() + contact.getText());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void privacyPolicyAndUserAgreement() throws Exception {
        String[][] pages = {{"隐私政策", "本应用重视您的隐私"}, {"用户协议", "使用本应用即表示您同意本协议"}};
        // rows[i] opens the page whose title and opening text are pages[i]; both rows lead to
        // PrivacyActivity with different content.
        int[] rows = {R.id.layoutPrivacy, R.id.policy};
        for (int i = 0; i < 2; i++) {
            Activity page = open(rows[i]);
            assertEquals(PrivacyActivity.class, page.getClass());
            WebView web = page.findViewById(R.id.webView);
            // Page content is polled for rather than read straight after start.
            waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
            assertTrue(texts(page.findViewById(R.id.topbar)).contains(pages[i][0]));
            assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains(pages[i][1]));
        }
    }

    @Test
    public void wallpaperAndQuotesShowTheirTitles() {
        MainActivity main = main();
        // Each of these tabs must show exactly its title and no other visible text.
        assertEquals("壁纸", texts(selectTab(main, 3).requireView()).trim());
        assertEquals("语录", texts(selectTab(main, 4).requireView()).trim());
    }
}
