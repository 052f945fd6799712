/*
 * Home tab built from VideoDatabase.queryVideos: entries 0 to 59 fill a three-column grid and
 * entries 60 to 119 a vertical list. Tapping either records the item and shows an interstitial ad.
 * When the ad closes, the recorded item opens in ArticleDetailActivity and the record is cleared.
 */
package com.video.editing.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.video.editing.activity.ArticleDetailActivity;
import com.video.editing.adapter.Tab3Adapter1;
import com.video.editing.adapter.Tab3Adapter2;
import com.video.editing.data.VideoDatabase;
import com.video.editing.decoration.GridSpaceItemDecoration;
import com.video.editing.entity.VideoModel;
import com.xiaowei.dihaoke.dkaogt.R;

import java.util.List;

public class Tab2Frament1 extends com.video.editing.ad.AdFragment {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.rv1)
    RecyclerView rv1;
    @BindView(R.id.rv2)
    RecyclerView rv2;

    private Tab3Adapter1 videoAdapter;
    private Tab3Adapter2 listAdapter;
    private VideoModel selectedVideo;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab2_1;
    }

    @Override
    protected void initView() {
        topbar.setTitle("首页");
        // The list must hold at least 120 entries, or subList below throws
        // IndexOutOfBoundsException; entries past 119 are not shown.
        List<VideoModel> list = VideoDatabase.queryVideos();

        rv1.setLayoutManager(new GridLayoutManager(context, 3));
        // Three columns, with spacings of 12 and 20 dp converted to pixels for this screen.
        rv1.addItemDecoration(new GridSpaceItemDecoration(3, QMUIDisplayHelper.dp2px(context, 12), QMUIDisplayHelper.dp2px(context, 20)));
        videoAdapter = new Tab3Adapter1(list.subList(0, 60));
        rv1.setAdapter(videoAdapter);
        videoAdapter.setOnItemClickListener((adapter, view, position) -> onVideoItemClick(adapter, view, position));

        rv2.setLayoutManager(new LinearLayoutManager(context));
        listAdapter = new Tab3Adapter2(list.subList(60, 120));
        rv2.setAdapter(listAdapter);
        listAdapter.setOnItemClickListener((adapter, view, position) -> onListItemClick(adapter, view, position));
    }

    private void onVideoItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the last tap before the ad closes counts, since each tap overwrites selectedVideo.
        selectedVideo = videoAdapter.getItem(position);
        showInterstitialAd();
    }

    private void onListItemClick(BaseQuickAdapter adapter, View view, int position) {
        selectedVideo = listAdapter.getItem(position);
        showInterstitialAd();
    }

    @Override
    protected void onAdClosed() {
        super.onAdClosed();
        // Posted to the top bar so the detail screen starts after the ad-close callback returns.
        topbar.post(() -> openSelectedVideo());
    }

    private void openSelectedVideo() {
        if (selectedVideo != null) {
            ArticleDetailActivity.start(context, selectedVideo);
        }
        // Cleared either way, so a later ad close without a new tap opens nothing.
        selectedVideo = null;
    }
}
