/*
 * Displays an article in a web view after cleaning its HTML. initView takes the body either from
 * an asset file named by a DataModel extra or directly from a VideoModel extra. loadContent parses
 * that body with Jsoup on a worker thread, rewrites images and links, and hands the result back to
 * the main thread for loading. start packs a VideoModel into the launching intent.
 */
package com.video.editing.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.video.editing.ad.AdActivity;
import com.video.editing.data.AssetReader;
import com.video.editing.entity.DataModel;
import com.video.editing.entity.VideoModel;
import com.video.editing.view.ProgressWebView;
import com.xiaowei.dihaoke.dkaogt.R;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class ArticleDetailActivity extends AdActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.webView)
    ProgressWebView webView;
    @BindView(R.id.bannerView)
    ViewGroup bannerView;

    @Override
    protected int getLayoutId() {
        return R.layout.web_ui;
    }

    /**
     * The loading indicator is shown on the calling thread before the work starts and is hidden
     * only in the posted runnable, so it stays up until the cleaned page reaches the web view.
     */
    private void loadContent(final String content) {
        showLoading("加载中...");
        new Thread() {
            @Override
            public void run() {
                super.run();
                Element article = Jsoup.parse(content);
                article.getElementsByClass("single-content");
                Elements imgs = article.getElementsByTag("img");
                for (Element e : imgs) {
                    e.removeAttr("style");
                    // Inline styles are dropped and every image is set to the page width with
                    // proportional height, so wide images do not overflow the screen.
                    e.attr("width", "100%").attr("height", "auto");
                }
                Elements as = article.getElementsByTag("a");
                for (Element e : as) {
                    // Links lose their targets, so tapping them does not navigate away from the
                    // article.
                    e.removeAttr("href");
                }
                Elements readReads = article.getElementsByClass("reply-read");
                if (readReads != null) {
                    readReads.remove();
                }
                String contents = article.html();
                // View.post runs the runnable on the main thread, which is needed because the web
                // view and the loading state may only be touched there.
                topBar.post(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();
                        webView.loadDataWithBaseURL(null, contents, "text/html", "utf-8", null);
                    }
                });
            }
        }.start();
    }

    public static void start(Context context, VideoModel videoModel){
        Intent intent = new Intent(context, ArticleDetailActivity.class);
        // The key must match the one initView reads back.
        intent.putExtra("videoModel", videoModel);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        topBar.addRightImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        DataModel dataModel = (DataModel) getIntent().getSerializableExtra("model");
        if (dataModel != null) {
            topBar.setTitle(dataModel.title);
            // Here the model's content field holds an asset file name, not HTML; its text is read
            // synchronously, before parsing starts.
            loadContent(AssetReader.readAsset(dataModel.content));
        }
        VideoModel videoModel = (VideoModel) getIntent().getSerializableExtra("videoModel");
        if (videoModel != null) {
            topBar.setTitle(videoModel.title);
            loadContent(videoModel.content);
        }

    }
}
