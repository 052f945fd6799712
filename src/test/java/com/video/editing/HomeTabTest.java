/*
 * Checks the home tab under Robolectric: both article lists fill, and tapping an article opens
 * ArticleDetailActivity. The test then requires that activity's WebView to receive the article's
 * HTML carrying width="100%" and free of links, reply-read blocks and style attributes.
 */
package com.video.editing;

import static com.video.editing.TestSupport.idle;
import static com.video.editing.TestSupport.startNext;
import static com.video.editing.TestSupport.texts;
import static com.video.editing.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.video.editing.activity.ArticleDetailActivity;
import com.video.editing.activity.MainActivity;
import com.xiaowei.dihaoke.dkaogt.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/** 首页: the articles of video.db and the article screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {

    @Test
    public void showsSixtyAndSixtyArticlesAndOpensOneCleaned() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView grid = main.findViewById(R.id.rv1);
        RecyclerView list = main.findViewById(R.id.rv2);
        // Both lists must hold 60 articles, read from the adapters rather than from views on
        // screen.
        assertEquals(60, grid.getAdapter().getItemCount());
        assertEquals(60, list.getAdapter().getItemCount());

        // Position 1 must already be bound to a view holder; the title is whatever text its row
        // shows, trimmed.
        View second = list.findViewHolderForAdapterPosition(1).itemView;
        String title = texts(second).trim();
        second.performClick();
        // Lets the main looper run the click before the started screen is read.
        idle();
        Activity article = startNext(main);
        assertEquals(ArticleDetailActivity.class, article.getClass());
        ShadowWebView web = shadowOf((WebView) article.findViewById(R.id.webView));
        // The WebView shadow is polled until loadDataWithBaseURL has been called.
        waitFor(() -> web.getLastLoadDataWithBaseURL() != null);
        String html = web.getLastLoadDataWithBaseURL().data;
        assertTrue(texts(article.findViewById(R.id.topbar)).contains(title));
        assertTrue(html.contains(title) && html.contains("width=\"100%\""));
        // None of these strings may survive in the page.
        assertFalse(html.contains("href") || html.contains("reply-read") || html.contains("style="));
    }
}
