/*
 * Tab whose set-up only sets the top bar title. Closing an interstitial ad here triggers nothing.
 */
package com.video.editing.fragment;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xiaowei.dihaoke.dkaogt.R;

public class Tab3Frament extends com.video.editing.ad.AdFragment {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.list)
    RecyclerView list;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab3;
    }

    @Override
    protected void initView() {
        topbar.setTitle("壁纸");
    }

    /**
     * Empty override: no action is pending after an ad.
     */
    @Override
    protected void onAdClosed() {

    }
}
